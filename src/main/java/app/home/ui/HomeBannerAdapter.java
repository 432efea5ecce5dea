/*
 * Adapter for a selectable list of CityConfig entries that passes the given items straight to
 * SelectableListAdapter.
 */
package app.home.ui;

import com.zaltelin.ui.preferences.HomeLayout;

import app.parking.model2.CityConfig;
import app.ui.adapter.SelectableListAdapter;

import java.util.List;

public class HomeBannerAdapter extends SelectableListAdapter<CityConfig> {

    public HomeBannerAdapter(HomeLayout layout1, List items) {
        super(items);
    }
}
