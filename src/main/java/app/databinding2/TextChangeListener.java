/*
 * Carries data in the reverse direction for a clearable input: on each change, it reads the
 * owner's inputText and stores that text into the view model's text field.
 */
package app.databinding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.wallet.handlers.model.TextViewModel;

// 文本变化监听回调类
public class TextChangeListener implements InverseBindingListener 	{

    public final ClearInputBaseBinding owner;

    public TextChangeListener(ClearInputBaseBinding binding) {
        this.owner = binding;
    }

    @Override
    public void onChange() {
        String textValue = TextViewBindingAdapter.getTextString(owner.inputText);
        TextViewModel vm = owner.viewModel;
        // A missing view model or a missing text field drops the value without error.
        if (vm != null) {
            ObservableField<String> workField = vm.text;
            if (workField != null) {
                workField.set(textValue);
            }
        }
    }

}
