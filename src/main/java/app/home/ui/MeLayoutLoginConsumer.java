/*
 * Handles the response of a certification check for MeLayout. It always dismisses the progress
 * dialog first. On success it reads CertificationInfo2: a certified user leads to
 * MeLayout.doNothingOf, otherwise the car identity dialog is shown. A null body or an unsuccessful
 * response shows a toast instead.
 */
package app.home.ui;

import app.net.link.util.LinkHeaderUtils;
import app.parking.model2.CertificationInfo2;
import app.util.CommonUtils;
import app.util2.AppUtils;
import com.zaltelin.ui.preferences.MeLayout;
import retrofit2.Response;
import io.reactivex.functions.Consumer;

public class MeLayoutLoginConsumer implements Consumer {
  public final MeLayout meLayout;

  public MeLayoutLoginConsumer(MeLayout meLayout) {
    this.meLayout = meLayout;
  }

  @Override public void accept(Object o) throws Exception {
    Response response = (Response) o;
    // The dialog is dismissed before any branch, so it closes on success, on a null body and on an
    // error response alike.
    CommonUtils.dismissProgressDialog();
    if (response.isSuccessful()) {
      CertificationInfo2 certificationInfo2 = (CertificationInfo2) response.body();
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
      // The error body is parsed with no custom parser and shown as a toast.
      AppUtils.showToast(MeLayout.contextOf(meLayout),
          LinkHeaderUtils.parseResponseBody(response, null));
    }
  }
}
