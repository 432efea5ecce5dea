/*
 * Button callback for MeLayout's two-button dialog. Confirming opens the car identity page, and
 * cancelling does nothing.
 */
package app.home.ui;

import app.dialog2.TwoButtonDialog;
import com.zaltelin.ui.preferences.MeLayout;

public class MeLayoutStateListener implements TwoButtonDialog.TwoButtonCallback {
  public final MeLayout meLayout;

  public MeLayoutStateListener(MeLayout meLayout) {
    this.meLayout = meLayout;
  }

  @Override public void onSure() {
    MeLayout.openCarIdentityPageOf(meLayout);
  }

  @Override public void onCancel() {

  }
}
