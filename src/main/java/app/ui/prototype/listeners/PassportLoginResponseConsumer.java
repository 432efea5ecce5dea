/*
 * Handles a passport login response for DemoPassportActivity. On success it saves the user id,
 * tokens, expiry, sex, nickname and avatar from LoginBO, together with the text currently in the
 * activity's account input, through ConfigManager.saveUserInfo. It then logs a fixed message. An
 * unsuccessful response is only logged.
 */
package app.ui.prototype.listeners;

import app.auth2.LoginBO;
import app.login.session.ConfigManager;
import com.orhanobut.logger.Logger;
import com.zaltelin.ui.prototype.DemoPassportActivity;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class PassportLoginResponseConsumer implements Consumer {
  public final DemoPassportActivity activity;

  public PassportLoginResponseConsumer(DemoPassportActivity demoPassportActivity) {
    this.activity = demoPassportActivity;
  }

  @Override public void accept(Object o) throws Exception {
    Response response = (Response) o;
    if (response.isSuccessful()) {
      LoginBO result = (LoginBO) response.body();
      // The account value is read from the input field when the response arrives, not when the
      // request was sent, so an edit in between changes what is saved.
      ConfigManager.getInstance()
          .saveUserInfo(result.getUserId(), result.getAccessToken(), result.getRefreshToken(),
              result.getExpiresIn(), DemoPassportActivity.accountInputOf(activity).getText().toString(),
              result.getSex(), result.getNickname(), result.getGravatar());
      Logger.d("\u767b\u9646\u60a0\u60a0\u6210\u529f");
    } else {
      Logger.d("");
    }
  }
}
