/*
 * Inverse binding listener that copies the text in the CreditCardBinding's endTimeValue view back
 * into the endTime ObservableField of its PaymentInfo. Each onChange call reads the text first,
 * then writes it only when the PaymentInfo and its endTime field are both non-null.
 */
package app.databinding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.wallet.handlers.model.PaymentInfo;

public class SecondaryTextBinder implements InverseBindingListener {
    public final CreditCardBinding viewModel;

    public SecondaryTextBinder(CreditCardBinding viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChange() {
        String viewModelSecondaryTextGet = TextViewBindingAdapter.getTextString(viewModel.endTimeValue);
        PaymentInfo viewModelJavaLangObjectNull = viewModel.viewModel;
        boolean viewModelSecondaryTextJavaLangObjectNull = false;
        ObservableField<java.lang.String> viewModelSecondaryText = null;
        // If the PaymentInfo is null, or its endTime field is null, the text read above is
        // dropped.
        viewModelSecondaryTextJavaLangObjectNull = (viewModelJavaLangObjectNull) != (null);
        if (viewModelSecondaryTextJavaLangObjectNull) {
            viewModelSecondaryText = viewModelJavaLangObjectNull.endTime;


            viewModelSecondaryTextJavaLangObjectNull = (viewModelSecondaryText) != (null);
            if (viewModelSecondaryTextJavaLangObjectNull) {




                // ObservableField.set notifies listeners only when the new text differs from the
                // stored one.
                viewModelSecondaryText.set(viewModelSecondaryTextGet);
            }
        }
    }
}
