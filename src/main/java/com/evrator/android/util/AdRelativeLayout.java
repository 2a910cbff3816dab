/*
 * Layout holding an ad view that, once laid out taller than 10 pixels, adds a close button over
 * the ad after a one-second delay. The delayed task looks for a visible child other than its own
 * overlay; if it finds one, it adds an overlay of that child's size, centered, with the close
 * button at its right edge. Clicking the button removes all children and hides the layout.
 * setAllowClose(false) stops further size changes from scheduling the task.
 */
package com.evrator.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

public class AdRelativeLayout extends RelativeLayout {
    /**
     * When false, size changes are ignored, so no close button is scheduled.
     */
    private boolean allowClose = true;

    public AdRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    Button closeButton;
    /**
     * Overlay added by the delayed task; it lets a later scan tell the overlay apart from ad
     * children.
     */
    private RelativeLayout closeContainer;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (!allowClose) {
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);
        // The Handler is bound to the UI thread's looper, since onSizeChanged runs there, so the
        // task also runs there.
        if (h > 10) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    boolean allowInject = false;
                    View adView = null;
                    // The last visible non-overlay child becomes the ad to cover, but a visible
                    // overlay stops the scan and cancels, so repeated size changes do not stack a
                    // second button.
                    for (int i = 0; i < getChildCount(); i++) {
                        View view = getChildAt(i);
                        if (view == null) {
                            continue;
                        }
                        if (view != closeContainer && view.getVisibility() == RelativeLayout.VISIBLE) {
                            allowInject = true;
                            adView = view;
                        } else if (view == closeContainer && view.getVisibility() == RelativeLayout.VISIBLE) {
                            allowInject = false;
                            break;
                        }
                    }
                    if (!allowInject) {
                        return;
                    }
                    // Sized to the ad child's measured size and centered in this layout, so the
                    // button lines up with the ad.
                    closeContainer = new RelativeLayout(getContext());
                    LayoutParams params = new LayoutParams(
                            adView.getMeasuredWidth(), adView.getMeasuredHeight());
                    params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    addView(closeContainer, params);

                    Drawable image = getResources().getDrawable(
                            Resources.Drawable.ad_close);
                    // The cast assumes ad_close is a bitmap, whose pixel size then sets the button
                    // size.
                    BitmapDrawable bd = (BitmapDrawable) image;
                    Bitmap bitmap = bd.getBitmap();
                    closeButton = new Button(getContext());
                    closeButton.setBackgroundDrawable(image);
                    params = new LayoutParams(bitmap.getWidth(),
                            bitmap.getHeight());
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                    params.addRule(RelativeLayout.CENTER_VERTICAL);
                    params.setMargins(0, 0, 10, 0);
                    closeButton.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            removeAllViews();
                            closeButton = null;
                            // INVISIBLE keeps the layout's space; AdBanner.loadBanner makes it
                            // visible again.
                            setVisibility(RelativeLayout.INVISIBLE);
                        }
                    });
                    closeContainer.addView(closeButton, params);
                    requestLayout();
                }
            }, 1000);
        }
    }

    /**
     * Affects only later size changes; a task already posted still runs.
     */
    public void setAllowClose(boolean allowClose) {
        this.allowClose = allowClose;
    }
}
