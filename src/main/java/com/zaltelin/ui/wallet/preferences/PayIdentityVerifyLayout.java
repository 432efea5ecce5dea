/*
 * A slide-up panel that asks for the payment password. The constructor inflates
 * pay_identity_verify_layout and wires the back button, the NumberKeyBoard and the forgot-password
 * link to listener classes that receive this layout. Key presses reach the PasswordLayout through
 * those listeners, and getPasswordLayout gives them access to it. The completion listener is
 * passed on to the PasswordLayout, and clearPassword resets it.
 */
package com.zaltelin.ui.wallet.preferences;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import wallet.listeners.FindPasswordClickListener;
import wallet.listeners.PayVerifyClickListener;
import wallet.listeners.VerifyKeyListener;

import com.zaltelin.R;
import com.zaltelin.ui.preferences.NumberKeyBoard;

public class PayIdentityVerifyLayout extends RelativeLayout{

    public ImageButton backButton;
    public PasswordLayout passwordLayout;
    public NumberKeyBoard keyBoard;

    public PayIdentityVerifyLayout(Context context) {
        this(context, null, 0);
    }

    public PayIdentityVerifyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayIdentityVerifyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.pay_identity_verify_layout, this, true);

        backButton = (ImageButton) findViewById(R.id.title_back);
        backButton.setOnClickListener(new PayVerifyClickListener(this));
        // The layout must declare these views as PasswordLayout and NumberKeyBoard, or these casts
        // fail.
        passwordLayout = (PasswordLayout) findViewById(R.id.password_layout);
        keyBoard = (NumberKeyBoard) findViewById(R.id.number_key_board);
        // The key listener is given this layout, and the static getPasswordLayout is its route to
        // the password boxes.
        keyBoard.setKeyboardClickListener(new VerifyKeyListener(this));
        findViewById(R.id.forget_pwd).setOnClickListener(new FindPasswordClickListener(this));
    }

    /**
     * Replaces any earlier completion listener on the password row.
     */
    public void setPasswordCompleteListener(PasswordLayout.CompleteListener completeListener) {
        passwordLayout.setListener(completeListener);
    }

    public static  PasswordLayout getPasswordLayout(PayIdentityVerifyLayout layout) {
        return layout.passwordLayout;
    }

    /**
     * Emptying the boxes lets a new full entry trigger the completion listener again.
     */
    public void clearPassword() {
        passwordLayout.clearInput();
    }

    public void hideWithAnimation(Animation.AnimationListener listener) {
        // Hides only a visible panel, setting GONE before the slide-out. The listener goes on
        // after the animation starts.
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

}
