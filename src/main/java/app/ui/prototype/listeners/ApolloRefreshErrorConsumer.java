/*
 * Error consumer for DemoApolloActivity's refresh call. It casts the value to Throwable and shows
 * LinkHeaderUtils.describeError for it as a toast on the activity.
 */
package app.ui.prototype.listeners;

import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;
import com.zaltelin.ui.prototype.DemoApolloActivity;
import io.reactivex.functions.Consumer;

public class ApolloRefreshErrorConsumer implements Consumer {
  public final DemoApolloActivity activity;

  public ApolloRefreshErrorConsumer(DemoApolloActivity demoApolloActivity) {
    this.activity = demoApolloActivity;
  }

  @Override public void accept(Object o) throws Exception {
    Throwable throwable = (Throwable) o;
    AppUtils.showToast(activity, LinkHeaderUtils.describeError(throwable));
  }
}
