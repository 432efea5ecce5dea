/*
 * Abstract binding base for a pull-to-refresh list. It keeps the recycler view, empty-state layout
 * and refresh layout as public final fields and passes the root and localFieldCount to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding2 extends ViewDataBinding {

    
    public final RelativeLayout emptyLayout;
    
    public final RecyclerView recyclerView;
    
    public final SmartRefreshLayout refreshLayout;
    /**
     * Subclasses supply the views in this parameter order; recyclerView, emptyLayout and
     * refreshLayout are the ones stored.
     */
    public RefreshListBinding2(Object bindingComponent, View root, int localFieldCount
        , ImageButton backButtonOne, RecyclerView recyclerView, ImageView emptyView, RelativeLayout emptyLayout, SmartRefreshLayout refreshLayout, View titleLayout, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
    }

}
