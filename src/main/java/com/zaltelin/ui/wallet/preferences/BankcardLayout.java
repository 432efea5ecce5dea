/*
 * Displays one bank card. The constructor inflates bandcard_layout through data binding and binds
 * a CardViewModel to it. The text setters and the processing flag write to the view model's
 * observable fields, so the binding updates the views. The two drawable setters set the icon and
 * background images directly.
 */
package com.zaltelin.ui.wallet.preferences;

import androidx.databinding.DataBindingUtil;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import app.databinding2.ItemBaseBinding;
import app.main.listener.wallet.handlers.CardViewModel;

import com.zaltelin.R;

public class BankcardLayout extends RelativeLayout {

    public ItemBaseBinding binding;
    public CardViewModel viewModel;

    public BankcardLayout(Context context) {
        this(context, null);
    }

    public BankcardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BankcardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attach=true makes the inflated layout a child of this view, and the binding is kept for
        // direct image access below.
        binding = (ItemBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.bandcard_layout, this, true);
        viewModel = new CardViewModel();
        binding.setViewModel(viewModel);
    }

    public void setCardVendor(String vendorName) {
        viewModel.cardVendor.set(vendorName);
    }

    public void setCardType(String cardType) {
        viewModel.cardType.set(cardType);
    }

    public void setCardNum(String cardNum) {
        viewModel.cardNum.set(cardNum);
    }

    /**
     * Only the view model flag is changed; what the layout shows for it is decided in the binding
     * layout.
     */
    public void setCardProcessing(boolean processing) {
        viewModel.cardProcessing.set(processing);
    }

    /**
     * Images bypass the view model and go straight to the bound ImageViews.
     */
    public void setCardVendorImg(Drawable drawable) {
        binding.iconImage.setImageDrawable(drawable);
    }

    public void setCardVendorBg(Drawable drawable) {
        binding.backgroundImage.setImageDrawable(drawable);
    }

}
