/*
 * Click listener for a VerifyBankCardLayout that accepts the layout but performs no action when
 * clicked.
 */
package wallet.listeners;

import android.view.View;

import com.zaltelin.ui.wallet.preferences.VerifyBankCardLayout;

public class VerifyBankCardBlankClickListener implements View.OnClickListener {
   public VerifyBankCardBlankClickListener(VerifyBankCardLayout layout) {
   }

   @Override public void onClick(final View v) {
   }
}
