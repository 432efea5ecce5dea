/*
 * Concrete binding for the invoice history screen. Static setup gives the title_layout include
 * slot 1 and seventeen view ids slots 2 through 18, and mapBindings fills a nineteen-slot array.
 * The private constructor passes eighteen slots to the base in alphabetical id order and keeps
 * slot 0 as the root. The toolbar binding is the single observed field: its changes set bit value
 * 1, invalidateAll sets value 2 and invalidates the toolbar too, and a binding pass clears the
 * bits and then executes the toolbar's pending bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zaltelin.R;
import com.zaltelin.ui.widget.draglist.DragListView;

import app.util.format.CommonUtils;

public class InvoiceHistoryBindingImpl extends InvoiceHistoryBinding2 {
  /**
   * Nineteen is the root plus the eighteen slots below, and it matches the count handed to
   * mapBindings.
   */
  public static final IncludedLayouts sIncludes =
      new IncludedLayouts(19);
  public static final SparseIntArray sViewsWithIds;

  static {
    // Pairs the title_layout include with slot 1 and R.layout.title_layout, which the constructor
    // casts to ToolbarBinding. The plain view ids are added to the returned map afterwards.
    sViewsWithIds = CommonUtils.storeBindingArrays(sIncludes, 0,
        new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
    sViewsWithIds.put(R.id.invoice_history_instruction, 2);
    sViewsWithIds.put(R.id.invoice_history_tv, 3);
    sViewsWithIds.put(R.id.line, 4);
    sViewsWithIds.put(R.id.info_tv, 5);
    sViewsWithIds.put(R.id.invoice_car_identity, 6);
    sViewsWithIds.put(R.id.bottom_bar_root_layout, 7);
    sViewsWithIds.put(R.id.bottom_bar_gap_line, 8);
    sViewsWithIds.put(R.id.select_all_cb, 9);
    sViewsWithIds.put(R.id.next_step_btn, 10);
    sViewsWithIds.put(R.id.order_num_tv, 11);
    sViewsWithIds.put(R.id.pay_money_head_tv, 12);
    sViewsWithIds.put(R.id.pay_money_tv, 13);
    sViewsWithIds.put(R.id.invoice_count_tv, 14);
    sViewsWithIds.put(R.id.payment_record_list, 15);
    sViewsWithIds.put(R.id.no_result_layout, 16);
    sViewsWithIds.put(R.id.no_result_iv, 17);
    sViewsWithIds.put(R.id.no_result_tv, 18);
  }
  /**
   * All bits are set at first, so hasPendingBindings is true before the constructor's
   * invalidateAll replaces the value with 2.
   */
  public long mDirtyFlags = -1L;
  public final RelativeLayout rootLayout;

  public InvoiceHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private InvoiceHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Field count 1 is the toolbar's observed-field id 0. Slot indexes must agree with
    // sViewsWithIds: for example, bindings[8] is bottom_bar_gap_line and bindings[15] is the
    // DragListView from payment_record_list. A mismatch still compiles, but it binds the wrong
    // view or throws ClassCastException.
    super(bindingComponent, root, 1, (View) bindings[8],
        (RelativeLayout) bindings[7],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[14],
        (RelativeLayout) bindings[2],
        (TextView) bindings[3],
        (View) bindings[4],
        (Button) bindings[10],
        (ImageView) bindings[17],
        (RelativeLayout) bindings[16],
        (TextView) bindings[18],
        (TextView) bindings[11],
        (TextView) bindings[12],
        (TextView) bindings[13],
        (DragListView) bindings[15],
        (CheckBox) bindings[9],
        (ToolbarBinding) bindings[1]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the initial dirty state and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedLayout((ToolbarBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reading and clearing under the lock means a change flagged after the clear is kept for the
      // next pass rather than lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work when the toolbar has any, even if this binding's own flags are zero.
    return includedLayout.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    // The toolbar is invalidated as well, so that a full refresh also redoes the included layout's
    // bindings.
    includedLayout.invalidateAll();
    requestRebind();
  }

  /**
   * Only field id 0 sets bit value 1 and returns true, which asks for a rebind. For example, flags
   * of 2 become 3.
   */
  public final boolean onChangeIncludedLayout(ToolbarBinding obj, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 1;
    }
    return true;
  }
}
