/*
 * Text watcher that compares the typed text with the view model's accountPhoneNumber value to show
 * or hide the identityTipRl row, using a 60 dp size. Once anything is typed, it separately
 * collapses identityFormRl, using 30 dp. Only afterTextChanged acts.
 */
package wallet.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.util.CommonUtils;

import com.zaltelin.ui.wallet.preferences.VerifyBankCardLayout;

public class BankCardMatchWatcher implements TextWatcher {
   public final VerifyBankCardLayout layout;

   public BankCardMatchWatcher(VerifyBankCardLayout layout) {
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
      String autoFillCardNumber = VerifyBankCardLayout.getViewModel(layout).accountPhoneNumber.get();
      // With no stored value, the tip row is left untouched and only the identityFormRl step below
      // runs.
      if (!TextUtils.isEmpty(autoFillCardNumber)) {
         if (s.length() > 0) {
            String curText = s.toString();
            // An exact match collapses the tip. Because contains() checks substrings anywhere,
            // with a stored value of 6222 the input 622 or 22 expands the tip, while 6222 and 9
            // both collapse it.
            if (autoFillCardNumber.equals(curText)) {
               CommonUtils.collapseView(null, CommonUtils.dpToPx(layout.getContext(), 60.0F),
                  VerifyBankCardLayout.getBinding(layout).identityTipRl, 200L);
            } else if (autoFillCardNumber.contains(curText)) {
               CommonUtils.expandView(null, CommonUtils.dpToPx(layout.getContext(), 60.0F),
                  VerifyBankCardLayout.getBinding(layout).identityTipRl, 200L);
            } else {
               CommonUtils.collapseView(null, CommonUtils.dpToPx(layout.getContext(), 60.0F),
                  VerifyBankCardLayout.getBinding(layout).identityTipRl, 200L);
            }
         } else {
            // An empty field shows the tip whenever a stored value exists.
            CommonUtils.expandView(null, CommonUtils.dpToPx(layout.getContext(), 60.0F),
               VerifyBankCardLayout.getBinding(layout).identityTipRl, 200L);
         }
      }
      if (s.length() > 0) {
         CommonUtils.collapseView(null, CommonUtils.dpToPx(layout.getContext(), 30.0F),
            VerifyBankCardLayout.getBinding(layout).identityFormRl, 200L);
      }
   }
}
