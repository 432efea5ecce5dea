/*
 * Abstract binding for a form with name, number, code and remark inputs, a custom keyboard and an
 * included toolbar. A subclass passes every view of the layout in a fixed positional order. This
 * class keeps only the keyboard, the four inputs and the toolbar binding as fields, and ties the
 * toolbar binding to itself.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltelin.ui.wallet.preferences.IdentityKeyBoard;
import com.rallenex.widgets.ClearEditText;

public abstract class IdentityKeyboardBinding extends ViewDataBinding {

    public final IdentityKeyBoard keyboard;

    public final ClearEditText nameInput;

    public final ClearEditText numberInput;

    public final EditText codeInput;

    public final EditText remarkInput;

    public final BaseToolbarBinding includedLayout;

    /**
     * Arguments are positional, so a subclass must pass them in exactly this order; the text
     * views, row layouts and submit button are received but not kept as fields here.
     */
    public IdentityKeyboardBinding(Object bindingComponent, View root, int localFieldCount
        , TextView codeTv
        , RelativeLayout codeLayout
        , IdentityKeyBoard keyboard
        , ClearEditText nameInput
        , TextView nameTv
        , RelativeLayout nameLayout
        , ClearEditText numberInput
        , TextView numberTv
        , RelativeLayout numberLayout
        , EditText codeInput
        , EditText remarkInput
        , TextView remarkTv
        , RelativeLayout remarkLayout
        , TextView tipTv
        , BaseToolbarBinding includedLayout
        , Button submitBtn
    ) {
        super(bindingComponent, root, localFieldCount);
        this.keyboard = keyboard;
        this.nameInput = nameInput;
        this.numberInput = numberInput;
        this.codeInput = codeInput;
        this.remarkInput = remarkInput;
        this.includedLayout = includedLayout;
        // The toolbar is linked as a child only when present, so a null include is tolerated; once
        // linked, its rebind requests route through this binding.
        ViewDataBinding binding = this.includedLayout;
        if (binding != null) {
            setContainedBinding(binding);
        }
    }

}
