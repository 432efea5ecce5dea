/*
 * Abstract binding base that exposes a layout's views as public final fields. A subclass maps the
 * inflated views and passes them all to the single constructor, which forwards the component, root
 * and observed-field count to ViewDataBinding and then stores the views. The included toolbar
 * binding, when one is passed, is also registered as a contained binding so it is tied to this
 * one.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Every field is final and set only in the constructor; a field is null exactly when the subclass
 * passed null for that view.
 */
public abstract class ParkingOrderDetailBinding extends ViewDataBinding {
    public final Button submitButton;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView noteText;
    public final RelativeLayout discountLayout;
    public final RelativeLayout feeLayout;
    public final LinearLayout discountListLayout;
    public final ScrollView homeScrollView;
    public final TextView tipText;
    public final LinearLayout platformDiscountLayout;
    public final RecyclerView discountList;
    public final RelativeLayout refundLayout;
    public final LinearLayout statusLayout;
    public final TextView infoText;
    public final TextView plateText;
    public final LinearLayout footerLayout;
    public final TextView remarkText;
    public final TextView priceText;
    public final TextView priceTipText;
    public final RelativeLayout contactLayout;
    public final TextView contactText;
    public final LinearLayout payLayout;
    public final TextView orderIdText;
    public final RelativeLayout orderLayout;
    public final TextView nameText;
    public final TextView amountText;
    public final TextView codeText;
    /**
     * Holds a binding object for an included layout, not a View; it is the only field here of
     * binding type.
     */
    public final ToolbarBinding includedLayout;

    /**
     * Arguments are positional: a subclass must pass each view in this exact order, and because
     * many neighbouring parameters share a type such as TextView, a swap would still compile but
     * store the wrong view in a field.
     */
    public ParkingOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout containerLayout, RelativeLayout topLayout, Button submitButton, ImageView iconImage
        , TextView labelText, TextView titleText, TextView subtitleText, TextView noteText
        , RelativeLayout discountLayout, TextView hintText, RelativeLayout feeLayout, View dividerView
        , LinearLayout discountListLayout, ScrollView homeScrollView, TextView tipText
        , LinearLayout platformDiscountLayout, RecyclerView discountList, RelativeLayout refundLayout
        , ImageView arrowImage, LinearLayout statusLayout, TextView infoText, TextView plateText
        , LinearLayout footerLayout, TextView remarkText, ImageView statusImage, LinearLayout itemLayout
        , TextView priceText, TextView priceTipText, RelativeLayout contactLayout, TextView contactText
        , LinearLayout payLayout, TextView orderIdText, RelativeLayout orderLayout, TextView nameText
        , TextView amountText, TextView codeText, ToolbarBinding includedLayout
    ) {
        // Must come first, as Java requires; the observed-field count tells ViewDataBinding how
        // many listener slots this binding keeps.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
        this.discountLayout = discountLayout;
        this.feeLayout = feeLayout;
        this.discountListLayout = discountListLayout;
        this.homeScrollView = homeScrollView;
        this.tipText = tipText;
        this.platformDiscountLayout = platformDiscountLayout;
        this.discountList = discountList;
        this.refundLayout = refundLayout;
        this.statusLayout = statusLayout;
        this.infoText = infoText;
        this.plateText = plateText;
        this.footerLayout = footerLayout;
        this.remarkText = remarkText;
        this.priceText = priceText;
        this.priceTipText = priceTipText;
        this.contactLayout = contactLayout;
        this.contactText = contactText;
        this.payLayout = payLayout;
        this.orderIdText = orderIdText;
        this.orderLayout = orderLayout;
        this.nameText = nameText;
        this.amountText = amountText;
        this.codeText = codeText;
        this.includedLayout = includedLayout;
        // The null check skips registration when no included binding was passed; otherwise
        // setContainedBinding links the toolbar binding to this one as its containing binding.
        ViewDataBinding binding = this.includedLayout;
        if (binding != null) {
            setContainedBinding(binding);
        }
    }
}
