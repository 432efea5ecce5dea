/*
 * Error consumer that casts the value to Throwable and logs its message, built through
 * CommonUtils.newBuilderFrom, with Logger.d. The activity argument is not kept.
 */
package app.ui.prototype.listeners;

import app.util.format.CommonUtils;
import com.orhanobut.logger.Logger;
import com.zaltelin.ui.prototype.DemoPassportActivity;
import io.reactivex.functions.Consumer;

public class PassportLogConsumer implements Consumer {
  public PassportLogConsumer(DemoPassportActivity demoPassportActivity) {
  }

  @Override public void accept(Object o) throws Exception {
    Throwable throwable = (Throwable) o;
    Logger.d(CommonUtils.newBuilderFrom("").append(throwable.getMessage()).toString());
  }
}
