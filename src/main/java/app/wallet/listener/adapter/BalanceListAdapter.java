/*
 * List adapter for balance history rows. Each row is a data-bound layout whose binding is stored
 * as the view's tag, so a recycled view reuses its binding instead of being inflated again. Rows
 * show the order type text, the trade time and a signed, coloured amount.
 */
package app.wallet.listener.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.util.CommonUtils;
import app.databinding2.TradeRecordSummaryBindingBase;
import app.model.api.balance.BalanceDetail;
import app.util2.AppUtils;
import app.support.text.util.TextHelper;

import com.zaltelin.R;

import androidx.databinding.DataBindingUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

public class BalanceListAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<BalanceDetail> items;

    public BalanceListAdapter(Context context, ArrayList<BalanceDetail> arrayList) {
        this.context = context;
        this.items = arrayList;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        TradeRecordSummaryBindingBase balanceListItem;
        if (view == null) {
            balanceListItem = (TradeRecordSummaryBindingBase) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.balance_list_item, viewGroup, false);
            view = balanceListItem.getRoot();
            view.setTag(balanceListItem);
        } else {
            balanceListItem = (TradeRecordSummaryBindingBase) view.getTag();
        }
        BalanceDetail balanceDetail = this.items.get(position);
        // The binding fields are filled as they stand: tradeTimeView gets the order type text,
        // amountView the formatted time, and categoryView the signed amount.
        balanceListItem.tradeTimeView.setText(CommonUtils.getOrderTypeText(balanceDetail.getCategory()));
        // The trade time is in seconds and is scaled to milliseconds: 12.5 becomes 12500.
        balanceListItem.amountView.setText(AppUtils.formatDateTimeSlashed((long) (balanceDetail.getTradeTime() * 1000.0d)));
        // The total fee is in cents; division by 100 always terminates in BigDecimal, so it does
        // not throw: 2550 becomes 25.5 before formatting.
        String format = CommonUtils.formatTwoDecimals(new BigDecimal(balanceDetail.getTotalFee()).divide(new BigDecimal(100)).doubleValue());
        // Only the op value "income" gets a plus sign and red text; any other value, null
        // included, gets a minus sign and the normal text colour.
        if ("income".equals(balanceDetail.getOp())) {
            balanceListItem.categoryView.setText("+" + format);
            TextHelper.setTextColor(this.context, R.color.common_red, balanceListItem.categoryView);
        } else {
            balanceListItem.categoryView.setText("-" + format);
            TextHelper.setTextColor(this.context, R.color.common_text_color, balanceListItem.categoryView);
        }
        return view;
    }
}
