package app.listener;

import app.community.bean.Topic;
import app.net.link.util.LinkHeaderUtils;
import app.util.CommonUtils;
import app.util2.AppUtils;
import i.I;
import i.b_2;
import i.d_2;

import com.zaltelin.ui.TopicListActivity;

import java.io.IOException;
import java.util.List;

public class TopicListResponseCallback implements d_2<List<Topic>> {
    public final TopicListActivity activity;

    public TopicListResponseCallback(TopicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<List<Topic>> call, I<List<Topic>> response) {
        CommonUtils.dismissProgressDialog();
        if (response.a()) {
            TopicListActivity.setKeyword(activity, LinkHeaderUtils.getNextPageLink(response));
            TopicListActivity.showTopics(activity, response.b);
        } else {
            try {
                String message = AppUtils.httpErrorMessage(response.a.c,
                        response.c.s(), null);
                AppUtils.showToast(activity, message);
            } catch (IOException e) {
                e.printStackTrace();
            }
            TopicListActivity.showTopics(activity, (List<Topic>) null);
        }
    }

    @Override
    public void a(b_2<List<Topic>> call, Throwable throwable) {
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, AppUtils.errorMessage(throwable));
    }
}
