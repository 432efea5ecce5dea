/*
 * When the user agrees, records the accepted policy version and writes it to storage. It then
 * requests the PermissionConstants permissions with request code 2, and the activity's permission
 * callback gets the results.
 */
package app.boot;

import app.dialog.AgreementPolicyView;
import app.permission.PermissionConstants;
import app.prefs.UserAgreementPolicy;
import app.util2.AppUtils;

import com.zaltelin.boot.BootActivity;

/**
 * 用户同意政策后：保存同意的版本并请求权限
 */
public class BootInitListener implements AgreementPolicyView.AgreementPolicyCallback {
    public final BootActivity activity;

    public BootInitListener(BootActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgree() {
        UserAgreementPolicy.getInstance().agreedVersion = "1.2.16";
        // save writes the current agreedVersion, so it must come after the assignment.
        UserAgreementPolicy.getInstance().save();
        AppUtils.requestPermissionsWithCallback(activity, PermissionConstants.PERMISSIONS, 2, BootActivity.getPermissionCallback(activity));
    }
}
