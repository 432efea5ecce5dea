/*
 * Abstract base for pager-with-indicator bindings; its constructor forwards the component, the
 * root view and the local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zaltelin.ui.widget.CircleIndicator;

public abstract class IndicatorPagerBinding extends ViewDataBinding {

    public IndicatorPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleIndicator indicator, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
