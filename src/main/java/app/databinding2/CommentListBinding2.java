/*
 * Abstract binding for a comment list screen with a refreshable RecyclerView, a no-result panel
 * and an included toolbar. It keeps the list, the panel, the refresh container and the toolbar's
 * own binding as fields for callers.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CommentListBinding2 extends ViewDataBinding {

    public CommentListBinding2(Object bindingComponent, View root, int localFieldCount
            , RecyclerView commentListRv
            , ImageView noResultIv
            , RelativeLayout noResultLayout
            , TextView noResultTv
            , SmartRefreshLayout refreshLayout
            , ToolbarBinding includeToolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.commentListView = commentListRv;
        this.noResultLayout = noResultLayout;
        this.refreshLayout = refreshLayout;
        this.includedLayout= includeToolbar;
        // Linking the toolbar binding as contained routes its rebind requests through this
        // binding; the null check skips the link when the layout has no included toolbar.
        if (this.includedLayout!= null) {
            setContainedBinding(this.includedLayout);
        }
    }
    public final RecyclerView commentListView;
    public final RelativeLayout noResultLayout;
    public final SmartRefreshLayout refreshLayout;
    public final ToolbarBinding includedLayout;
}
