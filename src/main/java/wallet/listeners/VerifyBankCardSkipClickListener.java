/*
 * Click listener that takes a VerifyBankCardLayout; neither its constructor nor onClick does
 * anything, so a click has no effect.
 */
package wallet.listeners;

import android.view.View;

import com.zaltelin.ui.wallet.preferences.VerifyBankCardLayout;

public class VerifyBankCardSkipClickListener implements View.OnClickListener {
   public VerifyBankCardSkipClickListener(VerifyBankCardLayout layout) {
   }

   @Override public void onClick(View view) {
   }
}
