/*
 * Abstract binding that holds typed references to the views of a payment-order screen: the amount,
 * car plate and colour icon, category, date, name, pay-method list and its empty-state text, the
 * pay button and a nested toolbar binding. A subclass resolves the views and passes them to the
 * constructor. The constructor hands the root and the observable-field count to ViewDataBinding
 * and keeps only the views that have fields here.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_apollo_inroad_mc_submit_order (PayOrderBinding2); each field is named after
 * its view id, and the included title bar binding is tied to this one.
 */
public abstract class BaseParkingBinding extends ViewDataBinding {

	public final TextView amountTv;
	public final ImageView carColorIconIv;
	public final TextView carNumTv;
	public final TextView catagoryDesTv;
	public final TextView dateTv;
	public final TextView nameTv;
	public final TextView nonePayTypeTv;
	public final TextView payBtn;
	public final LinearLayout payWayRl;
	public final RecyclerView recyclePayWay;
	public final ToolbarBinding titleLayout;

	public BaseParkingBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                             TextView amountTipTv, TextView amountTv, ImageView carColorIconIv, TextView carNumTv,
	                             TextView catagoryDesTv, LinearLayout containerLl, TextView dateTv, TextView nameTv, TextView nonePayTypeTv,
	                             TextView payBtn, View payWayLineView, LinearLayout payWayRl, RecyclerView recyclePayWay, ToolbarBinding titleLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.amountTv = amountTv;
		this.carColorIconIv = carColorIconIv;
		this.carNumTv = carNumTv;
		this.catagoryDesTv = catagoryDesTv;
		this.dateTv = dateTv;
		this.nameTv = nameTv;
		this.nonePayTypeTv = nonePayTypeTv;
		this.payBtn = payBtn;
		this.payWayRl = payWayRl;
		this.recyclePayWay = recyclePayWay;
		this.titleLayout = titleLayout;
		// The toolbar binding may be null; only a non-null one is registered as contained, so it
		// is rebound together with this binding.
		if (titleLayout != null)
			setContainedBinding(titleLayout);
	}
}
