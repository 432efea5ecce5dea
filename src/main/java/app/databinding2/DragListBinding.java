/*
 * Holds a DragListView, a RelativeLayout and an optional included ToolbarBinding for subclasses,
 * which pass in views they have already looked up.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.ui.widget.draglist.DragListView;

public abstract class DragListBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout emptyView;
    @NonNull
    public final DragListView listView;
    @Nullable
    public final ToolbarBinding mInclude;

    public DragListBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull TextView backToHome
        , @NonNull ImageView rightView
        , @NonNull RelativeLayout rootLayout
        , @NonNull TextView rightViewText
        , @NonNull DragListView dragList
        , @Nullable ToolbarBinding include
    ) {
        super(bindingComponent, root, localFieldCount);
        // emptyView is set from the rootLayout argument.
        this.emptyView = rootLayout;
        this.listView = dragList;
        this.mInclude = include;
        // Makes this binding the containing binding of the include, so the library runs the
        // include's pending bindings through this one. include may be null.
        setContainedBinding(this.mInclude);
    }
}
