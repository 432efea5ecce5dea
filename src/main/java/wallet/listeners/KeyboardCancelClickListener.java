/*
 * Click handler that reports a cancel to the IdentityKeyBoard's key adapter listener as if it were
 * a key press.
 */
package wallet.listeners;

import android.view.View;

import app.wallet.listener.adapter.IdentityKeyboardAdapter;

import com.zaltelin.ui.wallet.preferences.IdentityKeyBoard;

public class KeyboardCancelClickListener implements View.OnClickListener {
   public final IdentityKeyBoard keyboard;

   public KeyboardCancelClickListener(IdentityKeyBoard keyboard) {
      this.keyboard = keyboard;
   }
   @Override public void onClick(View view) {
      IdentityKeyboardAdapter.KeyPressListener listener = IdentityKeyBoard.getKeyAdapter(keyboard).listener;
      // With no listener set, the click is dropped; otherwise the listener receives key code -3
      // with the label cancel.
      if(listener != null) {
         listener.onKeyPressed(new IdentityKeyBoard.KeyEntity(-3, "cancel"));
      }
   }
}
