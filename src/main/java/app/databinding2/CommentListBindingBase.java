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
    public final RecyclerView commentList;
    public final RelativeLayout moreCommentLayout;
    public final RelativeLayout noResultLayout;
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
        this.commentList = commentList;
        this.moreCommentLayout = moreCommentRl;
        this.noResultLayout = noResultLayout;
        this.rootLayout = rootLayout;
    }

}
