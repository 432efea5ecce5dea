/*
 * Declares typed references to the views of a screen showing a name, a category description, a car
 * number with a colour icon, a date, a count, an amount, a pay-way section with a list and an
 * empty-state text, and a pay button, together with an embedded toolbar binding. PayWayBinding
 * maps an inflated layout into an array and passes the views to this constructor in parameter
 * order, and only the fields declared here are kept.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_inroad_month_card_submit_order (PayWayBinding); each field is named after
 * its view id.
 */
public abstract class AbstractMonthCardDetailBinding extends ViewDataBinding {
    public final ToolbarBinding titleLayout;
    public final TextView amountTv;
    public final ImageView carColorIconIv;
    public final TextView carNumTv;
    public final TextView catagoryDesTv;
    public final TextView countTv;
    public final TextView dateTv;
    public final TextView nameTv;
    public final TextView nonePayTypeTv;
    public final TextView payBtn;
    public final LinearLayout payWayRl;
    public final RecyclerView recyclePayWay;
    /**
     * Each argument is matched to its field by position; for example PayWayBinding passes slot 16
     * (pay_btn) twelfth, and it ends up in payBtn.
     */
    public AbstractMonthCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountTipTv
        , TextView amountTv
        , RelativeLayout buyRl
        , ImageView carColorIconIv
        , TextView carNumTv
        , TextView catagoryDesTv
        , LinearLayout containerLl
        , TextView countTv
        , TextView dateTv
        , TextView nameTv
        , TextView nonePayTypeTv
        , TextView payBtn
        , View payWayLineView
        , LinearLayout payWayRl
        , RecyclerView recyclePayWay
        , ToolbarBinding titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountTv = amountTv;
        this.carColorIconIv = carColorIconIv;
        this.carNumTv = carNumTv;
        this.catagoryDesTv = catagoryDesTv;
        this.countTv = countTv;
        this.dateTv = dateTv;
        this.nameTv = nameTv;
        this.nonePayTypeTv = nonePayTypeTv;
        this.payBtn = payBtn;
        this.payWayRl = payWayRl;
        this.recyclePayWay = recyclePayWay;
        this.titleLayout = titleLayout;
        // Makes titleLayout contained in this binding so its rebind requests are forwarded here.
        setContainedBinding(this.titleLayout);
    }
}
