/*
 * Holds the invoice screen's views, the included toolbar binding and the view model, which a
 * concrete subclass supplies. One view, bottomLayout, is looked up directly instead of being
 * passed in. setViewModel is left abstract, and setInfo forwards an InvoiceDetailInfo to it.
 */
package app.databinding2;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.listener.model.InvoiceViewModel;
import app.parking.ui.model.InvoiceDetailInfo;

/** Base of the invoice_detail_layout binding (InvoiceListBinding), which InvoiceDetailActivity sets as its content. */
public abstract class InvoiceDetailBinding extends ViewDataBinding {

    public final TextView remarkTv;
    public final TextView titleTv;
    public final TextView subtitleTv;
    public final TextView nameTv;
    public final TextView phoneTv;
    public final RelativeLayout visibleLayout;
    public final ListView listView;
    public final TextView invoiceSuccessTitleTv;
    public final TextView checkedOrVisibleTv;
    public final View lineView;
    public final RelativeLayout enabledLayout;
    public final TextView amountTv;
    public final TextView countTv;
    public final TextView priceTv;
    /**
     * This holds the binding of an included layout rather than a view.
     */
    public final ToolbarBinding includedBinding;
    public final View topLine;
    public final TextView dateTv;
    public final TextView tipTv;
    public final RelativeLayout checkedLayout;
    /** The note under an application that still has invoices to issue. */
    public final View bottomLayout;

    /**
     * Nothing in this class assigns the model, so its value comes from subclasses.
     */
    protected InvoiceViewModel mViewModel;

    /**
     * The constructor stores nineteen arguments in declaration order. Because many of them share a
     * type, a swapped argument would still compile.
     */
    protected InvoiceDetailBinding(Object bindingComponent, View root, int localFieldCount
            , TextView remarkTv, TextView titleTv, TextView subtitleTv, TextView nameTv, TextView phoneTv
            , RelativeLayout visibleLayout, ListView listView, TextView invoiceSuccessTitleTv
            , TextView checkedOrVisibleTv, View lineView, RelativeLayout enabledLayout, TextView amountTv
            , TextView countTv, TextView priceTv, ToolbarBinding includedBinding, View topLine, TextView dateTv
            , TextView tipTv, RelativeLayout checkedLayout) {
        super(bindingComponent, root, localFieldCount);
        this.remarkTv = remarkTv;
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
        this.nameTv = nameTv;
        this.phoneTv = phoneTv;
        this.visibleLayout = visibleLayout;
        this.listView = listView;
        this.invoiceSuccessTitleTv = invoiceSuccessTitleTv;
        this.checkedOrVisibleTv = checkedOrVisibleTv;
        this.lineView = lineView;
        this.enabledLayout = enabledLayout;
        this.amountTv = amountTv;
        this.countTv = countTv;
        this.priceTv = priceTv;
        this.includedBinding = includedBinding;
        // Registering this binding as the included binding's container means the include's rebind
        // requests are scheduled through this binding.
        setContainedBinding(this.includedBinding);
        this.topLine = topLine;
        this.dateTv = dateTv;
        this.tipTv = tipTv;
        this.checkedLayout = checkedLayout;
        // This view is found with findViewById on root, which searches root and everything below
        // it. If the layout has no bottom_layout id, the lookup returns null.
        this.bottomLayout = root.findViewById(com.zaltelin.R.id.bottom_layout);
    }

    /**
     * This is abstract, so each concrete binding decides how the model is stored and bound.
     */
    public abstract void setViewModel(InvoiceViewModel viewModel);

    /** InvoiceDetailActivity's name for setViewModel. */
    public void setInfo(InvoiceDetailInfo info) {
        // This call compiles only because InvoiceDetailInfo is a subtype of InvoiceViewModel; the
        // object is passed as it is, with no conversion.
        setViewModel(info);
    }
}
