/*
 * Binds OrderInfo records to order_item_layout rows and, when showFooter is on, adds one
 * layout_footer_no_more row after them. Footer holders carry a null binding, which
 * onBindViewHolder uses to skip them. Each order row takes its name, image, car, count and times
 * from the order's detail, and showRow hides any row without a value. Status text and buttons come
 * from pay status 3 and comment status 1. Taps go through OrderActionClickListener to whatever
 * OnOrderActionListener is set when the tap happens.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.NoMoreBaseBinding;
import app.databinding2.OrderItemBinding;
import app.parking.model2.OrderInfo;
import app.util2.AppUtils;

import com.bumptech.glide.Glide;
import com.zaltelin.R;

import java.util.List;
import java.util.Locale;

/**
 * Rows of my orders, with a "no more" footer while setShowFooter is on. An unpaid order (pay
 * status 3) can be paid or cancelled, one waiting for a comment (comment status 1) commented;
 * what each button does is left to the listener.
 */
public class OrderListAdapter extends RecyclerView.Adapter {

    public static final int TYPE_FOOTER = 1;

    public List<OrderInfo> orders;
    public boolean showFooter = false;
    public Context context;
    public OnOrderActionListener listener;

    public OrderListAdapter(Context context) {
        this.context = context;
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so with the footer on only the footer is shown.
        int count = orders == null ? 0 : orders.size();
        return showFooter ? count + 1 : count;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is always the last position, e.g. with 4 orders it sits at position 4.
        if (showFooter && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            NoMoreBaseBinding footer = (NoMoreBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.layout_footer_no_more, parent, false);
            // A null binding marks this holder as the footer for onBindViewHolder.
            return new OrderHolder(footer.getRoot(), null);
        }
        OrderItemBinding item = (OrderItemBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.order_item_layout, parent, false);
        return new OrderHolder(item.getRoot(), item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderItemBinding b = ((OrderHolder) holder).binding;
        // The footer has nothing to bind. Returning here also keeps orders.get from running when
        // orders is null and only the footer exists.
        if (b == null) {
            return;
        }
        OrderInfo order = orders.get(position);
        OrderInfo.OrderProductDetail detail = order.getDetail();
        boolean unpaid = order.getPayStatus() == 3;
        boolean toComment = order.getCommentStatus() == 1;

        String name = null;
        String carId = null;
        String count = null;
        String imageUrl = null;
        double startTime = 0;
        double endTime = 0;
        // Without a detail, every field stays null or 0: the name is blank, the image is hidden,
        // and the count, car and reservation rows are hidden.
        if (detail != null) {
            // The first of these names that AppUtils.isValidText accepts is used, e.g. an invalid
            // activity name and a valid car line name show the car line name.
            name = firstValid(detail.getActivityName(), detail.getCarlineName(), detail.getSpecificationName(),
                    detail.getStoreName());
            carId = firstValid(detail.getCarId(), detail.getFuelcard());
            count = detail.getTotalCount();
            String[] images = detail.getImages();
            // The title image is preferred; otherwise the first entry of images is used, if there
            // is one.
            imageUrl = firstValid(detail.getTitleImageUrl(), images != null && images.length > 0 ? images[0] : null);
            startTime = detail.getStartTime();
            endTime = detail.getEndTime();
        }
        b.nameTv.setText(name == null ? "" : name);
        if (imageUrl != null) {
            b.imageIv.setVisibility(View.VISIBLE);
            Glide.with(context.getApplicationContext()).load(imageUrl).into(b.imageIv);
        } else {
            b.imageIv.setVisibility(View.GONE);
        }
        showRow(b.countTv, null, AppUtils.isValidText(count) ? "x" + count : null);
        showRow(b.carIdTv, b.carIdLabelTv, carId);
        // Times are in seconds and are scaled to milliseconds. The reservation row appears only
        // when startTime is above 0, and then it shows both start and end.
        showRow(b.reservationTimeTv, b.reservationTimeLabelTv, startTime > 0
                ? AppUtils.formatDateTimeSlashed((long) (startTime * 1000)) + " - "
                + AppUtils.formatDateTimeSlashed((long) (endTime * 1000)) : null);
        // Passing null keeps the recharge time row and its label hidden for every order.
        showRow(b.rechargeTimeTv, b.rechargeTimeLabelTv, null);
        showRow(b.payTimeTv, b.payTimeLabelTv, order.getPayTime() > 0
                ? AppUtils.formatDateTimeSlashed((long) (order.getPayTime() * 1000)) : null);
        // The payment deadline shows only for unpaid orders with an expiration time above 0.
        showRow(b.invalidTimeTv, b.invalidTimeLabelTv, unpaid && order.getPaymentExpirationTime() > 0
                ? AppUtils.formatDateTimeSlashed((long) (order.getPaymentExpirationTime() * 1000)) : null);
        // Locale.CHINA fixes the decimal point, e.g. 12.5 shows as ¥12.50.
        b.payAmountTv.setText(String.format(Locale.CHINA, "¥%.2f", order.getRealAmount()));
        // Unpaid takes precedence: an unpaid order that also waits for a comment shows 待支付.
        b.orderStatusTv.setText(unpaid ? "待支付" : (toComment ? "待评价" : "已完成"));

        b.payBtn.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        b.cancelBtn.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        // The comment button is shown only when pay and cancel are hidden. It is wired with OPEN,
        // so a tap on it calls onOrderClick, just like a tap on the row.
        b.commentBtn.setVisibility(!unpaid && toComment ? View.VISIBLE : View.GONE);
        b.statusBtn.setVisibility(View.GONE);
        b.payBtn.setOnClickListener(new OrderActionClickListener(this, order, OrderActionClickListener.PAY));
        b.cancelBtn.setOnClickListener(new OrderActionClickListener(this, order, OrderActionClickListener.CANCEL));
        b.commentBtn.setOnClickListener(new OrderActionClickListener(this, order, OrderActionClickListener.OPEN));
        holder.itemView.setOnClickListener(new OrderActionClickListener(this, order, OrderActionClickListener.OPEN));
    }

    public static String firstValid(String... texts) {
        for (String text : texts) {
            if (AppUtils.isValidText(text)) {
                return text;
            }
        }
        return null;
    }

    /**
     * Shows the value with its label, or hides both when there is no value.
     */
    public static void showRow(TextView value, TextView label, String text) {
        int visibility = text == null ? View.GONE : View.VISIBLE;
        value.setVisibility(visibility);
        if (label != null) {
            label.setVisibility(visibility);
        }
        // Hidden rows keep their old text; only a value replaces it.
        if (text != null) {
            value.setText(text);
        }
    }

    /**
     * Told when an order row or one of its buttons is tapped.
     */
    public interface OnOrderActionListener {
        void onOrderClick(OrderInfo order);

        void onPayClick(OrderInfo order);

        void onCancelClick(OrderInfo order);
    }

    public static class OrderActionClickListener implements View.OnClickListener {
        public static final int OPEN = 0;
        public static final int PAY = 1;
        public static final int CANCEL = 2;

        public final OrderListAdapter adapter;
        public final OrderInfo order;
        public final int action;

        public OrderActionClickListener(OrderListAdapter adapter, OrderInfo order, int action) {
            this.adapter = adapter;
            this.order = order;
            this.action = action;
        }

        @Override
        public void onClick(View v) {
            // The listener is read at tap time, so one set after binding is still used, and taps
            // are ignored while it is null.
            OnOrderActionListener listener = adapter.listener;
            if (listener == null) {
                return;
            }
            if (action == PAY) {
                listener.onPayClick(order);
            } else if (action == CANCEL) {
                listener.onCancelClick(order);
            } else {
                listener.onOrderClick(order);
            }
        }
    }

    public static class OrderHolder extends RecyclerView.ViewHolder {
        public final OrderItemBinding binding;

        public OrderHolder(View itemView, OrderItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
