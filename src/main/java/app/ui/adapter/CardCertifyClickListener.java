package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import app.dialog2.ConfirmDialog;
import app.parking.model2.CarAuthInfo;

import com.zaltelin.R;
import com.zaltelin.ui.wallet.UploadCarIdentityPicActivity;

/**
 * The certify entry of a CardAdapter card whose car is not certified: once confirmed, the car's
 * licence photo is asked for.
 */
public class CardCertifyClickListener implements View.OnClickListener {

    public final CardAdapter owner;
    public final CarAuthInfo item;

    public CardCertifyClickListener(CardAdapter owner, CarAuthInfo item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        new ConfirmDialog(owner.context, R.style.Dialog, "如需查看线下支付卡，请先进行车辆认证", "去认证", "再想想", () -> {
            Intent intent = new Intent(owner.context, UploadCarIdentityPicActivity.class);
            intent.putExtra("car_identity_from", 6);
            intent.putExtra("carLicenses", item.getCarId());
            owner.context.startActivity(intent);
        }, null).show();
    }
}
