/*
 * Key listener for the PayIdentityVerifyLayout's number keyboard that turns key presses into edits
 * of the layout's password input.
 */
package wallet.listeners;

import app.parking.ui.adapter.KeyboardAdapter;

import com.zaltelin.ui.preferences.NumberKeyBoard;
import com.zaltelin.ui.wallet.preferences.PayIdentityVerifyLayout;

public class VerifyKeyListener implements KeyboardAdapter.OnKeyClickListener {
   public final PayIdentityVerifyLayout layout;

   public VerifyKeyListener(PayIdentityVerifyLayout layout) {
      this.layout = layout;
   }

   @Override public void onKeyPressed(NumberKeyBoard.KeyEntity key) {
      // Key codes -7 and -3 are ignored
      switch (key.keyCode) {
         case -7: {
            break;
         }
         case -3: {
            break;
         }
         // Code -5 removes the last entry from the password input.
         case -5: {
            PayIdentityVerifyLayout.getPasswordLayout(layout).deleteLast();
            break;
         }
         // Every other code appends the key's label, so any unlisted code is treated as input.
         default: {
            PayIdentityVerifyLayout.getPasswordLayout(layout).appendDigit(key.label);
         }
      }
   }
}
