/*
 * Holds a pull-to-refresh list layout for a data-binding subclass: the refresh container, its
 * RecyclerView and an included toolbar binding. The toolbar binding is attached as a contained
 * binding when non-null, so its rebind requests go through this binding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class AbstractRefreshListBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final ToolbarBinding includedBinding;

    public AbstractRefreshListBinding2(Object bindingComponent, View root, int localFieldCount
      , SmartRefreshLayout refreshLayout
      , ToolbarBinding includedBinding
      , RecyclerView recyclerView
      ) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.includedBinding = includedBinding;
        ViewDataBinding binding = this.includedBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.recyclerView = recyclerView;
    }

}
