/*
 * Click listener that hides the option panel on the invoice settings screen. It starts the panel's
 * slide animation, then sets both the mask and the panel to GONE.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.SettingInvoiceInfoActivity;

public class InvoiceInfoHideListener implements View.OnClickListener {
    public final SettingInvoiceInfoActivity activity;

    public InvoiceInfoHideListener(SettingInvoiceInfoActivity settingInvoiceInfoActivity) {
        this.activity = settingInvoiceInfoActivity;
    }

    @Override
    public void onClick(View v) {
        // The hide runs only while the panel is shown, so the slide-out never
        // replays on a hidden panel.
        if (SettingInvoiceInfoActivity.getBinding(this.activity).optionPanel.getVisibility() != View.GONE) {
            SettingInvoiceInfoActivity.getBinding(this.activity).optionPanel.startAnimation(SettingInvoiceInfoActivity.createSlideAnimationFor(this.activity, false));
            // The mask and the panel are both set to GONE in the same click, so neither is left
            // showing without the other.
            SettingInvoiceInfoActivity.getBinding(this.activity).maskView.setVisibility(View.GONE);
            SettingInvoiceInfoActivity.getBinding(this.activity).optionPanel.setVisibility(View.GONE);
        }
    }
}
