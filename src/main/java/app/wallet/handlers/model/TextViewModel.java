package app.wallet.handlers.model;

import androidx.databinding.ObservableField;

/**
 * The text of a one-line input form (BankPhoneBinding over ClearInputBaseBinding), written back on
 * each edit by TextChangeListener. SMSVerificationLayout reads it as the verification code typed.
 */
public class TextViewModel {
    public final ObservableField<String> text = new ObservableField<>();
    public final ObservableField<String> verificationCode = text;
}
