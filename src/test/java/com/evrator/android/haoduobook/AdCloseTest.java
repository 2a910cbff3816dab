/*
 * Checks the banner container's close button under Robolectric. Once laid out, the banner holds
 * only its ad view until the main looper has run for a full second. It then gains a second child,
 * and clicking that child's first child empties the banner and hides it. With closing turned off
 * it keeps its single child.
 */
package com.evrator.android.haoduobook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.evrator.android.util.AdRelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdCloseTest {
    @Test
    public void aSizedBannerGetsACloseButtonASecondLaterThatRemovesTheAd() {
        AdRelativeLayout banner = Screen.start(true).get().findViewById(R.id.adsMogoView_parent);
        banner.layout(0, 0, 320, 50);
        // At 999 ms, one short of the second, no button may have been added yet; the next 1 ms
        // crosses the boundary.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(1, banner.getChildCount());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(2, banner.getChildCount());
        ((ViewGroup) banner.getChildAt(1)).getChildAt(0).performClick();
        assertEquals(0, banner.getChildCount());
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }

    @Test
    public void noCloseButtonWhenClosingIsNotAllowed() {
        AdRelativeLayout banner = Screen.start(true).get().findViewById(R.id.adsMogoView_parent);
        banner.setAllowClose(false);
        banner.layout(0, 0, 320, 50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(1, banner.getChildCount());
    }
}
