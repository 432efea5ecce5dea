/*
 * Response consumer for DemoPassportActivity's captcha request. On success the body is cast to
 * MobileCaptchaBO and its serie is stored on the activity through setCaptchaSerieOf. An
 * unsuccessful response is parsed by LinkHeaderUtils with a new PassportErrorFormatter and shown
 * as a toast on the activity.
 */
package app.ui.prototype.listeners;

import app.auth2.MobileCaptchaBO;
import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;
import com.zaltelin.ui.prototype.DemoPassportActivity;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class PassportApolloResponseConsumer implements Consumer {
  public final DemoPassportActivity activity;

  public PassportApolloResponseConsumer(DemoPassportActivity demoPassportActivity) {
    this.activity = demoPassportActivity;
  }

  @Override public void accept(Object o) throws Exception {
    Response response = (Response) o;
    if (response.isSuccessful()) {
      MobileCaptchaBO result = (MobileCaptchaBO) response.body();
      DemoPassportActivity.setCaptchaSerieOf(activity, result.getSerie());
    } else {
      AppUtils.showToast(activity, LinkHeaderUtils.parseResponseBody(response, new PassportErrorFormatter(this)));
    }
  }
}
