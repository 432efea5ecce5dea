/*
 * Shows a data-bound tip row inviting the user to complete car identity. bindState picks the row's
 * texts from two certification objects and makes the row clickable only while certificationInfo2
 * reports the car as not certified. A click goes to CarIdentityClickListener with this layout.
 */
package com.zaltelin.ui.preferences;

import androidx.databinding.DataBindingUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.util.format.CommonUtils;
import app.databinding2.InfoRowBinding;
import app.core.ui.listener.CarIdentityClickListener;
import app.parking.model2.CertificationInfo;
import app.parking.model2.CertificationInfo2;
import app.util2.AppUtils;

import com.zaltelin.R;

public class CarIdentityTipLayout extends LinearLayout {
    public Context context;
    public InfoRowBinding binding;

    public interface CarIdentityCallback {
    }

    public CarIdentityTipLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarIdentityTipLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        // attachToRoot is true, so the bound views live inside this LinearLayout.
        binding = (InfoRowBinding) DataBindingUtil.inflate(
                LayoutInflater.from(this.context), R.layout.car_identity_tip_layout,
                this, true);
    }

    public static void onTipClicked(CarIdentityTipLayout layout) {
    }

    public void setCallBack(CarIdentityCallback callback) {
    }

    public void bindState(CertificationInfo2 certificationInfo2, CertificationInfo certificationInfo) {
        // A null certificationInfo2 returns at once and leaves the texts and click listener from
        // any earlier bind.
        if (certificationInfo2 == null) {
            return;
        }

        if (!certificationInfo2.isCertification()) {
            // valueTv shows the discount title, formatted with the certification info, only when
            // certificationInfo is non-null and that text is valid. Otherwise it shows the plain
            // title.
            if (certificationInfo != null && AppUtils.isValidText(certificationInfo.getCertifInfo())) {
                binding.valueTv.setText(
                        context.getResources().getString(R.string.car_identity_discount_title,
                                certificationInfo.getCertifInfo()));
            } else {
                CommonUtils.setTextFromResource(context, R.string.car_identity_title, binding.valueTv);
            }
            // titleTv uses the discount content if either the certification info or the no-feeling
            // payment info is valid. So with only the payment info valid, valueTv shows the plain
            // title but titleTv shows the discount content.
            if (certificationInfo != null && (AppUtils.isValidText(certificationInfo.getCertifInfo())
                    || AppUtils.isValidText(certificationInfo.getNoFeelingPaymentInfo()))) {
                CommonUtils.setTextFromResource(context, R.string.car_identity_discount_content, binding.titleTv);
            } else {
                CommonUtils.setTextFromResource(context, R.string.car_identity_content, binding.titleTv);
            }
            binding.subtitleTv.setText(context.getResources().getString(R.string.start_car_identity_tip));
            // A new listener is attached on every bind that is not certified.
            setOnClickListener(new CarIdentityClickListener(this));
        } else {
            // For a certified car, clicks are removed and the texts are left as they were.
            setOnClickListener(null);
        }
    }
}
