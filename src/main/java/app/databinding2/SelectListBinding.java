/*
 * Holds typed references to a selectable list screen's views: a header with icon, title and
 * subtitle, a summary label, the RecyclerView of items, an empty-state label, a footer label and
 * the included toolbar binding. The constructor takes the views in layout slot order. When the
 * toolbar binding exists, it is marked as contained by this binding so its rebind requests go
 * through this one.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class SelectListBinding extends ViewDataBinding {

    public final ImageView headerIcon;
    public final TextView headerSubtitle;
    public final TextView headerTitle;
    public final LinearLayout headerLayout;
    public final TextView summaryText;
    /**
     * The item list shares the screen with emptyText, which callers can show when there is nothing
     * to list.
     */
    public final RecyclerView itemList;
    public final TextView emptyText;
    public final TextView footerText;
    public final ToolbarBinding includedLayout;


    public SelectListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView headerIcon
        , View headerDivider
        , LinearLayout headerContainer
        , TextView headerTitle
        , LinearLayout footerContainer
        , TextView headerSubtitle
        , LinearLayout headerLayout
        , TextView summaryText
        , LinearLayout summaryContainer
        , RecyclerView itemList
        , TextView emptyText
        , LinearLayout itemContainer
        , TextView footerText
        , ImageView footerIcon
        , ToolbarBinding includedLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerIcon = headerIcon;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.headerLayout = headerLayout;
        this.summaryText = summaryText;
        this.itemList = itemList;
        this.emptyText = emptyText;
        this.footerText = footerText;
        this.includedLayout = includedLayout;
        // Skipped when the toolbar binding is null; otherwise the child's rebinds are scheduled
        // through this binding.
        if (this.includedLayout != null) {
            setContainedBinding(this.includedLayout);
        }
    }
}
