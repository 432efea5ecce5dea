/*
 * Holds comment list views for a subclass: of the six views the constructor receives it keeps four
 * in public final fields, after passing the binding component, root and field count to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CommentListBindingBase extends ViewDataBinding {
    // views
    public final RecyclerView hotCommentRecycler;
    public final RelativeLayout hotMoreBtn;
    public final RelativeLayout hotEmptyTv;
    public final LinearLayout rootLayout;

    public CommentListBindingBase(Object bindingComponent, View root, int localFieldCount
            , RecyclerView commentList
            , RelativeLayout moreCommentRl
            , ImageView noResultIv
            , RelativeLayout noResultLayout
            , TextView noResultTv
            , LinearLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        // hotCommentRecycler and hotMoreBtn take the list and the more-comments layout in the
        // order the subclass passes them.
        this.hotCommentRecycler = commentList;
        this.hotMoreBtn = moreCommentRl;
        // hotEmptyTv holds noResultLayout, the RelativeLayout around the no-result icon and text.
        this.hotEmptyTv = noResultLayout;
        this.rootLayout = rootLayout;
    }

}
