/*
 * On click, walks from the spots layout to its listener, then to the owning HomeLayout, and asks
 * that layout's callback to refresh and show a tip. A missing listener or callback makes the click
 * do nothing.
 */
package app.home.ui;

import android.view.View;

import app.listener.HomeLayoutListener;

import com.zaltelin.ui.preferences.HomeLayout;
import com.zaltelin.ui.preferences.HomeParkingSpotsLayout;

public class ParkingSpotsRefreshListener implements View.OnClickListener {

    public final HomeParkingSpotsLayout layout;
    public ParkingSpotsRefreshListener(HomeParkingSpotsLayout layout){this.layout = layout;}

    public void onClick(View v) {
        if (HomeParkingSpotsLayout.getListener(this.layout) != null){
            // The listener is cast to HomeParkingSpotsListener, so this path works only when the
            // layout holds a listener of that type.
            HomeParkingSpotsListener listener = (HomeParkingSpotsListener) HomeParkingSpotsLayout.getListener(this.layout);
            if (HomeLayout.getHomeLayoutCallBack(listener.homeLayout) != null){
                ((HomeLayoutListener) HomeLayout.getHomeLayoutCallBack(listener.homeLayout)).refreshAndShowTip();
            }
        }
    }
}
