/*
 * Inverse binding listener that copies the text currently in the CreditCardBinding's
 * startTimeValue view back into the startTime ObservableField of the binding's PaymentInfo. On
 * each onChange call it reads the text first, then writes it only when both the PaymentInfo and
 * its startTime field are non-null.
 */
package app.databinding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.wallet.handlers.model.PaymentInfo;

public class PrimaryTextBinder implements InverseBindingListener {
    public final CreditCardBinding viewModel;

    public PrimaryTextBinder(CreditCardBinding viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChange() {
        String viewModelPrimaryTextGet = TextViewBindingAdapter.getTextString(viewModel.startTimeValue);
        PaymentInfo viewModelJavaLangObjectNull = viewModel.viewModel;
        boolean viewModelPrimaryTextJavaLangObjectNull = false;
        ObservableField<java.lang.String> viewModelPrimaryText = null;
        // With no PaymentInfo, or a PaymentInfo whose startTime is null, the typed text is dropped
        // and nothing is set.
        viewModelPrimaryTextJavaLangObjectNull = (viewModelJavaLangObjectNull) != (null);
        if (viewModelPrimaryTextJavaLangObjectNull) {
            viewModelPrimaryText = viewModelJavaLangObjectNull.startTime;


            viewModelPrimaryTextJavaLangObjectNull = (viewModelPrimaryText) != (null);
            if (viewModelPrimaryTextJavaLangObjectNull) {




                // ObservableField.set notifies listeners only when the value differs, so an
                // unchanged text does not trigger another forward bind.
                viewModelPrimaryText.set(viewModelPrimaryTextGet);
            }
        }
    }
}
