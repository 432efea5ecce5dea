/*
 * Handles taps on an adapter list of home menu entries. It looks up the MenuItem at the tapped
 * position and passes it to HomeLayout's menu click handler, with the context given at
 * construction.
 */
package app.home.ui;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import app.parking.model2.MenuItem;

import com.zaltelin.ui.preferences.HomeLayout;

public class HomeListItemClickListener implements AdapterView.OnItemClickListener {

    public final HomeLayout layout;
    public final Context context;
    public HomeListItemClickListener(HomeLayout layout, Context context){this.layout = layout;this.context = context;}

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The row position is used directly as an index into HomeLayout's menu list, so the
        // adapter and the list must hold the same items in the same order.
        MenuItem item = HomeLayout.getMenuItems(layout).get(position);
        HomeLayout.onMenuItemClick(this.layout, item, this.context);
    }
}
