/*
 * Text watcher for a VerifyBankCardLayout input that calls CommonUtils.collapseView on the
 * binding's identityNameRl row after each edit that leaves the field non-empty. The before and on
 * callbacks do nothing.
 */
package wallet.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.CommonUtils;

import com.zaltelin.ui.wallet.preferences.VerifyBankCardLayout;

public class BankCardHintWatcher implements TextWatcher {
   public final VerifyBankCardLayout layout;

   public BankCardHintWatcher(VerifyBankCardLayout layout) {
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
      // An emptied field triggers no call, so the row keeps whatever state it had.
      if (s.toString().length() > 0) {
         CommonUtils.collapseView(null, CommonUtils.dpToPx(layout.getContext(), 30.0F),
            VerifyBankCardLayout.getBinding(layout).identityNameRl, 200L);
      }
   }
}
