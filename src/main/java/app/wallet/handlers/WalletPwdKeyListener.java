/*
 * Feeds number-keyboard presses into the password field etPwd of
 * WalletSettingFindPwdByMsgActivity, editing at the cursor rather than at the end. Key code -5
 * deletes the character before the cursor, -3 hides the keyboard, -7 does nothing, and any other
 * key inserts its label.
 */
package app.wallet.handlers;

import android.text.Editable;
import android.view.animation.Animation;

import app.parking.ui.adapter.KeyboardAdapter.OnKeyClickListener;
import com.zaltelin.ui.preferences.NumberKeyBoard;
import com.zaltelin.ui.wallet.WalletSettingFindPwdByMsgActivity;

public class WalletPwdKeyListener implements OnKeyClickListener
{
    public final WalletSettingFindPwdByMsgActivity activity;

    public WalletPwdKeyListener(WalletSettingFindPwdByMsgActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onKeyPressed(NumberKeyBoard.KeyEntity entity)
    {
        Editable editable = activity.etPwd.getText();
        // The text and cursor are read before the key is checked, so each branch works from the
        // same cursor position.
        int start = activity.etPwd.getSelectionStart();

        if (entity.keyCode == -7)
            return; // nothing to do

        if (entity.keyCode == -5)
        {
            // If there is no text or the cursor is at 0, nothing is deleted. With the cursor at 3,
            // delete(2, 3) removes the third character.
            if (editable != null && start > 0)
                editable.delete(start - 1, start);
        }
        else if (entity.keyCode == -3)
        {
            activity.numberKeyBoard.hideWithAnimation((Animation.AnimationListener) null);
        }
        else
        {
            editable.insert(start, entity.label);
        }
    }
}
