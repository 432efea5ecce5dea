package app.ui.prototype.listeners;

import app.auth2.LoginBO;
import app.login.session.UserInfoManager;
import com.zaltelin.ui.prototype.DemoPassportActivity;
import i.I;

public class PassportLoginResponseConsumer implements c.a.d.b_2 {
  public final DemoPassportActivity activity;

  public PassportLoginResponseConsumer(DemoPassportActivity demoPassportActivity) {
    this.activity = demoPassportActivity;
  }

  @Override public void accept(Object o) throws Exception {
    I response = (I) o;
    if (response.a()) {
      LoginBO result = (LoginBO) response.b;
      UserInfoManager.getInstance()
          .saveUserInfo(result.getUserId(), result.getAccessToken(), result.getRefreshToken(),
              result.getExpiresIn(), DemoPassportActivity.accountInputOf(activity).getText().toString(),
              result.getSex(), result.getNickname(), result.getGravatar());
      b.m.a.e_2.a.a("\u767b\u9646\u60a0\u60a0\u6210\u529f");
    } else {
      b.m.a.e_2.a.a("");
    }
  }
}
