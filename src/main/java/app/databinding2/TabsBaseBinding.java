/*
 * Abstract binding for a tabbed screen that keeps a SlidingTabLayout, a ViewPager and an included
 * toolbar binding. When the toolbar is not null, it is registered as a contained child so its
 * rebind requests go through this binding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class TabsBaseBinding extends ViewDataBinding  {

    public final SlidingTabLayout slidingTabLayout;
    public final ToolbarBinding includedBinding;
    public final ViewPager viewPager;

    public TabsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, SlidingTabLayout slidingTabLayout, ToolbarBinding includedBinding , ViewPager viewpager) {
        super (_bindingComponent, _root, _localFieldCount);
        this.slidingTabLayout = slidingTabLayout;
        this.includedBinding = includedBinding;
        if (this.includedBinding  !=  null) {
            setContainedBinding(this.includedBinding);
        }
        this.viewPager = viewpager;
    }
}
