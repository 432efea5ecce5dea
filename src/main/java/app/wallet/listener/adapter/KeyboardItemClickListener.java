/*
 * Per-key click handler that looks up the adapter's current key-press listener at tap time and, if
 * one is set, passes it the key this handler was built for.
 */
package app.wallet.listener.adapter;

import android.view.View;

import com.zaltelin.ui.wallet.preferences.IdentityKeyBoard;

public class KeyboardItemClickListener implements View.OnClickListener {
    public final IdentityKeyboardAdapter adapter;
    public final IdentityKeyBoard.KeyEntity key;

    public KeyboardItemClickListener(IdentityKeyboardAdapter identityKeyboardAdapter, IdentityKeyBoard.KeyEntity keyEntity) {
        this.adapter = identityKeyboardAdapter;
        this.key = keyEntity;
    }

    @Override
    public void onClick(View v) {
        if (IdentityKeyboardAdapter.getListener(adapter) != null) {
            IdentityKeyboardAdapter.getListener(adapter).onKeyPressed(this.key);
        }
    }
}
