/*
 * Item decoration for the topic detail screen that overlaps items horizontally. Every item after
 * the first is pulled left by spacing pixels, with no cap on the count. The activity passed in is
 * not stored.
 */
package app.listener;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltelin.ui.TopicDetailActivity;

public class TopicDetailSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public TopicDetailSpacingDecoration(TopicDetailActivity activity, int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        params.getViewLayoutPosition();
        // The offsets are reset before the one conditional change, so no earlier value in the Rect
        // remains.
        outRect.set(0, 0, 0, 0);
        // Position 0 keeps a zero offset. With spacing 10, the second item overlaps the first by
        // 10 px, and each later item overlaps its neighbour by the same amount.
        if (parent.getChildPosition(view) != 0) {
            outRect.left = -spacing;
        }
    }
}
