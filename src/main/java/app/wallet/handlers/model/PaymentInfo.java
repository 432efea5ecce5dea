package app.wallet.handlers.model;

import androidx.databinding.ObservableField;

/**
 * Values of the bank card verification form (CreditCardBinding over IdentityFormBinding) that
 * VerifyBankCardLayout fills and reads.
 */
public class PaymentInfo {
    public final ObservableField<String> numLabelText = new ObservableField<>();
    public final ObservableField<String> nameLabelText = new ObservableField<>();
    public final ObservableField<String> startDateLabelText = new ObservableField<>();
    public final ObservableField<String> endDateLabelText = new ObservableField<>();
    public final ObservableField<String> endDateText = new ObservableField<>();
    public final ObservableField<String> keyBoardTipText = new ObservableField<>();
    public final ObservableField<String> tipText = new ObservableField<>();
    public final ObservableField<String> clearEtText = new ObservableField<>();
    public final ObservableField<Boolean> nameVisible = new ObservableField<>();
    public final ObservableField<Boolean> startDateVisible = new ObservableField<>();
    public final ObservableField<Boolean> startDateRowVisible = new ObservableField<>();
    public final ObservableField<Boolean> extraVisible = new ObservableField<>();
    public final ObservableField<Boolean> hideDetails = new ObservableField<>();
    public final ObservableField<Boolean> tipVisible = new ObservableField<>();
    public final ObservableField<String> startTime = new ObservableField<>();
    public final ObservableField<String> endTime = new ObservableField<>();
    public final ObservableField<String> duration = new ObservableField<>();
    public final ObservableField<String> identityExpiryDate = new ObservableField<>();
    public final ObservableField<String> accountPhoneNumber = new ObservableField<>();
    public final ObservableField<Boolean> identified = new ObservableField<>();
    public final ObservableField<Boolean> verifyEnabled = new ObservableField<>();
    // VerifyBankCardLayout's names for what the form's fields edit (CreditCardBinding): the holder
    // (identityNumLabelTv), the identity number (identityEndDateLabelTv), the bank's phone
    // (identityNumClearEt) and the credit card's validity (identityEndDateTv); and for what it shows:
    // the card's bank (identityStartDateLabelTv), its number (identityNameLabelTv) and, for a credit
    // card, its security code and validity (identityStartDateLl).
    public final ObservableField<String> cardOwner = numLabelText;
    public final ObservableField<String> identityCardNumber = endDateLabelText;
    public final ObservableField<String> bankPhoneNumber = clearEtText;
    public final ObservableField<String> creditCardValidityDate = endDateText;
    public final ObservableField<String> cardVendor = startDateLabelText;
    public final ObservableField<String> cardNum = nameLabelText;
    public final ObservableField<Boolean> creditCard = startDateVisible;
}
