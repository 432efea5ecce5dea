package app.main.listener.wallet.handlers;

import androidx.databinding.ObservableField;

/**
 * Values of the bank card item (CardVendorBinding over ItemBaseBinding) that BankcardLayout fills.
 */
public class CardViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> detail = new ObservableField<>();
    public final ObservableField<Boolean> visible = new ObservableField<>();
    public final ObservableField<String> cardVendor = new ObservableField<>();
    public final ObservableField<String> cardType = new ObservableField<>();
    public final ObservableField<String> cardNum = new ObservableField<>();
    public final ObservableField<Boolean> cardProcessing = new ObservableField<>();
}
