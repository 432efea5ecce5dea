package app.home.ui;

import android.util.Log;

import app.util2.AppUtils;

import com.zaltelin.ui.preferences.HomeLayout;

//发送首页新闻的点击次数
public class HomeStatisticsCallback implements i.d_2<Object> {
    public HomeStatisticsCallback(HomeLayout layout1) {
    }

    @Override
    public void a(i.b_2<Object> call, Throwable throwable) {
        //统计失败影响不大，无需弹Toast
        String msg = AppUtils.errorMessage(throwable);
        Log.i("sendNewsStatistics", msg);
    }

    @Override
    public void a(i.b_2<Object> call, i.I<Object> objectResponse) {
    }
}
