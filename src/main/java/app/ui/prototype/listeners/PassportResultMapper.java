/*
 * An Rx Function that ignores its input, writes a debug log line and returns the result of request
 * on a freshly created PassportApi. The activity argument is not kept.
 */
package app.ui.prototype.listeners;

import app.passport.PassportApi;
import com.orhanobut.logger.Logger;
import com.zaltelin.ui.prototype.DemoPassportActivity;
import io.reactivex.functions.Function;

public class PassportResultMapper implements Function {
  public PassportResultMapper(DemoPassportActivity demoPassportActivity) {
  }

  @Override public Object apply(Object mobileCaptchaResult) throws Exception {
    Logger.d("");
    return new PassportApi().request();
  }
}
