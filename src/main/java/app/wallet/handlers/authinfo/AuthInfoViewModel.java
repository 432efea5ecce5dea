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
    public final ObservableField<String> cardNumber = cardNum;
    public final ObservableField<String> cardOwnerName = carOwner;
    public final ObservableField<Boolean> cardOwnerVisible = identityVisible;
}
