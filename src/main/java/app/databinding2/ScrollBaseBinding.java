/*
 * Abstract base for a scrolling screen binding. The constructor forwards the component, root and
 * field count to ViewDataBinding, keeps header and footer RelativeLayouts, a ScrollView and an
 * embedded toolbar binding as public final fields, and links the toolbar as a contained binding
 * when one is given.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollBaseBinding extends ViewDataBinding {

    // views
    public final RelativeLayout footerLayout;
    public final RelativeLayout headerLayout;
    public final ScrollView scrollView;
    public final ToolbarBinding toolbarBinding;

    /**
     * The header, scroll and footer views are stored in the order received; no argument is
     * dropped.
     */
    public ScrollBaseBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout headerLayout, ScrollView scrollView, RelativeLayout footerLayout, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.scrollView = scrollView;
        this.footerLayout = footerLayout;
        this.toolbarBinding = toolbar;
        // With a null toolbar the link is skipped and toolbarBinding stays null.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
    }
}
