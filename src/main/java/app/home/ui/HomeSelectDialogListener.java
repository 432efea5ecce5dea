/*
 * Applies the CityConfig picked from a selection dialog. The previous config is captured before
 * setCityConfig so that onConfigChanged gets both old and new, and MainActivity hosts then refresh
 * their Me layout.
 */
package app.home.ui;

import android.app.Dialog;

import com.zaltelin.ui.MainActivity;
import com.zaltelin.ui.preferences.HomeLayout;

import app.dialog2.SelectListDialog;
import app.parking.config.ConfigManager;
import app.parking.model2.CityConfig;

public class HomeSelectDialogListener implements SelectListDialog.SelectListCallback<CityConfig> {
    public final HomeLayout homeLayout;

    public HomeSelectDialogListener(HomeLayout layout1) {
        homeLayout = layout1;
    }

    @Override
    public void onSelect(Dialog dialog, CityConfig selected, int position) {
        CityConfig oldConfig = ConfigManager.getInstance().cityConfig;
        ConfigManager.getInstance().setCityConfig(selected);
        // onConfigChanged runs after the new config is stored, so anything reading ConfigManager
        // inside it already sees the selection.
        homeLayout.onConfigChanged(oldConfig, selected);
        // Hosts other than MainActivity skip the refresh.
        if (HomeLayout.getHostContext(homeLayout) instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) HomeLayout.getHostContext(homeLayout);
            mainActivity.refreshMeLayout();
        }
    }
}
