/*
 * Error consumer for a DemoPassportActivity call. It casts the value to Throwable and shows
 * LinkHeaderUtils.describeError for it as a toast on the activity.
 */
package app.ui.prototype.listeners;

import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;
import com.zaltelin.ui.prototype.DemoPassportActivity;
import io.reactivex.functions.Consumer;

public class PassportErrorToastConsumer implements Consumer {
  public final DemoPassportActivity activity;

  public PassportErrorToastConsumer(DemoPassportActivity demoPassportActivity) {
    this.activity = demoPassportActivity;
  }

  @Override public void accept(Object o) throws Exception {
    Throwable throwable = (Throwable) o;
    AppUtils.showToast(activity, LinkHeaderUtils.describeError(throwable));
  }
}
