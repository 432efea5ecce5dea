/*
 * Input for a phone verification code, with a send button that turns into a per-second countdown.
 * The constructor inflates sms_verification_layout through data binding and binds a new
 * TextViewModel, and getVerificationCode reads the code from it. The caller attaches the
 * send-button listener, builds the prompt with setBankPhoneNum, and controls the button through
 * startCountDown and cancelCountDown, which share the countDownTimer field.
 */
package com.zaltelin.ui.wallet.preferences;

import androidx.databinding.DataBindingUtil;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import app.util.CommonUtils;
import app.databinding2.ClearInputBaseBinding;
import app.wallet.handlers.model.TextViewModel;
import app.util.view.NameUtils;

import com.zaltelin.R;

public class SMSVerificationLayout extends LinearLayout {
    /**
     * Null until the first startCountDown, and null again after cancelCountDown.
     */
    public VerificationCountDownTimer countDownTimer;
    public ClearInputBaseBinding binding;
    public TextViewModel viewModel;

    public SMSVerificationLayout(Context context) {
        this(context, null, 0);
    }

    public SMSVerificationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SMSVerificationLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = (ClearInputBaseBinding) DataBindingUtil.inflate(inflater, R.layout.sms_verification_layout, this, true);
        viewModel = new TextViewModel();
        binding.setViewModel(viewModel);
        CommonUtils.disableSoftInput(binding.inputText);
    }

    public void setVerificationCodeClickListener(OnClickListener clickListener) {
        binding.confirmButton.setOnClickListener(clickListener);
    }

    public void setCaptchaEtFocusChangeListener(OnFocusChangeListener listener) {
        binding.inputText.setOnFocusChangeListener(listener);
    }

    public String getVerificationCode() {
        return viewModel.verificationCode.get();
    }

    public void setBankPhoneNum(String phone) {
        // The formatted number is used both in the text and to size the bold span, so both always
        // match.
        String formated = NameUtils.formatNumberText(phone);
        String hint = app.util.format.CommonUtils.concat("请输入 ", formated, " 收到的短信验证码");
        SpannableString spannableString = new SpannableString(hint);
        // Bold the phone number that follows the 4-character prefix.
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        // For example, with a 13-character formatted number the span covers indices 4 to 17, where
        // the end index is exclusive.
        spannableString.setSpan(boldSpan, 4, 4 + formated.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.titleText.setText(spannableString);
    }

    public void startCountDown(long millis) {
        // millis only takes effect when the timer is created. A later call that comes without a
        // cancelCountDown first reuses the earlier duration.
        if (countDownTimer == null) {
            countDownTimer = new VerificationCountDownTimer(millis, 1000L, binding.confirmButton);
        }
        countDownTimer.start();
    }

    public void cancelCountDown() {
        if (countDownTimer != null) {
            // The button is restored here, because cancel stops ticks and onFinish is not called.
            // Clearing the field lets the next start build a timer with a new duration.
            countDownTimer.button.setEnabled(true);
            countDownTimer.button.setText("获取验证码");
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Owns the send button while it runs: onTick disables it and shows the seconds left, and
     * onFinish enables it again with its original label.
     */
    class VerificationCountDownTimer extends CountDownTimer {
        public Button button;

        public VerificationCountDownTimer(long millisInFuture, long countDownInterval, Button button) {
            super(millisInFuture, countDownInterval);
            this.button = button;
        }

        @Override
        public void onFinish() {
            button.setEnabled(true);
            button.setText("获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            button.setEnabled(false);
            // Integer division truncates. For example, 59999 ms left shows "59s".
            button.setText(millisUntilFinished / 1000L + "s");
        }
    }
}
