package com.zaltelin.ui.apollo.selfpay.preferences;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One discount row of the fee and order detail screens (platform discount, coupon), which their
 * layouts declare and their bindings hold as a view.
 */
public class FeeDiscountItemLayout extends LinearLayout {

    public FeeDiscountItemLayout(Context context) {
        super(context);
    }

    public FeeDiscountItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
