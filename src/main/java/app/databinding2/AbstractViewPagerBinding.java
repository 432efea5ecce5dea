/*
 * Base binding for a layout with a title text and a ViewPager; the constructor keeps the ViewPager
 * under its own name and the orderText view as titleText.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class AbstractViewPagerBinding extends ViewDataBinding {

    // views
    public final TextView titleText;
    public final ViewPager viewPager;

    public AbstractViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView orderText
            , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = orderText;
        this.viewPager = viewPager;
    }
}
