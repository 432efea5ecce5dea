/*
 * Turns a click on the keyboard's cancel control into a synthetic key press, with key code -3 and
 * label cancel, delivered to the key listener of the keyboard's adapter.
 */
package app.home.ui;

import android.view.View;

import com.zaltelin.ui.preferences.NumberKeyBoard;

import app.parking.ui.adapter.KeyboardAdapter;

//收起键盘
public class KeyBoardCancelClickListener implements View.OnClickListener {
    public final NumberKeyBoard numberKeyBoard;

    public KeyBoardCancelClickListener(NumberKeyBoard board) {
        numberKeyBoard = board;
    }

    @Override
    public void onClick(View view) {
        KeyboardAdapter.OnKeyClickListener listener = NumberKeyBoard.getKeyboardAdapter(numberKeyBoard).clickListener;
        // With no listener attached, the click is dropped.
        if (listener != null) {
            listener.onKeyPressed(new NumberKeyBoard.KeyEntity(-3, "cancel"));
        }
    }
}
