/*
 * Turns a category selection into a menu action. The selected index picks a MenuItem from the
 * HomeLayout's list, and that item goes back to HomeLayout with the layout's own host context.
 */
package app.home.ui;

import app.parking.model2.MenuItem;
import app.ui.adapter.OnCategorySelectedListener;

import com.zaltelin.ui.preferences.HomeLayout;

public class HomeItemClickListener implements OnCategorySelectedListener {

    public final HomeLayout layout;
    public HomeItemClickListener(HomeLayout layout){this.layout = layout;}

    @Override
    public void select(int position) {
        HomeLayout layout = this.layout;
        // position must be a valid index into the menu list, or get throws
        // IndexOutOfBoundsException.
        MenuItem item = HomeLayout.getMenuItems(layout).get(position);
        HomeLayout.onMenuItemClick(layout, item, HomeLayout.getHostContext(this.layout));
    }
}
