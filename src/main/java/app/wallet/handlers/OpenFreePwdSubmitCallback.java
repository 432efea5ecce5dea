package app.wallet.handlers;

import android.content.Intent;

import app.model.api.ExistResponse;
import app.result.SignedRequest;

import com.zaltelin.ui.wallet.OpenFreePwdActivity;
import com.zaltelin.ui.wallet.OpenFreePwdAuthenticationActivity;
import com.zaltelin.ui.wallet.SetPayPwdActivity;

import java.util.Map;

/**
 * The platform offers the deduction contract ("params"); it is signed with the pay password: given
 * on the authentication screen, or set first (source 15). The car ("userCarID"), if any, goes along.
 */
public class OpenFreePwdSubmitCallback extends SignedAnswer<SignedRequest> {
    public final OpenFreePwdActivity open;

    public OpenFreePwdSubmitCallback(OpenFreePwdActivity activity) {
        super(activity);
        this.open = activity;
    }

    @Override
    public void onSuccess(SignedRequest request, Map<String, String> fields) {
        Intent intent = request.parseData(fields, ExistResponse.class).getExist() == 1
                ? new Intent(open, OpenFreePwdAuthenticationActivity.class)
                : new Intent(open, SetPayPwdActivity.class).putExtra("source", 15);
        intent.putExtra("params", fields.get("params"));
        intent.putExtra("userCarID", open.getIntent().getStringExtra("userCarID"));
        open.startActivity(intent);
    }
}
