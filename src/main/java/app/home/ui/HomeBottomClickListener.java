/*
 * Forwards a click to the layout's HomeLayoutListener as onSelectCar; when the layout has no
 * callback set, the click does nothing.
 */
package app.home.ui;

import android.view.View;

import app.listener.HomeLayoutListener;

import com.zaltelin.ui.preferences.HomeLayout;

public class HomeBottomClickListener implements View.OnClickListener {
    public final HomeLayout homeLayout;

    public HomeBottomClickListener(HomeLayout layout1) {
        homeLayout = layout1;
    }

    @Override
    public void onClick(View v) {
        if (HomeLayout.getHomeLayoutCallBack(homeLayout) != null) {
            ((HomeLayoutListener) HomeLayout.getHomeLayoutCallBack(homeLayout)).onSelectCar();
        }
    }
}
