/*
 * Confirms a problem order with an SMS code. onCreate reads the record id and the car number from
 * the intent and wires two buttons: one calls sendCode, which asks for a code for the signed-in
 * mobile, and the other calls submit, which posts the code together with the record or the car.
 * Both calls go through request, which runs them in the background and tells the two cases apart
 * by its isSubmit flag.
 */
package com.zaltelin.ui.apollo.selfpay;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

import app.core.data.api.parking.ParkingApi;
import app.databinding2.AliAuthenBinding;
import app.login.session.ConfigManager;
import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import network.http.IoUtils;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Raises a problem order (疑问订单) for a parking record ("parking_record_id") or a car ("carNum"),
 * confirmed by an SMS code sent to the user's phone. A raised order ends the screen with
 * RESULT_OK, and the caller reloads its records.
 */
public class VerifyQuestionOrderActivity extends BaseActivity {
    public AliAuthenBinding binding;
    public String recordId;
    public String carNum;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (AliAuthenBinding) DataBindingUtil.setContentView(this, R.layout.activity_verify_question_order);
        // getStringExtra gives null for an absent extra; submit uses the record id when it is
        // non-empty and otherwise falls back to the car number.
        recordId = getIntent().getStringExtra("parking_record_id");
        carNum = getIntent().getStringExtra("carNum");

        binding.viewModel.titleText.setText("疑问订单");
        binding.viewModel.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The layout's names are those of another screen: titleTv shows the phone, confirmBtn
        // asks for the code, plateEdit takes it and cancelBtn submits.
        binding.titleTv.setText(ConfigManager.getInstance().mobile);
        binding.confirmBtn.setText("获取验证码");
        binding.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        binding.cancelBtn.setText("提交");
        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    public void sendCode() {
        Map<String, String> params = new HashMap<>(2);
        // The code goes to the mobile held in ConfigManager, the same value shown in titleTv.
        params.put("mobile", ConfigManager.getInstance().mobile);
        // false marks this as a code request, so success disables the button instead of ending the
        // screen; no progress dialog is shown for it.
        request(IoUtils.getRetrofit().create(ParkingApi.class).sendQuestionOrderCode(params), false);
    }

    public void submit() {
        final String code = binding.plateEdit.getText().toString().trim();
        // The code is trimmed first, so an empty or whitespace-only entry stops here with a toast
        // and sends nothing.
        if (TextUtils.isEmpty(code)) {
            AppUtils.showToast(this, "请输入验证码");
            return;
        }
        Map<String, String> params = new HashMap<>(4);
        // A non-empty record id takes precedence, and then car_id is not sent.
        if (AppUtils.isNotEmpty(recordId)) {
            params.put("parking_record_id", recordId);
        } else {
            params.put("car_id", carNum);
        }
        params.put("code", code);
        // The dialog is closed in both the success path and the error path of request.
        CommonUtils.showProgressDialog(this, getString(R.string.pleawse_wait), getString(R.string.data_downloading), false, null);
        request(IoUtils.getRetrofit().create(ParkingApi.class).postQuestionOrder(params), true);
    }

    /**
     * A sent code disables its button; a raised order ends the screen.
     */
    public void request(io.reactivex.Observable<Response<ResponseBody>> call, final boolean isSubmit) {
        // The call runs on io and answers on the main thread, where the toasts, the button and
        // finish are used.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<ResponseBody>>() {
                    @Override
                    public void accept(Response<ResponseBody> response) throws Exception {
                        // Also called for code requests, even though sendCode shows no dialog.
                        CommonUtils.dismissProgressDialog();
                        if (!response.isSuccessful()) {
                            String body = null;
                            try {
                                // If the error body cannot be read, body stays null and
                                // httpErrorMessage gets the status code with no body.
                                body = response.errorBody().string();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            AppUtils.showToast(VerifyQuestionOrderActivity.this, AppUtils.httpErrorMessage(response.code(), body, null));
                        } else if (isSubmit) {
                            AppUtils.showToast(VerifyQuestionOrderActivity.this, "疑问订单已提交");
                            // The result is set before finish, so the caller receives RESULT_OK.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            // Nothing in this class enables the button again after a code has been
                            // sent.
                            binding.confirmBtn.setEnabled(false);
                            AppUtils.showToast(VerifyQuestionOrderActivity.this, "验证码已发送");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors close the dialog without finishing, so a failed submit leaves the
                        // screen open for another try.
                        CommonUtils.dismissProgressDialog();
                        AppUtils.showToast(VerifyQuestionOrderActivity.this, AppUtils.errorMessage(throwable));
                    }
                });
    }
}
