/*
 * Concrete binding for the zoom control layout. zoom_in and zoom_out get slots 1 and 2, and
 * mapBindings fills a three-slot array. The private constructor passes both ImageButtons to the
 * base and keeps slot 0 as the root LinearLayout. With no variables and no observed fields, a
 * binding pass only clears the dirty flag set by invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.zaltelin.R;

public class ZoomControlBindingImpl extends ZoomControlBinding {
  public static final IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.zoom_in, 1);
    sViewsWithIds.put(R.id.zoom_out, 2);
  }

  /**
   * All bits are set at first, so hasPendingBindings is true until the first pass, even before
   * invalidateAll stores 1.
   */
  public long mDirtyFlags = -1L;
  public final LinearLayout rootLayout;

  public ZoomControlBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ZoomControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Field count 0 means nothing is observed, so onFieldChange has no ids to handle. zoom_in is
    // slot 1 and zoom_out is slot 2, in alphabetical id order.
    super(bindingComponent, root, 0, (ImageButton) bindings[1],
        (ImageButton) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work only until the next pass clears the flag, since there are no child
    // bindings to ask.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id because the layout declares no variables to set.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
