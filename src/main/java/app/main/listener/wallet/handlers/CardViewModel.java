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
    // BankcardLayout's names for what the item shows (CardVendorBinding): the bank (titleText), the
    // card's type (subtitleText), its number (detailText) and the mark of a card in process
    // (vendorImage).
    public final ObservableField<String> cardVendor = title;
    public final ObservableField<String> cardType = subtitle;
    public final ObservableField<String> cardNum = detail;
    public final ObservableField<Boolean> cardProcessing = visible;
}
