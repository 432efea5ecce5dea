package app.ui.prototype.listeners;

import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;
import com.zaltelin.ui.prototype.DemoApolloActivity;
import i.I;

public class ApolloResponseConsumer implements c.a.d.b_2 {
  public final DemoApolloActivity activity;

  public ApolloResponseConsumer(DemoApolloActivity demoApolloActivity) {
    this.activity = demoApolloActivity;
  }

  @Override public void accept(Object o) throws Exception {
    I response = (I) o;
    if (response.a()) {
      Object engineResponse = response.b;
      b.m.a.e_2.a.a(engineResponse);
    } else {
      AppUtils.showToast(activity, LinkHeaderUtils.parseResponseBody(response, new ApolloNoopErrorProvider(this)));
    }
  }
}
