/*
 * Holds views of a refreshable list screen for subclasses: a RecyclerView, a text view, a
 * SmartRefreshLayout and a toolbar include, which it links as a child binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBindingBase extends ViewDataBinding {
    // views
    public final RecyclerView refreshList;
    public final TextView tipView;
    public final SmartRefreshLayout refreshLayout;
    public final ToolbarBinding includedBinding;

    public RefreshListBindingBase(Object bindingComponent, View root, int localFieldCount
        , RecyclerView accountRecordList
        , TextView recharge
        , SmartRefreshLayout refreshLayout
        , ToolbarBinding includedBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        // refreshList and tipView take the accountRecordList and recharge arguments, so subclasses
        // must pass views in this parameter order.
        this.refreshList = accountRecordList;
        this.tipView = recharge;
        this.refreshLayout = refreshLayout;
        this.includedBinding = includedBinding;
        ViewDataBinding childBinding = this.includedBinding;
        // setContainedBinding makes this binding the toolbar's parent so the child's rebinds are
        // driven from here; it is skipped when the include is null.
        if(childBinding != null) {
            setContainedBinding(childBinding);
        }
    }

}
