/*
 * Applies a chosen city config when the user confirms the dialog. The old config is read before
 * setCityConfig so that onConfigChanged receives both, and the Me tab is refreshed when the host
 * is MainActivity.
 */
package app.home.ui;

import com.zaltelin.ui.MainActivity;
import com.zaltelin.ui.preferences.HomeLayout;

import app.dialog2.ConfirmDialog;
import app.parking.config.ConfigManager;
import app.parking.model2.CityConfig;

public class HomeConfirmListener implements ConfirmDialog.SureCallback {
    public final HomeLayout homeLayout;
    public final CityConfig plate;

    public HomeConfirmListener(HomeLayout layout1, CityConfig plate) {
        homeLayout = layout1;
        this.plate = plate;
    }

    @Override
    public void onSure() {
        CityConfig oldConfig = ConfigManager.getInstance().cityConfig;
        ConfigManager.getInstance().setCityConfig(plate);
        homeLayout.onConfigChanged(oldConfig, plate);
        // Other host contexts get no Me layout refresh.
        if (HomeLayout.getHostContext(homeLayout) instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) HomeLayout.getHostContext(homeLayout);
            mainActivity.refreshMeLayout();
        }
    }
}
