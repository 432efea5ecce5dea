package app.databinding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.wallet.handlers.authinfo.AuthInfoViewModel;

public class CarNumberListener implements InverseBindingListener {
    public final AuthInfoBindingImpl owner;
    public CarNumberListener(AuthInfoBindingImpl owner) {
        this.owner = owner;
    }
    @Override
    public void onChange() {
        String nullableValue = TextViewBindingAdapter.getTextString(this.owner.plateNumberEdit);
        AuthInfoViewModel viewModel = owner.viewModel;
        if (viewModel != null) {
            ObservableField<String> ownerViewModelCarOwner = viewModel.carOwner;
            if (ownerViewModelCarOwner != null) {
                ownerViewModelCarOwner.set(nullableValue);
            }
        }
    }

}
