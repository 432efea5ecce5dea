/*
 * Wallet home screen. On every resume it shows a progress dialog and enqueues two signed requests:
 * queryIdentityInfo with IdentityInfoCallback and queryWalletInfo with BalanceInfoCallback, both
 * given this activity. Static helpers let those callbacks store the real name, reach the balance
 * and setting text views, reload the balance through WalletRepository and render the identity
 * photo status. Click handlers open the bill, balance, bank card, setting, help and identity photo
 * upload screens.
 */
package com.zaltelin.ui.wallet;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.ui.dialog.DialogUtils;
import app.dialog.CenteredImageSpan;
import app.model.api.CertificateInfo;
import app.wallet.WalletRepository;
import app.core.api.service.wallet.WalletApi;
import app.parking.module.wallet.BalanceInfoCallback;
import app.parking.module.wallet.IdentityInfoCallback;
import app.parking.module.wallet.WalletBackListener;
import app.util2.AppUtils;
import app.util.format.CommonUtils;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.web.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class WalletActivity extends BaseActivity {


    /**
     * Status line for the identity photo, updated only by renderIdentityStatus.
     */
    public TextView identityPhotoText;
    public TextView settingText;
    public TextView balanceText;
    /**
     * Created in onCreate, so loadWalletInfo would hit null if it were called before that.
     */
    public WalletRepository presenter;
    /**
     * Starts as the empty string and is sent as the "user_real_name" extra when the identity photo
     * screen opens.
     */
    public String userRealName = "";

    public static String setUserRealName(WalletActivity activity, String userRealName) {
        activity.userRealName = userRealName;
        return userRealName;
    }

    /**
     * Reloads the balance through the repository, a different path from the direct Retrofit call
     * in onResume.
     */
    public static void loadWalletInfo(WalletActivity activity) {
        activity.presenter.queryBalance(new BalanceInfoCallback(activity));
    }

    public static TextView getBalanceText(WalletActivity activity) {
        return activity.balanceText;
    }

    public static TextView getSettingText(WalletActivity activity) {
        return activity.settingText;
    }

    /**
     * Static entry point that forwards to renderIdentityStatus.
     */
    public static void showIdentityStatus(WalletActivity activity, CertificateInfo info) {
        activity.renderIdentityStatus(info);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        presenter = new WalletRepository();
        RelativeLayout titleView = (RelativeLayout) findViewById(R.id.wallet_title);
        TextView textView = (TextView) titleView.findViewById(R.id.common_title_name);
        textView.setText("钱包");
        titleView.findViewById(R.id.common_title_back).setOnClickListener(new WalletBackListener(this));
        identityPhotoText = ((TextView) findViewById(R.id.identity_photo_text));
        TextView totalBillText = findViewById(R.id.bill_tv);
        settingText = findViewById(R.id.setting_tv);
        balanceText = findViewById(R.id.balance_val);
        TextView helpText = (TextView) findViewById(R.id.help_tv);
    }

    @Override
    public void onResume() {
        // Runs on each return to this screen, so identity and balance are requested again after
        // any child screen closes.
        super.onResume();
        DialogUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait), getResources().getString(R.string.data_downloading), false, null);

        IdentityInfoCallback identityCallback = new IdentityInfoCallback(this);
        HashMap map = new HashMap();
        String is_desensitization = null;
        if (!TextUtils.isEmpty(is_desensitization))
            map.put("is_desensitization", is_desensitization);
        AppUtils.createRetrofitClient().create(WalletApi.class).queryIdentityInfo(AppUtils.buildSignedStringParams(map)).enqueue(identityCallback);

        BalanceInfoCallback walletCallback = new BalanceInfoCallback(this);
        HashMap walletMap = new HashMap();
        String auth_code = null;
        is_desensitization = null;
        if (!TextUtils.isEmpty(auth_code))
            walletMap.put("auth_code", auth_code);
        if (!TextUtils.isEmpty(is_desensitization))
            walletMap.put("is_desensitization", is_desensitization);

        // When walletMap holds any key it is signed, otherwise buildSignedStringParams is called
        // with null.
        Map param = null;
        if (walletMap.size() > 0)
            param = AppUtils.buildSignedStringParams(walletMap);
        else
            param = AppUtils.buildSignedStringParams(null);

        AppUtils.createRetrofitClient().create(WalletApi.class).queryWalletInfo(param).enqueue(walletCallback);
    }

    public void onBillClick(View view) {
        CommonUtils.startActivityOf(this, WalletTradeRecordActivity.class);
    }

    public void onBalanceClick(View view) {
        CommonUtils.startActivityOf(this, BalanceActivity.class);
    }

    public void onBankCardClick(View view) {
        CommonUtils.startActivityOf(this, WalletBankCardActivity.class);
    }

    public void onSettingClick(View view) {
        CommonUtils.startActivityOf(this, WalletSettingActivity.class);
    }

    public void onHelpClick(View view) {
        Intent actIntent = new Intent(this, WebViewActivity.class);
        // Opens WebViewActivity with the integer extra "loadUrl" set to 3.
        actIntent.putExtra("loadUrl", 3);
        startActivity(actIntent);
    }

    public void onIdentityPhotoClick(View view) {

        // Passes the stored real name, or "" if no callback has set it, to the upload screen.
        Intent intent = new Intent(this, UploadIdentityPicActivity.class);
        intent.putExtra("user_real_name", userRealName);
        startActivity(intent);
    }

    /**
     * Statuses 0 and 4 show the tips text, 1 and 2 hide the line, 3 shows an icon followed by the
     * failure text, and any other value leaves the view as it was.
     */
    public final void renderIdentityStatus(CertificateInfo info) {
        if (info.getCertPicStatus() == 0) {
            identityPhotoText.setText(getString(R.string.identity_pic_tips));
            identityPhotoText.setVisibility(View.VISIBLE);
        } else if (info.getCertPicStatus() == 1) {
            identityPhotoText.setVisibility(View.GONE);
        } else if (info.getCertPicStatus() == 2) {
            identityPhotoText.setVisibility(View.GONE);
        } else if (info.getCertPicStatus() == 3) {
            Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.identity_fail);
            CenteredImageSpan imgsp = new CenteredImageSpan(b);
            String s = "icon  ";
            SpannableString ss = new SpannableString(s);
            // The span covers characters 0 to 4, the word "icon", so the bitmap replaces it; the
            // two trailing spaces separate the icon from the appended text.
            ss.setSpan(imgsp, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            identityPhotoText.setText(ss);
            identityPhotoText.append(getString(R.string.identity_pic_fail_tips));
            identityPhotoText.setVisibility(View.VISIBLE);
        } else if (info.getCertPicStatus() == 4) {
            identityPhotoText.setText(getString(R.string.identity_pic_tips));
            identityPhotoText.setVisibility(View.VISIBLE);
        }
    }
}
