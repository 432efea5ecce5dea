package app.wallet.handlers.authinfo;

import androidx.databinding.ObservableField;

/**
 * Values of the card owner form (AuthInfoBindingImpl). AddBankCardLayout fills the same fields
 * under its own names: cardNumber, cardOwnerName and cardOwnerVisible.
 */
public class AuthInfoViewModel {
    public final ObservableField<String> carOwner = new ObservableField<>();
    public final ObservableField<String> cardNum = new ObservableField<>();
    public final ObservableField<Boolean> identityVisible = new ObservableField<>();
    // The binding edits carOwner in the card number field (plateNumberEdit) and shows cardNum in
    // the owner's (carNumEdit), as AddBankCardLayout uses those two views.
    public final ObservableField<String> cardNumber = carOwner;
    public final ObservableField<String> cardOwnerName = cardNum;
    public final ObservableField<Boolean> cardOwnerVisible = identityVisible;
}
