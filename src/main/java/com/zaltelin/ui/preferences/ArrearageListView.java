package com.zaltelin.ui.preferences;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.parking.model2.ArrearageRecord;
import app.util.CommonUtils;
import app.util2.AppUtils;

import java.util.ArrayList;

/**
 * The arrears that a car still has, one row each: the parking, when the car left and what is due.
 */
public class ArrearageListView extends LinearLayout {

    public ArrearageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Each call replaces the rows. */
    public void setData(ArrayList<ArrearageRecord> records) {
        removeAllViews();
        for (ArrearageRecord record : records) {
            TextView row = new TextView(getContext());
            row.setText((record.getParking() == null ? "" : record.getParking().getParkingName()) + " "
                    + AppUtils.formatDateTimeSlashed((long) (record.exitTime * 1000.0)) + " 欠费"
                    + CommonUtils.formatTwoDecimals(record.getFeeAmount()) + "元");
            addView(row);
        }
    }
}
