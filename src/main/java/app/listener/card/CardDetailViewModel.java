/*
 * Observable holder for one search list item: a styled name, a text and three Boolean flags. Each
 * is a final ObservableField that stays null until it is set, and setting it notifies the bound
 * views.
 */
package app.listener.card;

import android.text.SpannableString;
import androidx.databinding.ObservableField;

/**
 * Values of a search list item (CardItemBindingImpl over CardItemBinding2).
 */
public class CardDetailViewModel {
    public final ObservableField<SpannableString> nameSpan = new ObservableField<>();
    public final ObservableField<String> text = new ObservableField<>();
    public final ObservableField<Boolean> showIcon = new ObservableField<>();
    public final ObservableField<Boolean> showCount = new ObservableField<>();
    public final ObservableField<Boolean> showTip = new ObservableField<>();
}
