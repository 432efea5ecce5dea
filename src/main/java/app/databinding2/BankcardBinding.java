/*
 * Abstract view binding for a screen with a bank card layout, a confirm button and an included
 * toolbar. A subclass passes in the views found in the inflated tree, and this class keeps them as
 * public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.zaltelin.ui.wallet.preferences.BankcardLayout;

public abstract class BankcardBinding extends ViewDataBinding {

    public final Button confirmButton;

    public final BankcardLayout bankcardLayout;

    public final BaseToolbarBinding includedLayout;

    public BankcardBinding(Object bindingComponent, View root, int localFieldCount
        , BankcardLayout bankcardLayout
        , BaseToolbarBinding includedLayout
        , Button confirmButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bankcardLayout = bankcardLayout;
        this.includedLayout = includedLayout;
        // The toolbar binding becomes a child only when it is non-null; once linked, its rebind
        // requests go through this binding.
        ViewDataBinding binding = this.includedLayout;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.confirmButton = confirmButton;
    }

}
