/*
 * Observable holder shared by the order, prepay and refund detail layouts. It has nineteen text
 * values, each its own final ObservableField that starts null. Fields with similar names, such as
 * fee, cost, amount and total, are separate instances, so setting one never changes another, and
 * each layout shows only what has been set on the fields it reads.
 */
package app.listener.viewmodel;

import androidx.databinding.ObservableField;

/**
 * Values of the order and prepay order detail layouts (OrderDetailBinding, ParkOrderDetailBinding,
 * BaseOrderDetailBinding, OrderDetailBaseBinding, RefundDetailBaseBinding2).
 */
public class DetailModel {
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> label = new ObservableField<>();
    public final ObservableField<String> plate = new ObservableField<>();
    public final ObservableField<String> park = new ObservableField<>();
    public final ObservableField<String> time = new ObservableField<>();
    public final ObservableField<String> orderNo = new ObservableField<>();
    public final ObservableField<String> status = new ObservableField<>();
    public final ObservableField<String> fee = new ObservableField<>();
    public final ObservableField<String> cost = new ObservableField<>();
    public final ObservableField<String> discount = new ObservableField<>();
    public final ObservableField<String> parkName = new ObservableField<>();
    public final ObservableField<String> parkTime = new ObservableField<>();
    public final ObservableField<String> payTime = new ObservableField<>();
    public final ObservableField<String> total = new ObservableField<>();
    public final ObservableField<String> totalTip = new ObservableField<>();
    /**
     * This is a separate instance from fee, cost and total, so a layout that shows it needs it set
     * on its own.
     */
    public final ObservableField<String> amount = new ObservableField<>();
    public final ObservableField<String> feeTip = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> note = new ObservableField<>();
}
