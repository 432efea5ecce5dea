/*
 * Click handler for the end-date picker's done action. It closes the end-date popup of the
 * EditIdentityInfoActivity held by the callback but, unlike DateConfirmClickListener, writes no
 * picker result into codeInput.
 */
package wallet.listeners;

import android.view.View;

import app.wallet.handlers.EditIdentityCallback;

import com.zaltelin.ui.wallet.EditIdentityInfoActivity;
import com.zaltelin.ui.wallet.preferences.IdentityEndDatePickerView;

public class KeyboardDoneClickListener implements View.OnClickListener {
   public final IdentityEndDatePickerView.PickerListener callback;

   public KeyboardDoneClickListener(IdentityEndDatePickerView picker,
                                    IdentityEndDatePickerView.PickerListener callback) {
      this.callback = callback;
   }

   @Override public void onClick(View view) {
      // A null callback means nothing happens; otherwise the callback must be an
      // EditIdentityCallback for the cast to succeed.
      if(callback != null){
         EditIdentityCallback handler = (EditIdentityCallback) callback;
         if (EditIdentityInfoActivity.getEndDatePopup(handler.activity).isShowing()) {
            EditIdentityInfoActivity.getEndDatePopup(handler.activity).dismiss();
         }
      }
   }
}
