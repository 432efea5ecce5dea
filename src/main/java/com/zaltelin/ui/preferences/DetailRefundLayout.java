/*
 * Shows refund records in a vertical RecyclerView. The constructor inflates the layout and sets a
 * LinearLayoutManager once. setData then supplies the rows.
 */
package com.zaltelin.ui.preferences;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ui.adapter.RefundAdapter;
import app.parking.model2.RefundRecord;

import com.zaltelin.R;

import java.util.ArrayList;

public class DetailRefundLayout extends RelativeLayout {
    public RecyclerView refundList;

    public DetailRefundLayout(Context context) {
        this(context, null, 0);
    }

    public DetailRefundLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailRefundLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is true, so the list is found inside this layout's own children.
        View view = inflater.inflate(R.layout.layout_detail_refund, this, true);

        refundList = (RecyclerView) view.findViewById(R.id.refund_list);
        refundList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Builds a new RefundAdapter on each call and replaces any previous one, so the list shows
     * only the latest records.
     */
    public void setData(ArrayList<RefundRecord> refundRecords) {
        final RefundAdapter adapter = new RefundAdapter(getContext(), refundRecords);
        refundList.setAdapter(adapter);
    }
}
