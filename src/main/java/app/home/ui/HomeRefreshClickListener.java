/*
 * On click, asks the HomeLayout's callback to refresh and show a tip. With no callback set, the
 * click does nothing.
 */
package app.home.ui;

import android.view.View;

import app.listener.HomeLayoutListener;

import com.zaltelin.ui.preferences.HomeLayout;

public class HomeRefreshClickListener implements View.OnClickListener {

    public final HomeLayout layout;
    public HomeRefreshClickListener(HomeLayout layout){this.layout = layout;}

    public void onClick(View v) {
        // The callback is cast to HomeLayoutListener, so a callback of any other type would throw
        // ClassCastException here.
        if (HomeLayout.getHomeLayoutCallBack(layout) != null){
            ((HomeLayoutListener) HomeLayout.getHomeLayoutCallBack(layout)).refreshAndShowTip();
        }
    }
}
