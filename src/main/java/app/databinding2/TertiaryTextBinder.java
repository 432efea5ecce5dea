/*
 * Inverse binding listener that copies the text in the CreditCardBinding's durationValue view back
 * into the duration ObservableField of its PaymentInfo. Each onChange call reads the text first,
 * then writes it only when the PaymentInfo and its duration field are both non-null.
 */
package app.databinding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.wallet.handlers.model.PaymentInfo;

public class TertiaryTextBinder implements InverseBindingListener {
    public final CreditCardBinding viewModel;

    public TertiaryTextBinder(CreditCardBinding viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChange() {
        String viewModelTertiaryTextGet = TextViewBindingAdapter.getTextString(viewModel.durationValue);
        PaymentInfo viewModelJavaLangObjectNull = viewModel.viewModel;
        boolean viewModelTertiaryTextJavaLangObjectNull = false;
        ObservableField<java.lang.String> viewModelTertiaryText = null;
        // If the PaymentInfo is null, or its duration field is null, the text read above is
        // dropped.
        viewModelTertiaryTextJavaLangObjectNull = (viewModelJavaLangObjectNull) != (null);
        if (viewModelTertiaryTextJavaLangObjectNull) {
            viewModelTertiaryText = viewModelJavaLangObjectNull.duration;


            viewModelTertiaryTextJavaLangObjectNull = (viewModelTertiaryText) != (null);
            if (viewModelTertiaryTextJavaLangObjectNull) {




                // ObservableField.set notifies listeners only when the new text differs from the
                // stored one.
                viewModelTertiaryText.set(viewModelTertiaryTextGet);
            }
        }
    }
}
