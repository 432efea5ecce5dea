/*
 * Rx error handler for the month card list: it clears the layout's loading flag, dismisses the
 * shared progress dialog, shows the error message as a toast and updates the list with null.
 */
package app.home.ui;

import app.util.CommonUtils;
import app.util2.AppUtils;

import com.zaltelin.ui.preferences.MonthCardLayout;

import java.util.ArrayList;
import io.reactivex.functions.Consumer;

public class MonthCardErrorConsumer implements Consumer {
    public final MonthCardLayout monthCardLayout;

    public MonthCardErrorConsumer(MonthCardLayout layout1) {
        monthCardLayout = layout1;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        //1.取消加载状态
        MonthCardLayout.setLoading(monthCardLayout, false);
        // The progress dialog is dismissed through CommonUtils, not through the layout.
        CommonUtils.dismissProgressDialog();
        //2.弹出错误toast
        AppUtils.showToast(MonthCardLayout.getLayoutContext(monthCardLayout), AppUtils.errorMessage(throwable));
        //3.更新adapter
        MonthCardLayout.updateList(monthCardLayout, (ArrayList) null);
    }
}
