/*
 * Binds a comment list item's layout, a LinearLayout root plus six views mapped by id, to the
 * fields of RoundItemBaseBinding and registers itself on the root view. It declares no variables
 * and observes no fields, so after construction each rebind only consumes the dirty flag and
 * writes no view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;
import com.zaltelin.ui.widget.RoundImageView;

public class CommentItemBinding extends RoundItemBaseBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1, the only
   * flag this binding uses.
   */
  public long mDirtyFlags = -1L;

  static {
    VIEWS_BY_ID.put(R.id.comment_type_tv, 1);
    VIEWS_BY_ID.put(R.id.title_tv, 2);
    VIEWS_BY_ID.put(R.id.status_tv, 3);
    VIEWS_BY_ID.put(R.id.comment_images_iv, 4);
    VIEWS_BY_ID.put(R.id.comment_content_tv, 5);
    VIEWS_BY_ID.put(R.id.time_tv, 6);
  }

  public CommentItemBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a 7-slot array: slot 0 is the root, and slots 1 to 6 come from the ids in
    // VIEWS_BY_ID.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_BY_ID));
  }
  private CommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (RoundImageView) bindings[4]
        , (TextView) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        );
    // Clears the layout tag on the root view once mapBindings has used it.
    this.contentLayout.setTag(null);
    // Lets the data binding library find this binding again from its root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing under the lock keeps any flag set after the lock is released for
        // the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
