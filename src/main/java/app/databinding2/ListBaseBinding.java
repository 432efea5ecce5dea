/*
 * Abstract base for a list screen binding with an embedded toolbar binding. The constructor
 * forwards the component, root and field count to ViewDataBinding, keeps the title text, list view
 * and toolbar binding as public final fields, and links the toolbar binding as a child of this
 * one.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListBaseBinding extends ViewDataBinding {

    // views
    public final ListView listView;
    public final TextView titleText;
    public final ToolbarBinding toolbarBinding;

    /**
     * The headerLayout and footerLayout arguments are not kept in fields.
     */
    public ListBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, LinearLayout headerLayout, ListView listView, FrameLayout footerLayout, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.listView = listView;
        this.toolbarBinding = toolbar;
        // Registers the toolbar as a contained binding only when one was passed; with null,
        // toolbarBinding stays null and no link is made.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
    }
}
