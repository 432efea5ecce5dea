package app.databinding2;

import app.wallet.handlers.authinfo.AuthInfoViewModel;

public class CarNumberListener implements a.k.h_2 {
    public final AuthInfoBindingImpl owner;
    public CarNumberListener(AuthInfoBindingImpl owner) {
        this.owner = owner;
    }
    @Override
    public void a() {
        String nullableValue = a.b.a.A.d(this.owner.plateNumberEdit);
        AuthInfoViewModel viewModel = owner.viewModel;
        if (viewModel != null) {
            a.k.n<String> ownerViewModelCarOwner = viewModel.carOwner;
            if (ownerViewModelCarOwner != null) {
                ownerViewModelCarOwner.a(nullableValue);
            }
        }
    }

}
