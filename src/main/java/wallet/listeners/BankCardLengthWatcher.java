/*
 * Text watcher that shows or hides the identityStartDateRl row of a VerifyBankCardLayout based on
 * the entered text's length and NameUtils.isValidIdNumber. Only afterTextChanged does anything.
 */
package wallet.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.CommonUtils;
import app.util.view.NameUtils;

import com.zaltelin.ui.wallet.preferences.VerifyBankCardLayout;

public class BankCardLengthWatcher implements TextWatcher {
   public final VerifyBankCardLayout layout;

   public BankCardLengthWatcher(VerifyBankCardLayout layout) {
      this.layout = layout;
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   @Override
   public void afterTextChanged(Editable s) {
      String et = s.toString();
      int len = et.length();
      // At exactly 18 characters, a value rejected by isValidIdNumber expands the row and an
      // accepted one collapses it. Lengths above 18 match neither branch and leave the row as it
      // is.
      if (len == 18) {
         if (!NameUtils.isValidIdNumber(et)) {
            CommonUtils.expandView(null, CommonUtils.dpToPx(layout.getContext(), 30.0F),
               VerifyBankCardLayout.getBinding(layout).identityStartDateRl, 200L);
         } else {
            CommonUtils.collapseView(null, CommonUtils.dpToPx(layout.getContext(), 30.0F),
               VerifyBankCardLayout.getBinding(layout).identityStartDateRl, 200L);
         }
      } else if (len < 18) {
         // Any shorter value, including empty, collapses the row, so deleting one character from
         // an 18-character entry hides it again.
         CommonUtils.collapseView(null, CommonUtils.dpToPx(layout.getContext(), 30.0F),
            VerifyBankCardLayout.getBinding(layout).identityStartDateRl, 200L);
      }
   }
}
