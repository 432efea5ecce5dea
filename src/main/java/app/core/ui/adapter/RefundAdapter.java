package app.core.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ListItemDetailRefundBinding;
import app.parking.model2.RefundRecord;
import app.util.CommonUtils;
import app.util2.AppUtils;

import com.zaltelin.R;

import java.util.ArrayList;

/**
 * The refund records of a payment, one list_item_detail_refund row each (DetailRefundLayout).
 */
public class RefundAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<RefundRecord> items;

    public RefundAdapter(Context context, ArrayList<RefundRecord> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemDetailRefundBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.list_item_detail_refund, parent, false);
        return new RefundViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItemDetailRefundBinding binding = ((RefundViewHolder) holder).binding;
        RefundRecord record = items.get(position);
        binding.refundType.setText(CommonUtils.getOrderTypeText("refund"));
        // Times are seconds; a refund not yet done has no success time, so its creation time shows.
        double time = record.getSuccessTime() > 0 ? record.getSuccessTime() : record.createdTime;
        binding.refundTime.setText(AppUtils.formatDateTimeSlashed((long) (time * 1000.0d)));
        binding.orderIdTip.setText("退款单号");
        binding.refundId.setText(record.getRefundRecordId());
        // Amounts are in fen, as the app's other fees.
        binding.refundAmount.setText(CommonUtils.formatTwoDecimals(record.getRefundAmount() / 100.0d) + "元");
        binding.refundStatusTip.setText("退款状态");
        // Status 1 is a finished refund, as InvoiceListActivity reads an order's refund status.
        binding.refundStatus.setText(record.getRefundStatus() == 1 ? "退款成功" : "退款中");
    }

    public static class RefundViewHolder extends RecyclerView.ViewHolder {
        public ListItemDetailRefundBinding binding;

        public RefundViewHolder(View itemView, ListItemDetailRefundBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
