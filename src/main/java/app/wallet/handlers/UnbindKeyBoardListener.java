/*
 * Routes presses on the number keyboard of UnbindBankCardActivity into its password layout. Key
 * code -5 deletes the last digit, -3 hides the keyboard without an animation listener, -7 is
 * ignored, and any other key appends its label as a digit.
 */
package app.wallet.handlers;

import android.view.animation.Animation;

import app.parking.ui.adapter.KeyboardAdapter.OnKeyClickListener;
import com.zaltelin.ui.preferences.NumberKeyBoard;
import com.zaltelin.ui.wallet.UnbindBankCardActivity;

public class UnbindKeyBoardListener implements OnKeyClickListener
{
    public final UnbindBankCardActivity activity;

    public UnbindKeyBoardListener(UnbindBankCardActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onKeyPressed(NumberKeyBoard.KeyEntity entity)
    {
        if (entity.keyCode == -7)
            return; // nothing to do

        if (entity.keyCode == -5)
        {
            UnbindBankCardActivity.getPasswordLayout(activity).deleteLast();
        }
        else if (entity.keyCode == -3)
        {
            UnbindBankCardActivity.getNumberKeyBoard(activity)
                .hideWithAnimation((Animation.AnimationListener) null);
        }
        else
        {
            // Every key code not matched above falls through to here, so its label is appended as
            // is.
            UnbindBankCardActivity.getPasswordLayout(activity)
                .appendDigit(entity.label);
        }
    }
}
