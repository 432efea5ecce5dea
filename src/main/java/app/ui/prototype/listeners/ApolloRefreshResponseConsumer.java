/*
 * Response consumer for DemoApolloActivity's refresh call. A successful body is only logged. An
 * unsuccessful response is parsed by LinkHeaderUtils with a new ApolloRefreshErrorProvider and
 * shown as a toast on the activity.
 */
package app.ui.prototype.listeners;

import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;
import com.orhanobut.logger.Logger;
import com.zaltelin.ui.prototype.DemoApolloActivity;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class ApolloRefreshResponseConsumer implements Consumer {
  public final DemoApolloActivity activity;

  public ApolloRefreshResponseConsumer(DemoApolloActivity demoApolloActivity) {
    this.activity = demoApolloActivity;
  }

  @Override public void accept(Object o) throws Exception {
    Response response = (Response) o;
    if (response.isSuccessful()) {
      Object engineResponse = response.body();
      Logger.d(engineResponse);
    } else {
      // A new provider is built for each failed response. It returns null for every item and keeps
      // no reference to this consumer.
      AppUtils.showToast(activity, LinkHeaderUtils.parseResponseBody(response, new ApolloRefreshErrorProvider(this)));
    }
  }
}
