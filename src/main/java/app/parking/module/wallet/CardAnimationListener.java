package app.parking.module.wallet;

import android.view.animation.Animation;

import com.zaltelin.ui.wallet.VerifyBankCardWithoutIdentity;

/** Once a keyboard has come up, the form scrolls so that the field typed in stays above it. */
public class CardAnimationListener implements Animation.AnimationListener {
    public final VerifyBankCardWithoutIdentity activity;

    public CardAnimationListener(VerifyBankCardWithoutIdentity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.scrollToBottom();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
