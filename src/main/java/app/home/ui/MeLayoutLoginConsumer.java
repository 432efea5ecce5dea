package app.home.ui;

import app.net.link.util.LinkHeaderUtils;
import app.parking.model2.CertificationInfo2;
import app.util.CommonUtils;
import app.util2.AppUtils;
import com.zaltelin.ui.preferences.MeLayout;
import i.I;

public class MeLayoutLoginConsumer implements c.a.d.b_2 {
  public final MeLayout meLayout;

  public MeLayoutLoginConsumer(MeLayout meLayout) {
    this.meLayout = meLayout;
  }

  @Override public void accept(Object o) throws Exception {
    I response = (I) o;
    CommonUtils.dismissProgressDialog();
    if (response.a()) {
      CertificationInfo2 certificationInfo2 = (CertificationInfo2) response.b;
      if (certificationInfo2 == null) {
        AppUtils.showToast(MeLayout.contextOf(meLayout), "");
      } else {
        if (certificationInfo2.isCertification()) {
          MeLayout.doNothingOf(meLayout);
        } else {//未认证
          MeLayout.showCarIdentityDialogOf(meLayout);
        }
      }
    } else {
      AppUtils.showToast(MeLayout.contextOf(meLayout),
          LinkHeaderUtils.parseResponseBody(response, null));
    }
  }
}
