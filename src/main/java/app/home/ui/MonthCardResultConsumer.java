package app.home.ui;

import com.zaltelin.ui.preferences.MonthCardLayout;

import app.common.UiHelper;
import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;

import java.io.IOException;
import java.util.ArrayList;

public class MonthCardResultConsumer implements c.a.d.b_2 {
    public final MonthCardLayout monthCardLayout;

    public MonthCardResultConsumer(MonthCardLayout layout1) {
        monthCardLayout = layout1;
    }

    @Override
    public void accept(Object o) throws Exception {
        i.I apiResponse = (i.I) o;
        MonthCardLayout.setLoading(monthCardLayout, false);
        UiHelper.dismissProgressDialog();
        if (apiResponse.a()) {
            //1.设置后面没有更多数据
            MonthCardLayout.passThrough(monthCardLayout, false);
            //2.设置下一页的关键词
            //3.更新adapter
            MonthCardLayout.setKeyword(monthCardLayout, LinkHeaderUtils.getNextPageLink(apiResponse));
            MonthCardLayout.updateList(monthCardLayout, (ArrayList) apiResponse.b);
        } else {
            //4.弹出错误toast
            try {
                AppUtils.showToast(MonthCardLayout.getContextOf(monthCardLayout), AppUtils.httpErrorMessage(apiResponse.a.c,
                        apiResponse.c.s(), null));
            } catch (IOException e) {
                e.printStackTrace();
            }
            //5.更新adapter
            MonthCardLayout.updateList(monthCardLayout, (ArrayList) null);
        }
    }
}
