package app.ui.prototype.listeners;

import app.passport.PassportApi;
import com.zaltelin.ui.prototype.DemoPassportActivity;

public class PassportResultMapper implements c.a.d.c_2 {
  public PassportResultMapper(DemoPassportActivity demoPassportActivity) {
  }

  @Override public Object apply(Object mobileCaptchaResult) throws Exception {
    b.m.a.e_2.a.a("");
    return new PassportApi().request();
  }
}
