/*
 * Abstract binding for a pull-to-refresh list screen that keeps a ListView, a SmartRefreshLayout
 * and an included toolbar binding. It attaches the toolbar as a contained child when present, so
 * its rebinds run through this binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class ListRefreshBaseBinding extends ViewDataBinding  {

    public final ListView listView;
    public final ToolbarBinding includedBinding;
    public final SmartRefreshLayout refreshLayout;

    /**
     * The footer argument is part of the positional order that a subclass must follow.
     */
    public ListRefreshBaseBinding(Object _bindingComponent, View _root, 
    									int _localFieldCount, 
    									ListView listView, 
    									ToolbarBinding includedBinding, 
    									ClassicsFooter footer , 
    									SmartRefreshLayout refreshLayout) {
    	
        super (_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.includedBinding = includedBinding;
        if (this.includedBinding  !=  null) {
            setContainedBinding(this.includedBinding);
        }
        this.refreshLayout = refreshLayout;
    }
}
