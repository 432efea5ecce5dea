/*
 * Click listener built with a VerifyBankCardLayout whose onClick has an empty body, so clicks
 * change nothing.
 */
package wallet.listeners;

import android.view.View;

import com.zaltelin.ui.wallet.preferences.VerifyBankCardLayout;

public class VerifyBankCardIgnoreClickListener implements View.OnClickListener {
   public VerifyBankCardIgnoreClickListener(VerifyBankCardLayout layout) {
   }

   @Override
   public void onClick(View view) {
   }
}
