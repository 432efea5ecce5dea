/*
 * Holds the views of a refreshable list screen: a SmartRefreshLayout, a RecyclerView, a content
 * layout, a title text and an included toolbar binding, passed by a subclass and stored once in
 * final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding3 extends ViewDataBinding {

    public final SmartRefreshLayout refreshLayout;

    public final RelativeLayout contentLayout;

    public final RecyclerView recyclerView;

    public final TextView titleTv;

    public final ToolbarBinding toolbar;

    /**
     * Parameter order must match the arguments a subclass passes by slot.
     */
    public RefreshListBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , TextView titleTv
        , ImageView serviceImg
        , RelativeLayout contentLayout
        , TextView serviceTv
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , ToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        // Makes the toolbar binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbar);
    }

}
