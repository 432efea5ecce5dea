/*
 * Error path of the MeLayout certification request. It dismisses the progress dialog and shows
 * LinkHeaderUtils.describeError for the throwable as a toast.
 */
package app.home.ui;

import app.net.link.util.LinkHeaderUtils;
import app.util.CommonUtils;
import app.util2.AppUtils;
import com.zaltelin.ui.preferences.MeLayout;
import io.reactivex.functions.Consumer;

public class MeLayoutLoginErrorConsumer implements Consumer {
  public final MeLayout meLayout;

  public MeLayoutLoginErrorConsumer(MeLayout meLayout) {
    this.meLayout = meLayout;
  }

  @Override public void accept(Object o) throws Exception {
    Throwable throwable = (Throwable) o;
    CommonUtils.dismissProgressDialog();
    AppUtils.showToast(MeLayout.contextOf(meLayout), LinkHeaderUtils.describeError(throwable));
  }
}
