/*
 * Handles a month card list response. The loading flag and the progress dialog are cleared first
 * on every path. On success, the next-page link is stored as the keyword and the body is shown. On
 * error, a toast is shown and the list is updated with null.
 */
package app.home.ui;

import com.zaltelin.ui.preferences.MonthCardLayout;

import app.util.CommonUtils;
import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;

import java.io.IOException;
import java.util.ArrayList;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class MonthCardResultConsumer implements Consumer {
    public final MonthCardLayout monthCardLayout;

    public MonthCardResultConsumer(MonthCardLayout layout1) {
        monthCardLayout = layout1;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The consumer is untyped, so the value is cast to a Retrofit Response, and its body is
        // cast to ArrayList when passed on.
        Response apiResponse = (Response) o;
        MonthCardLayout.setLoading(monthCardLayout, false);
        CommonUtils.dismissProgressDialog();
        if (apiResponse.isSuccessful()) {
            //1.设置后面没有更多数据
            MonthCardLayout.loadedFlag(monthCardLayout, false);
            //2.设置下一页的关键词
            //3.更新adapter
            MonthCardLayout.setKeyword(monthCardLayout, LinkHeaderUtils.getNextPageLink(apiResponse));
            MonthCardLayout.updateList(monthCardLayout, (ArrayList) apiResponse.body());
        } else {
            //4.弹出错误toast
            try {
                // An IOException while reading the error body is caught and printed, and the list
                // update with null still follows.
                AppUtils.showToast(MonthCardLayout.getLayoutContext(monthCardLayout), AppUtils.httpErrorMessage(apiResponse.code(),
                        apiResponse.errorBody().string(), null));
            } catch (IOException e) {
                e.printStackTrace();
            }
            //5.更新adapter
            MonthCardLayout.updateList(monthCardLayout, (ArrayList) null);
        }
    }
}
