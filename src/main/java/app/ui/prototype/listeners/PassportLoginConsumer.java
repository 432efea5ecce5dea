/*
 * Handles a passport login response. On success it stores the user id, access token, refresh token
 * and expiry from LoginBO in LoginSession, then queues a ComponentStarter on
 * IoThreadPool.executor. Either branch ends with a debug log line. The activity argument is not
 * kept.
 */
package app.ui.prototype.listeners;

import app.auth2.LoginBO;
import app.concurrent.pool.IoThreadPool;
import app.login.session.LoginSession;
import app.task.ComponentStarter;
import com.orhanobut.logger.Logger;
import com.zaltelin.ui.prototype.DemoPassportActivity;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class PassportLoginConsumer implements Consumer {
  public PassportLoginConsumer(DemoPassportActivity demoPassportActivity) {
  }

  @Override public void accept(Object o) throws Exception {
    Response response = (Response) o;
    if (response.isSuccessful()) {
      LoginBO mobileLoginResult = (LoginBO) response.body();
      // The session is saved on the calling thread before the starter is queued, so the stored
      // values are in place by the time the starter is handed to the executor.
      LoginSession.getInstance().saveSession(mobileLoginResult.getUserId(), mobileLoginResult.getAccessToken(), mobileLoginResult.getRefreshToken(), mobileLoginResult.getExpiresIn());
      IoThreadPool.executor.execute(new ComponentStarter());
      Logger.d("");
    } else {
      Logger.d("");
    }
  }
}
