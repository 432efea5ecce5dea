/*
 * Click handler that closes the invoice extra-info panel without reading the four inputs. It asks
 * the activity to hide the keyboard for each input, starts the slide animation built with false on
 * the panel, and then sets the mask and the panel to GONE.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.SettingInvoiceInfoActivity;
import com.rallenex.widgets.ClearEditText;

public class InvoiceSaveClickListener implements View.OnClickListener {

    public final SettingInvoiceInfoActivity activity;
    public final ClearEditText titleInput;
    public final ClearEditText taxNumberInput;
    public final ClearEditText addressInput;
    public final ClearEditText phoneInput;

    public InvoiceSaveClickListener(SettingInvoiceInfoActivity activity,
                                    ClearEditText titleInput,
                                    ClearEditText taxNumberInput,
                                    ClearEditText addressInput,
                                    ClearEditText phoneInput) {
        this.activity = activity;
        this.titleInput = titleInput;
        this.taxNumberInput = taxNumberInput;
        this.addressInput = addressInput;
        this.phoneInput = phoneInput;
    }

    @Override
    public void onClick(View view) {
        // hideKeyboard is called once for each of the four inputs, in the order they were passed
        // to the constructor.
        activity.hideKeyboard(titleInput);
        activity.hideKeyboard(taxNumberInput);
        activity.hideKeyboard(addressInput);
        activity.hideKeyboard(phoneInput);
        // The animation is started before the panel is set to GONE; InvoiceSubmitListener closes
        // the panel with these same steps.
        SettingInvoiceInfoActivity.getBinding(activity).moreInfoLayout.startAnimation(SettingInvoiceInfoActivity.createSlideAnimationFor(activity, false));
        SettingInvoiceInfoActivity.getBinding(activity).maskView.setVisibility(View.GONE);
        SettingInvoiceInfoActivity.getBinding(activity).moreInfoLayout.setVisibility(View.GONE);
    }
}
