/*
 * Abstract binding for a comment row that keeps a content label, a separator line, an image list,
 * the root layout, a time label and an included toolbar binding. The constructor registers the
 * toolbar as a contained child, so its rebinds are driven through this parent.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CommentBaseBinding extends ViewDataBinding  {

    public final TextView commentContent;
    public final View commentLine;
    public final RecyclerView imagesRv;
    public final LinearLayout rootLayout;
    public final TextView timeTv;
    public final ToolbarBinding includedBinding;

    public CommentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView commentContent, View commentLine, RecyclerView imagesRv , LinearLayout rootLayout, TextView timeTv , ToolbarBinding includedBinding) {
        super (_bindingComponent, _root, _localFieldCount);
        this.commentContent = commentContent;
        this.commentLine = commentLine;
        this.imagesRv = imagesRv;
        this.rootLayout = rootLayout;
        this.timeTv = timeTv;
        this.includedBinding = includedBinding;
        // The null check lets layouts without the toolbar build; only a present binding is
        // attached as a child.
        if (this.includedBinding  !=  null) {
            setContainedBinding(this.includedBinding);
        }
    }

}
