/*
 * Exposes a list screen's no-result layout and text, its RecyclerView and the SmartRefreshLayout
 * as final fields, set once from views a subclass has already looked up.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class AbstractNoResultListBinding extends ViewDataBinding {
    // views
    public final RelativeLayout noResultLayout;
    public final TextView noResultTv;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Parameters follow the alphabetical order of the view names, so a subclass must cast each
     * array slot into the parameter with the matching name rather than in slot order.
     */
    public AbstractNoResultListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView noResultIv
        , RelativeLayout noResultLayout
        , TextView noResultTv
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noResultLayout = noResultLayout;
        this.noResultTv = noResultTv;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
