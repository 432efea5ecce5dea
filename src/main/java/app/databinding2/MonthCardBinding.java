/*
 * Holds typed view references for a month card screen: a scroll-aware view pager, an identity
 * label, two tab labels with their underline views, and the included toolbar binding. The
 * constructor stores them in layout slot order. When the toolbar binding exists, it is marked as
 * contained, so its rebind requests go through this binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltelin.ui.widget.ViewPagerWithScroll;

abstract public class MonthCardBinding extends ViewDataBinding {

    public final ViewPagerWithScroll cardViewPaper;
    public final TextView identityTv;
    public final View monthCardLine;
    public final TextView monthCardTv;
    public final View payCardLine;
    public final TextView payCardTv;
    public final ToolbarBinding includedLayout;


    public MonthCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPagerWithScroll cardViewPaper
        , TextView identityTv
        , View monthCardLine
        , TextView monthCardTv
        , View payCardLine
        , TextView payCardTv
        , LinearLayout selectTab
        , ToolbarBinding includedLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewPaper = cardViewPaper;
        this.identityTv = identityTv;
        this.monthCardLine = monthCardLine;
        this.monthCardTv = monthCardTv;
        this.payCardLine = payCardLine;
        this.payCardTv = payCardTv;
        this.includedLayout = includedLayout;
        // Skipped when the toolbar binding is null.
        if (this.includedLayout != null) {
            setContainedBinding(this.includedLayout);
        }
    }
}
