/*
 * Binds an item row that includes the shared title_layout toolbar above an icon, a text and an
 * open button. The constructor maps five slots, hands them to SimpleItemBaseBinding and registers
 * the binding on its root. Its only observed input is the included toolbar binding at local field
 * 0, and changes there mark bit 0x1. Every rebind forwards to headerInclude, so the toolbar's own
 * pending work runs as well.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.format.CommonUtils;
import com.zaltelin.R;

public class OpenItemBinding extends SimpleItemBaseBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);

  /**
   * setIncludes receives INCLUDES with title_layout at slot 1 and returns the table that the
   * static block then fills with slots 2 to 4.
   */
  public static final SparseIntArray VIEWS_BY_ID = CommonUtils.setIncludes(INCLUDES, 0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});

  public long mDirtyFlags = -1L;

  static {
    VIEWS_BY_ID.put(R.id.icon, 2);
    VIEWS_BY_ID.put(R.id.text1, 3);
    VIEWS_BY_ID.put(R.id.open_btn, 4);
  }

  // views
  public final RelativeLayout rootLayout;

  public OpenItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_BY_ID));
  }
  private OpenItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[2]
        , (Button) bindings[4]
        , (TextView) bindings[3]
        , (ToolbarBinding) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit; 0x1 is reserved for toolbar changes.
        mDirtyFlags = 0x2L;
    }
    // The included toolbar keeps its own flags, so it has to be invalidated separately.
    headerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work inside the included toolbar also counts as pending here.
    if (headerInclude.hasPendingBindings()) {
        return true;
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
        case 0 :
            return onViewModelChanged((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onViewModelChanged(ToolbarBinding ViewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(headerInclude);
  }
}
