/*
 * Abstract binding that keeps references to a title label, a clearable input field and a confirm
 * button of one layout. It also exposes a TextViewModel that subclasses fill through setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rallenex.widgets.ClearEditText;

import app.wallet.handlers.model.TextViewModel;

public abstract class ClearInputBaseBinding extends ViewDataBinding  {

    public final Button confirmButton;
    public final ClearEditText inputText;
    public final TextView titleText;

    public ClearInputBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, 
    									TextView titleText,
    									ClearEditText inputText, 
    									Button confirmButton, TextView subtitleText ) {
        super (_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.inputText = inputText;
        this.confirmButton = confirmButton;
    }

    public abstract void setViewModel(TextViewModel viewModel);

    /**
     * TextChangeListener reads this on each text change; while it is null, typed text is written
     * nowhere.
     */
    public TextViewModel viewModel;

}
