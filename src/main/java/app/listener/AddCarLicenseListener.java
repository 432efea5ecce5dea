package app.listener;

import app.listener.view.PlateInputPanel;

import com.zaltelin.ui.AddCarLicenseActivity;

public class AddCarLicenseListener implements PlateInputPanel.ValueChangeListener {
    public final AddCarLicenseActivity activity;

    public AddCarLicenseListener(AddCarLicenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String value, int pos) {
        AddCarLicenseActivity.getPlateInput(this.activity).onChanged(value, pos);
    }

    @Override
    public void onChanged(int pos) {
        AddCarLicenseActivity.getPlateInput(this.activity).onChanged(pos);
    }
}
