/*
 * Acts on the two buttons of the dialog that echoes the typed identity details. Cancel clears the
 * form through the activity. Confirm shows a progress dialog and sends name, number and validity
 * dates as signed parameters to the wallet confirmIdentity call. On success that call toasts, sets
 * RESULT_OK and finishes the activity; failures are left to SignedAnswer's default onFailed.
 */
package app.parking.ui.wallet;

import android.app.Activity;

import app.core.api.service.wallet.WalletApi;
import app.dialog.DuplicateTextDialog;
import app.result.SignedRequest;
import app.util.CommonUtils;
import app.util2.AppUtils;
import app.wallet.handlers.SignedAnswer;

import com.zaltelin.R;
import com.zaltelin.ui.wallet.EditIdentityInfoActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The check of the identity details typed: 确认无误 sends them with the photos uploaded before
 * and, once taken, the screen closes with RESULT_OK; 重新录入 empties the form.
 */
public class CommitCallback implements DuplicateTextDialog.DuplicateTextCallback {
    public final EditIdentityInfoActivity activity;
    /**
     * Captured when the dialog is built, so edits made while the dialog shows are not sent.
     */
    public final String name;
    public final String number;
    public final String startDate;
    public final String endDate;

    public CommitCallback(EditIdentityInfoActivity activity, String name, String number, String startDate, String endDate) {
        this.activity = activity;
        this.name = name;
        this.number = number;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public void onCancel() {
        EditIdentityInfoActivity.clearForm(activity);
    }

    @Override
    public void onSure() {
        CommonUtils.showProgressDialog(activity, activity.getString(R.string.pleawse_wait), activity.getString(R.string.data_downloading), false, null);
        // A fresh map on each confirm, so a second tap sends the same four values again.
        Map<String, String> params = new HashMap<>();
        params.put("real_name", name);
        params.put("identity_id", number);
        params.put("start_date", startDate);
        params.put("end_date", endDate);
        AppUtils.createRetrofitClient().create(WalletApi.class)
                .confirmIdentity(AppUtils.buildSignedStringParams(params))
                .enqueue(new SignedAnswer<SignedRequest>(activity) {
                    @Override
                    public void onSuccess(SignedRequest request, Map<String, String> fields) {
                        AppUtils.showToast(activity, activity.getString(R.string.identity_confirmed));
                        // Set before finish, so the activity that started this screen receives
                        // RESULT_OK in onActivityResult.
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                });
    }
}
