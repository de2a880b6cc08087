/*
 * Starts bounce and zoom animations from R.anim resources on views, using the stored context only
 * to load them. Each call loads a new Animation, starts it on the given view at once, and returns
 * it for the caller to cancel or observe. Five methods set the repeat mode to REVERSE before
 * starting; startZoomInZoomOut keeps the mode its resource defines.
 */
package com.fenbetra.graidup.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.fenbetra.graidup.R;

public class GraidupViewAnimator {
    private final Context ctx;

    public GraidupViewAnimator(Context ctx) {
        this.ctx = ctx;
    }
    public Animation startHorizontalRepeatedBounceLarge(View view) {
        Animation horizontalRepeatedBounceLarge =
                AnimationUtils.loadAnimation(ctx, R.anim.horizontal_repeated_bounce_large);
        // REVERSE only shows when the loaded animation repeats, which its resource sets; each
        // repeat then runs backwards, carrying the view back toward its start.
        horizontalRepeatedBounceLarge.setRepeatMode(Animation.REVERSE);
        view.startAnimation(horizontalRepeatedBounceLarge);
        return horizontalRepeatedBounceLarge;
    }

    /**
     * Same steps as the method above with a different resource; the returned object is the one now
     * running on the view.
     */
    public Animation startHorizontalRepeatedBounceLargeReversed(View view) {
        Animation horizontalRepeatedBounceLargeReversed =
                AnimationUtils.loadAnimation(ctx, R.anim.horizontal_repeated_bounce_large_reversed);
        horizontalRepeatedBounceLargeReversed.setRepeatMode(Animation.REVERSE);
        view.startAnimation(horizontalRepeatedBounceLargeReversed);
        return horizontalRepeatedBounceLargeReversed;
    }

    public Animation startVerticalRepeatedBounceDownLarge(View view) {
        Animation verticalRepeatedBounceDownLarge =
                AnimationUtils.loadAnimation(ctx, R.anim.vertical_repeated_bounce_down_large);
        verticalRepeatedBounceDownLarge.setRepeatMode(Animation.REVERSE);
        view.startAnimation(verticalRepeatedBounceDownLarge);
        return verticalRepeatedBounceDownLarge;
    }

    public Animation startVerticalRepeatedBounceUpLarge(View view) {
        Animation verticalRepeatedBounceUpLarge =
                AnimationUtils.loadAnimation(ctx, R.anim.vertical_repeated_bounce_up_large);
        verticalRepeatedBounceUpLarge.setRepeatMode(Animation.REVERSE);
        view.startAnimation(verticalRepeatedBounceUpLarge);
        return verticalRepeatedBounceUpLarge;
    }

    public Animation startVerticalRepeatedBounceUpSmall(View view) {
        Animation verticalRepeatedBounceUpSmall =
                AnimationUtils.loadAnimation(ctx, R.anim.vertical_repeated_bounce_up_small);
        verticalRepeatedBounceUpSmall.setRepeatMode(Animation.REVERSE);
        view.startAnimation(verticalRepeatedBounceUpSmall);
        return verticalRepeatedBounceUpSmall;
    }

    /**
     * No repeat mode is set here, so repeating, if any, follows the zoom_in_and_out resource.
     */
    public Animation startZoomInZoomOut(View view) {
        Animation zoomInZoomOut =
                AnimationUtils.loadAnimation(ctx, R.anim.zoom_in_and_out);
        view.startAnimation(zoomInZoomOut);
        return zoomInZoomOut;
    }
}
