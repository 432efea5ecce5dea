package app.listener;

import com.zaltelin.ui.TopicDetailActivity;

import f.Q;
import i.I;
import i.b_2;
import i.d_2;

public class TopicDetailEmptyCallback implements d_2<Q> {

    public TopicDetailEmptyCallback(TopicDetailActivity activity) {
    }

    @Override
    public void a(b_2<Q> call, I<Q> response) {
    }

    @Override
    public void a(b_2<Q> call, Throwable t) {
    }
}
