/*
 * Click handler for the end-date picker's confirm action. It writes the picker's result into the
 * codeInput field of the EditIdentityInfoActivity behind the callback, then closes the end-date
 * popup.
 */
package wallet.listeners;

import android.view.View;

import app.wallet.handlers.EditIdentityCallback;

import com.zaltelin.ui.wallet.EditIdentityInfoActivity;
import com.zaltelin.ui.wallet.preferences.IdentityEndDatePickerView;

public class DateConfirmClickListener implements View.OnClickListener {
   public final IdentityEndDatePickerView picker;
   public final IdentityEndDatePickerView.PickerListener callback;

   public DateConfirmClickListener(IdentityEndDatePickerView picker,
                                   IdentityEndDatePickerView.PickerListener callback) {
      this.picker = picker;
      this.callback = callback;
   }

   @Override public void onClick(View view) {
      // A null callback makes the click do nothing.
      if (callback != null) {
         String result = IdentityEndDatePickerView.getResult(picker);
         // The callback must be an EditIdentityCallback, because any other type fails this cast.
         EditIdentityCallback handler = (EditIdentityCallback) callback;
         EditIdentityInfoActivity.getBinding(handler.activity).codeInput.setText(result);
         // The popup is dismissed only while it is showing.
         if (EditIdentityInfoActivity.getEndDatePopup(handler.activity).isShowing()) {
            EditIdentityInfoActivity.getEndDatePopup(handler.activity).dismiss();
         }
      }
   }
}
