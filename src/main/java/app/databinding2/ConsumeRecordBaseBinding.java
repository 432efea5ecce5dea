/*
 * Holds final references to the records screen's views, including the included toolbar binding and
 * a SmartRefreshLayout around the list. A concrete subclass supplies these through the protected
 * constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base of the activity_consume_records binding (ConsumeRecordsBinding).
 */
public abstract class ConsumeRecordBaseBinding extends ViewDataBinding {

    public final TextView carIdTv;
    public final RecyclerView consumeRecordsRv;
    public final RelativeLayout dateRl;
    public final TextView dateTv;
    public final View line;
    public final ImageView noResultIv;
    public final RelativeLayout noResultLayout;
    public final TextView noResultTv;
    public final SmartRefreshLayout refreshLayout;
    /**
     * This holds the binding of an included layout rather than a view.
     */
    public final ToolbarBinding toolbarBinding;

    /**
     * The view arguments are stored in declaration order. Because several of them share a type,
     * passing two in the wrong order would still compile.
     */
    protected ConsumeRecordBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TextView carIdTv
            , RecyclerView consumeRecordsRv
            , RelativeLayout dateRl
            , TextView dateTv
            , View line
            , ImageView noResultIv
            , RelativeLayout noResultLayout
            , TextView noResultTv
            , SmartRefreshLayout refreshLayout
            , ToolbarBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.carIdTv = carIdTv;
        this.consumeRecordsRv = consumeRecordsRv;
        this.dateRl = dateRl;
        this.dateTv = dateTv;
        this.line = line;
        this.noResultIv = noResultIv;
        this.noResultLayout = noResultLayout;
        this.noResultTv = noResultTv;
        this.refreshLayout = refreshLayout;
        this.toolbarBinding = toolbarBinding;
        // Registering this binding as the toolbar binding's container means that rebinds the
        // toolbar requests are scheduled through this binding.
        setContainedBinding(this.toolbarBinding);
    }
}
