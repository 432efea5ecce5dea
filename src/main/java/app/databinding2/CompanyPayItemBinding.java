/*
 * Binds a company payment row, a RelativeLayout root holding three text views and an arrow icon,
 * onto the TripleTextBinding fields. The root is kept as rootLayout and the binding tags itself on
 * it. There are no variables or observed fields, so rebinds only clear the single 0x1 dirty bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltelin.R;

public class CompanyPayItemBinding extends TripleTextBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    VIEWS_BY_ID.put(R.id.company_id, 1);
    VIEWS_BY_ID.put(R.id.pay_time, 2);
    VIEWS_BY_ID.put(R.id.next_icon, 3);
    VIEWS_BY_ID.put(R.id.amount, 4);
  }

  // views
  public final RelativeLayout rootLayout;

  public CompanyPayItemBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: 0 is the root, and 1 to 4 are the ids in VIEWS_BY_ID.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_BY_ID));
  }
  private CompanyPayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in TripleTextBinding's parameter order, so amount becomes firstText,
    // company_id becomes secondText, next_icon is the icon and pay_time becomes thirdText.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    // No variable is declared for this layout, so every id is rejected.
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
