/*
 * Abstract binding for a pull-to-refresh list screen with a recycler view, loading, empty and
 * retry views, a count label and an included toolbar. A subclass passes the views positionally,
 * and this class keeps the listed ones as fields. The toolbar binding is registered as its child
 * when present.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final TextView loadingTv;

    public final RelativeLayout emptyLayout;

    public final TextView countTv;

    public final TextView emptyTv;

    public final TextView retryTv;

    public final SmartRefreshLayout refreshLayout;

    public final BaseToolbarBinding includedLayout;

    /**
     * The message, tip and loading image arguments, and the tip layout, are received but not kept
     * as fields here.
     */
    public RefreshListBinding(Object bindingComponent, View root, int localFieldCount
        , TextView emptyTv
        , TextView loadingTv
        , TextView messageTv
        , TextView tipTv
        , RelativeLayout tipLayout
        , TextView retryTv
        , ImageView loadingImg
        , RelativeLayout emptyLayout
        , TextView countTv
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , BaseToolbarBinding includedLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyTv = emptyTv;
        this.loadingTv = loadingTv;
        this.retryTv = retryTv;
        this.emptyLayout = emptyLayout;
        this.countTv = countTv;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.includedLayout = includedLayout;
        // A null include is skipped rather than passed to setContainedBinding; once linked, the
        // toolbar's rebind requests go through this binding.
        ViewDataBinding binding = this.includedLayout;
        if (binding != null) {
            setContainedBinding(binding);
        }
    }

}
