/*
 * Holds typed references to a tabbed pager screen: a sliding tab strip, a ViewPager and the
 * included toolbar binding. When the toolbar binding exists it is marked as contained, so its
 * rebinds go through this binding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

abstract public class TabPagerBinding extends ViewDataBinding {

    public final SlidingTabLayout slidingTabLayout;
    public final ToolbarBinding includedLayout;
    public final ViewPager viewpager;


    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SlidingTabLayout slidingTabLayout
        , ToolbarBinding includedLayout
        , ViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slidingTabLayout = slidingTabLayout;
        this.includedLayout = includedLayout;
        if (this.includedLayout != null) {
            // Skipped when the toolbar binding is null.
            setContainedBinding(this.includedLayout);
        }
        this.viewpager = viewpager;
    }
}
