package app.ui.prototype.listeners;

import app.util.format.CommonHelpers;
import com.zaltelin.ui.prototype.DemoPassportActivity;

public class PassportLogConsumer implements c.a.d.b_2 {
  public PassportLogConsumer(DemoPassportActivity demoPassportActivity) {
  }

  @Override public void accept(Object o) throws Exception {
    Throwable throwable = (Throwable) o;
    b.m.a.e_2.a.a(CommonHelpers.newBuilderFrom("").append(throwable.getMessage()).toString());
  }
}
