package app.listener;

import static com.zaltelin.ui.MyCommentsActivity.reloadComments;
import static com.zaltelin.ui.MyCommentsActivity.setLoadingMore;

import b.o.a.a.a.j;

import com.zaltelin.ui.MyCommentsActivity;

public class MyCommentsRefreshListener implements b.o.a.a.g.c_2 {
    public final MyCommentsActivity activity;

    public MyCommentsRefreshListener(MyCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(j refreshLayout) {
        setLoadingMore(this.activity, true);
        reloadComments(this.activity);
    }
}
