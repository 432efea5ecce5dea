package app.parking.module.wallet;

import android.view.View;

import com.zaltelin.ui.wallet.VerifyBankCardWithoutIdentity;

/** The room under the form changed (a keyboard came or went): the form scrolls to match. */
public class KeyboardLayoutChangeListener implements View.OnLayoutChangeListener {
    public final VerifyBankCardWithoutIdentity activity;

    public KeyboardLayoutChangeListener(VerifyBankCardWithoutIdentity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (bottom - top > oldBottom - oldTop) {
            activity.scrollToBottom();
        } else if (bottom - top < oldBottom - oldTop) {
            activity.scrollToTop();
        }
    }
}
