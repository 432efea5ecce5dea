package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views shared by parking bindings and ties the included toolbar binding to this one.
 */
public abstract class BaseParkingBinding extends ViewDataBinding {

	public final RecyclerView discountListView;

	public final TextView plateView;
	public final TextView durationView;
	public final TextView amountView;
	public final TextView discountView;
	public final TextView statusView;
	public final View dividerView;

	public final TextView titleView;
	public final ImageView iconView;
	public final TextView timeView;
	public final ToolbarBinding includedBinding;

	/**
	 * Arguments are stored by position, not in field order. The fifth fills titleView, the second
	 * plateView and the third iconView, so a subclass must pass each view in the matching slot.
	 */
	public BaseParkingBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                             TextView appCompatTextView1, TextView appCompatTextView2, ImageView appCompatImageView2, TextView appCompatTextView6,
	                             TextView appCompatTextView, LinearLayout baseTitleLayout, TextView appCompatTextView3, TextView appCompatTextView4, TextView appCompatTextView5,
	                             TextView appCompatTextView8, View view8, LinearLayout listLayout, RecyclerView appCompatRecyclerView, ToolbarBinding inBaseTitleLayout) {
		super(_bindingComponent, _root, _localFieldCount);

		this.titleView = appCompatTextView;
		this.iconView = appCompatImageView2;
		this.plateView = appCompatTextView2;
		this.timeView = appCompatTextView6;
		this.durationView = appCompatTextView3;
		this.amountView = appCompatTextView4;
		this.discountView = appCompatTextView5;
		this.statusView = appCompatTextView8;
		this.dividerView = view8;

		this.discountListView = appCompatRecyclerView;

		this.includedBinding = inBaseTitleLayout;
		// Makes this the container of the included binding, so that binding's rebind requests are
		// forwarded here. A null included binding is allowed.
		if (inBaseTitleLayout != null)
			setContainedBinding(inBaseTitleLayout);
	}
}
