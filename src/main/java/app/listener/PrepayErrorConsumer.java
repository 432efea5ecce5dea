package app.listener;

import app.common.base.util.CommonUtils;
import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;
import com.zaltelin.ui.PrepayOrderDetailActivity;

public class PrepayErrorConsumer implements c.a.d.b_2 {
    public final PrepayOrderDetailActivity activity;

    public PrepayErrorConsumer(PrepayOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, LinkHeaderUtils.describeError(throwable));
    }
}
