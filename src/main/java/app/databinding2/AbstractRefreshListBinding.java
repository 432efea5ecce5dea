/*
 * Holds the card order RecyclerView, the no-result layout, the refresh layout and the included
 * toolbar binding of a refreshable list screen, all passed in by a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class AbstractRefreshListBinding extends ViewDataBinding {
    // views
    public final RecyclerView cardOrderRv;
    public final RelativeLayout noResultLayout;
    public final SmartRefreshLayout refreshLayout;
    public final ToolbarBinding includedLayout;

    /**
     * The trailing argument is the include's own ToolbarBinding, not a view; CardOrderBinding
     * passes bindings[1] here.
     */
    public AbstractRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView buyBtn
        , RelativeLayout buyRl
        , RecyclerView cardOrderRv
        , ImageView noResultIv
        , RelativeLayout noResultLayout
        , TextView noResultTv
        , SmartRefreshLayout refreshLayout
        , ToolbarBinding included
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardOrderRv = cardOrderRv;
        this.noResultLayout = noResultLayout;
        this.refreshLayout = refreshLayout;
        this.includedLayout = included;
        // Registration happens only for a non-null toolbar, so a layout without the include still
        // constructs.
        if(this.includedLayout!= null) {
            setContainedBinding(this.includedLayout);
        }
    }
}
