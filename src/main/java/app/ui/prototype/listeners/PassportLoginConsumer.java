package app.ui.prototype.listeners;

import app.auth2.LoginBO;
import app.concurrent.pool.IoThreadPool;
import app.login.session.LoginSession;
import app.task.ComponentStarter;
import com.zaltelin.ui.prototype.DemoPassportActivity;
import i.I;

public class PassportLoginConsumer implements c.a.d.b_2 {
  public PassportLoginConsumer(DemoPassportActivity demoPassportActivity) {
  }

  @Override public void accept(Object o) throws Exception {
    I response = (I) o;
    if (response.a()) {
      LoginBO mobileLoginResult = (LoginBO) response.b;
      LoginSession.getInstance().saveSession(mobileLoginResult.getUserId(), mobileLoginResult.getAccessToken(), mobileLoginResult.getRefreshToken(), mobileLoginResult.getExpiresIn());
      IoThreadPool.executor.execute(new ComponentStarter());
      b.m.a.e_2.a.a("");
    } else {
      b.m.a.e_2.a.a("");
    }
  }
}
