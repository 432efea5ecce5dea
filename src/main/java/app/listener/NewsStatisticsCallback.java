package app.listener;

import android.util.Log;

import app.util2.AppUtils;
import i.I;
import i.b_2;
import i.d_2;

public class NewsStatisticsCallback  implements d_2<Object> {
    public NewsStatisticsCallback(NewsListItemClickListener newsListItemClickListener) {

    }

    @Override
    public void a(b_2<Object> call, I<Object> response) {

    }

    @Override
    public void a(b_2<Object> call, Throwable t) {
        Log.i("sendNewsStatistics", AppUtils.getThrowableMessage(t));
    }

}
