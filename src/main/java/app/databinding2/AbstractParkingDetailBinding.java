/*
 * Declares typed references to the views of a detail screen: a car number with a colour icon, an
 * amount, a category, a service count and tip, a park-time list, effect and validity times,
 * instructions text and a scrolling container, plus an embedded toolbar binding. Subclasses pass
 * every view through the single constructor, which keeps a subset as fields and links the toolbar
 * binding as a contained binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractParkingDetailBinding extends ViewDataBinding {
    /**
     * Holds the embedded ToolbarBinding under the name viewModel; the toolbar's own views are
     * reached through it.
     */
    public final ToolbarBinding viewModel;
    public final TextView carNumTv;
    public final RelativeLayout containerRl;
    public final ImageView carColorIconIv;
    public final TextView amountTv;
    public final TextView categoryTv;
    public final RelativeLayout carNumRl;
    public final RelativeLayout serviceRl;
    public final RelativeLayout parkTimeRl;
    public final RecyclerView parkTimeRv;
    public final TextView serviceCountTv;
    public final TextView serviceTipTv;
    public final NestedScrollView scrollView;
    public final TextView effectTimeTv;
    public final TextView validTimeTv;
    public final TextView instructionsTv;

    /**
     * The thirty view arguments must arrive in this order; many share a type, such as TextView or
     * RelativeLayout, so a swapped pair compiles and binds the wrong view.
     */
    public AbstractParkingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout amountLl
        , TextView carNumTv
        , RelativeLayout containerRl
        , ImageView carColorIconIv
        , TextView carNumTipTv
        , TextView categoryTipTv
        , LinearLayout containerLl
        , TextView amountTv
        , TextView categoryTv
        , RelativeLayout carNumRl
        , TextView effectTimeTipTv
        , RelativeLayout serviceRl
        , RelativeLayout parkTimeRl
        , RelativeLayout effectTimeRl
        , RecyclerView parkTimeRv
        , TextView parkTimeTipTv
        , Button buyBtn
        , RelativeLayout buyRl
        , RelativeLayout remarkRl
        , TextView remarkTv
        , TextView serviceCountTv
        , LinearLayout serviceLl
        , TextView serviceTipTv
        , NestedScrollView scrollView
        , TextView effectTimeTv
        , TextView validTimeTv
        , RelativeLayout validTimeRl
        , TextView validTimeTipTv
        , ToolbarBinding viewModel
        , TextView instructionsTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carNumTv = carNumTv;
        this.containerRl = containerRl;
        this.carColorIconIv = carColorIconIv;
        this.amountTv = amountTv;
        this.categoryTv = categoryTv;
        this.carNumRl = carNumRl;
        this.serviceRl = serviceRl;
        this.parkTimeRl = parkTimeRl;
        this.parkTimeRv = parkTimeRv;
        this.serviceCountTv = serviceCountTv;
        this.serviceTipTv = serviceTipTv;
        this.scrollView = scrollView;
        this.effectTimeTv = effectTimeTv;
        this.validTimeTv = validTimeTv;
        this.viewModel = viewModel;
        // Registers viewModel as contained in this binding, so rebind requests from the toolbar
        // reach this one; it is called after the field is assigned, so the linked binding is the
        // one just stored.
        setContainedBinding(this.viewModel);
        this.instructionsTv = instructionsTv;
    }
}
