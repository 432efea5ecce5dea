/*
 * Abstract binding base for a list screen with a toolbar. It keeps a ListView, a title TextView, a
 * title container and the included toolbar binding, and registers the toolbar as a child binding
 * when it is non-null.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

    /**
     * 基类，包含toolabr.
     */
    public abstract class ListBinding extends ViewDataBinding {

        public final ListView listView;
        public final TextView titleTv;
        public final RelativeLayout rootLayout;
        public final ToolbarBinding includedLayout;

        public ListBinding(Object bindingComponent, View root, int localFieldCount,
                              ListView listView, TextView titleTv, ImageView titleIcon
                , RelativeLayout titleContainer, TextView rightTextTv, ToolbarBinding includedLayout) {
            super(bindingComponent, root, localFieldCount);
            this.listView = listView;
            this.titleTv = titleTv;
            // rootLayout holds the titleContainer argument, not the root view of the screen.
            this.rootLayout = titleContainer;
            this.includedLayout = includedLayout;
            ViewDataBinding containedBinding = this.includedLayout;
            if (containedBinding != null) {
                setContainedBinding(containedBinding);
            }
        }
    }
