package app.ui.prototype.listeners;

import app.auth2.MobileCaptchaBO;
import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;
import com.zaltelin.ui.prototype.DemoPassportActivity;
import i.I;

public class PassportApolloResponseConsumer implements c.a.d.b_2 {
  public final DemoPassportActivity activity;

  public PassportApolloResponseConsumer(DemoPassportActivity demoPassportActivity) {
    this.activity = demoPassportActivity;
  }

  @Override public void accept(Object o) throws Exception {
    I response = (I) o;
    if (response.a()) {
      MobileCaptchaBO result = (MobileCaptchaBO) response.b;
      DemoPassportActivity.setCaptchaSerieOf(activity, result.getSerie());
    } else {
      AppUtils.showToast(activity, LinkHeaderUtils.parseResponseBody(response, new PassportErrorFormatter(this)));
    }
  }
}
