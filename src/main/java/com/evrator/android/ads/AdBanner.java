/*
 * Builds a standard-size banner AdView for the given ad unit, makes it the only child of the given
 * ad container, shows the container and starts loading an ad with a default request.
 */
package com.evrator.android.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.evrator.android.util.AdRelativeLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdBanner {
    private static final String TAG = "a";

    /**
     * Creates and attaches views, so it runs on the UI thread; removeAllViews first means a
     * repeated call replaces the earlier banner.
     */
    public static void loadBanner(final Activity activity, final AdRelativeLayout adsMogoView_parent, String adUnitId) {
        final AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adUnitId);

        // 将adView添加到mogoView_parent
        adsMogoView_parent.removeAllViews();
        adsMogoView_parent.addView(adView);
        adsMogoView_parent.setVisibility(RelativeLayout.VISIBLE);

        // 创建一个AdRequest.Builder，这个对象，专门用于创建AdRequest对象
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = builder.build();
        adView.loadAd(request);
    }
}
