/*
 * Abstract base for a month-card screen binding. The constructor forwards the component, root and
 * field count to ViewDataBinding and stores eight public final fields: amount and see-detail
 * texts, the body layout, a RecyclerView, the no-result and pay layouts, the category text and an
 * embedded toolbar binding. When the toolbar binding is non-null, it is registered as contained in
 * this binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MonthCardBaseBinding extends ViewDataBinding {

    // views
    public final TextView amountText;
    public final LinearLayout bodyLayout;
    public final RecyclerView monthCardList;
    public final RelativeLayout noResultLayout;
    public final RelativeLayout payLayout;
    public final TextView seeDetailText;
    public final TextView selectCategoryText;
    public final ToolbarBinding toolbarBinding;

    /**
     * Thirteen arguments follow the field count. amountLayout, desLayout, desText, nextButton and
     * noResultImage are accepted but not stored, so a subclass's cast order must still match all
     * thirteen positions.
     */
    public MonthCardBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout amountLayout, TextView amountText, LinearLayout bodyLayout, LinearLayout desLayout, TextView desText, RecyclerView monthCardList, Button nextButton, ImageView noResultImage, RelativeLayout noResultLayout, RelativeLayout payLayout, TextView seeDetailText, TextView selectCategoryText, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.amountText = amountText;
        this.bodyLayout = bodyLayout;
        this.monthCardList = monthCardList;
        this.noResultLayout = noResultLayout;
        this.payLayout = payLayout;
        this.seeDetailText = seeDetailText;
        this.selectCategoryText = selectCategoryText;
        this.toolbarBinding = toolbar;
        // A null toolbar skips the contained-binding link but is still stored in toolbarBinding.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
    }
}
