/*
 * Click handler for a card's consume-records entry. An uncertified car gets a confirm dialog whose
 * accept action opens the identity upload screen. A certified car opens the records screen with
 * its plate and plate color.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import app.dialog2.ConfirmDialog;
import app.parking.model2.CarAuthInfo;

import com.zaltelin.R;
import com.zaltelin.ui.apollo.ConsumeRecordsActivity;

public class ConsumeRecordsClickListener implements View.OnClickListener {

    public final CardAdapter owner;
    public final CarAuthInfo item;

    public ConsumeRecordsClickListener(CardAdapter owner, CarAuthInfo item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (!this.item.isCertified()) {
            // Passing this lets CarIdentityUploadAction read the owner's context and the item's
            // car id later.
            ConfirmDialog dialog = new ConfirmDialog(this.owner.context, R.style.Dialog, "认证后可查看该车辆消费记录", "", "", new CarIdentityUploadAction(this), null);
            // Both paths return, so the records screen never opens for an uncertified car, even
            // when show throws.
            try {
                dialog.show();
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        Intent intent = new Intent(this.owner.context, ConsumeRecordsActivity.class);
        intent.putExtra("carID", this.item.getCarId());
        intent.putExtra("carIDColor", this.item.getPlateColor());
        this.owner.context.startActivity(intent);
    }
}
