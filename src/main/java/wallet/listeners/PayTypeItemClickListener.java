/*
 * Item click handler for the PayTypeLayout list that changes the selected position unless the
 * clicked entry is blocked.
 */
package wallet.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.model.api.BankCardInfo;
import app.parking.model.ResultHolder;

import com.zaltelin.ui.wallet.preferences.PayTypeLayout;

public class PayTypeItemClickListener implements AdapterView.OnItemClickListener {
   public final PayTypeLayout layout;

   public PayTypeItemClickListener(PayTypeLayout layout) {
      this.layout = layout;
   }

   @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // Only list types 0 and 1 inspect the entry. A ResultHolder with code 0 holding a
      // BankCardInfo whose card type reads as 2 causes the click to be ignored.
      if (PayTypeLayout.getListType(layout) == 0 || PayTypeLayout.getListType(
         layout) == 1) {
         ResultHolder card = PayTypeLayout.getPayTypes(layout).get(position);
         if (card != null
            && card.code == 0
            && card.data != null
            && card.data instanceof BankCardInfo) {
            String str = String.valueOf(((BankCardInfo) card.data).getCardType());
            if ("2".equals(str)) {
               return;
            }
         }
      }
      // Clicking the disablePosition row also leaves the selection unchanged.
      if (position != layout.disablePosition) {
         layout.setSelectedPosition(position);
      }
   }
}
