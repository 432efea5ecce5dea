/*
 * Click handler that copies the view model's accountPhoneNumber into the identityNumClearEt field
 * and moves the cursor to the end of the filled text.
 */
package wallet.listeners;

import android.view.View;

import com.zaltelin.ui.wallet.preferences.VerifyBankCardLayout;

public class FillCardNumberClickListener implements View.OnClickListener {
   public final VerifyBankCardLayout layout;

   public FillCardNumberClickListener(VerifyBankCardLayout layout) {
      this.layout = layout;
   }

   @Override
   public void onClick(View view) {
      VerifyBankCardLayout.getBinding(layout).identityNumClearEt.setText(
         VerifyBankCardLayout.getViewModel(layout).accountPhoneNumber.get());
      // The length is read back from the field, and setSelection is skipped when the field is
      // empty.
      String str = VerifyBankCardLayout.getBinding(layout).identityNumClearEt.getText().toString();
      if (str.length() > 0) {
         VerifyBankCardLayout.getBinding(layout).identityNumClearEt.setSelection(str.length());
      }
   }
}
