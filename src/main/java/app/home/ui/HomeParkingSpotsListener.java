/*
 * Keeps the HomeLayout it was built with and implements HomeParkingSpotsLayout.SpotsListener
 * without declaring any methods of its own.
 */
package app.home.ui;

import com.zaltelin.ui.preferences.HomeLayout;
import com.zaltelin.ui.preferences.HomeParkingSpotsLayout;

public class HomeParkingSpotsListener implements HomeParkingSpotsLayout.SpotsListener {
  public final HomeLayout homeLayout;

  public HomeParkingSpotsListener(HomeLayout homeLayout) {
    this.homeLayout = homeLayout;
  }


}
