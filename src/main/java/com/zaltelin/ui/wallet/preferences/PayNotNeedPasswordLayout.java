/*
 * A slide-up panel shown while a payment that needs no password is processed. It has a back button
 * and a loading image that spins while loading. show() slides the panel in with the stored
 * callback and starts the spin. stopLoading ends it. Hiding the panel does not stop the spin, so
 * callers end it separately.
 */
package com.zaltelin.ui.wallet.preferences;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import wallet.listeners.PayNotNeedPasswordClickListener;

import com.zaltelin.R;

public class PayNotNeedPasswordLayout extends RelativeLayout {

    public ObjectAnimator rotateAnimator;
    public ImageButton backButton;
    public ImageView loadingProgress;
    /**
     * Used only by show(); it must be set first to be notified, and a null callback means no
     * animation listener.
     */
    public Animation.AnimationListener callback;

    public PayNotNeedPasswordLayout(Context context) {
        this(context, null, 0);
    }

    public PayNotNeedPasswordLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayNotNeedPasswordLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.pay_not_need_password_layout, this, true);
        backButton = (ImageButton) findViewById(R.id.title_back);
        // The back button handler receives this layout.
        backButton.setOnClickListener(new PayNotNeedPasswordClickListener(this));
        loadingProgress = (ImageView) findViewById(R.id.loading_progress_iv);
    }

    public void setCallback(Animation.AnimationListener callback) {
        this.callback = callback;
    }

    /** Slides in, telling the callback, and spins until the answer comes. */
    public void show() {
        // showWithAnimation does nothing if the panel is already visible, but startLoading below
        // still runs and restarts the spin.
        showWithAnimation(callback);
        startLoading();
    }

    public void hideWithAnimation(Animation.AnimationListener listener) {
        // Hides only a visible panel, and the rotation keeps running unless stopLoading is called.
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.short_hunder_percent_slide_out_bottom);
            startAnimation(animation);
            if (listener != null) {
                animation.setAnimationListener(listener);
            }
        }
    }

    public void showWithAnimation(Animation.AnimationListener listener) {
        int visibility = getVisibility();
        // Both GONE and INVISIBLE count as hidden here.
        if (visibility == GONE || visibility == INVISIBLE) {
            setVisibility(VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.short_hunderd_percent_slide_in_bottom);
            startAnimation(animation);
            if (listener != null) {
                animation.setAnimationListener(listener);
            }
        }
    }

    public void startLoading() {
        // Any running animator is ended first so two animators never rotate the same image.
        if (rotateAnimator != null) {
            rotateAnimator.end();
        }
        // One full turn every 500 ms with a linear interpolator, repeated without end from 0,
        // gives a steady 720 degrees per second.
        rotateAnimator = ObjectAnimator.ofFloat(loadingProgress, "rotation", 0f, 360f);
        rotateAnimator.setDuration(500);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotateAnimator.start();
    }

    public void stopLoading() {
        // Requires an earlier startLoading, since rotateAnimator is null until then.
        rotateAnimator.end();
    }
}
