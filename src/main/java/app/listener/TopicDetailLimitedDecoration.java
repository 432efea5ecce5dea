/*
 * Item decoration for the topic detail screen's commenter list. It overlaps items horizontally by
 * pulling each one left by spacing pixels. The one exception is the item at the last shown
 * position, counted among at most five commenters from the activity's adapter.
 */
package app.listener;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltelin.ui.TopicDetailActivity;

import java.util.List;

import app.community.bean.Commenter;

public class TopicDetailLimitedDecoration extends RecyclerView.ItemDecoration {

    public final TopicDetailActivity activity;

    public final int spacing;

    public TopicDetailLimitedDecoration(TopicDetailActivity activity, int spacing) {
        this.activity = activity;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        params.getViewLayoutPosition();
        // Starting from zero makes the result independent of any values already in the Rect.
        outRect.set(0, 0, 0, 0);
        int current = parent.getChildPosition(view);
        List<Commenter> items = TopicDetailActivity.getNegAdapter(activity).users;
        // The count is capped at 5. With 8 commenters, limited is 5 and only position 4 keeps a
        // zero left offset. With 3 commenters it is position 2. With none, limited − 1 is −1, so
        // every item is shifted.
        int limited = Math.min(5, items == null ? 0 : items.size());
        if (current != limited - 1) {
            // 除最后一个显示项外都向左偏移
            outRect.left = -spacing;
        }
    }
}
