package app.listener;

import static com.zaltelin.ui.MyCommentsActivity.reloadComments;
import static com.zaltelin.ui.MyCommentsActivity.setRefreshing;

import b.o.a.a.a.j;

import com.zaltelin.ui.MyCommentsActivity;

public class MyCommentsLoadListener implements b.o.a.a.g.a_2 {
    public final MyCommentsActivity activity;

    public MyCommentsLoadListener(MyCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j refreshLayout) {
        setRefreshing(this.activity, true);
        reloadComments(this.activity);
    }
}
