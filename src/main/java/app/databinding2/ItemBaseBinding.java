/*
 * Base for card item bindings: it keeps the card views it is given as final fields, plus a mutable
 * view model that subclasses bind from once it arrives through setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.main.listener.wallet.handlers.CardViewModel;

public abstract class ItemBaseBinding extends ViewDataBinding {

    /**
     * Written by setViewModel implementations; CardVendorBinding reads it at the start of each
     * binding pass.
     */
    public CardViewModel viewModel;
    public final TextView subtitleText;
    public final ImageView vendorImage;
    public final TextView titleText;
    public final ImageView backgroundImage;
    public final ImageView iconImage;
    public final TextView detailText;

    public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView subtitleText, ImageView vendorImage, TextView titleText, ImageView backgroundImage, ImageView chipImage, ImageView iconImage, TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
        this.vendorImage = vendorImage;
        this.titleText = titleText;
        this.backgroundImage = backgroundImage;
        this.iconImage = iconImage;
        this.detailText = detailText;
    }

    /**
     * In CardVendorBinding this stores the model, marks it changed and requests a rebind.
     */
    public abstract void setViewModel(CardViewModel viewModel);

}
