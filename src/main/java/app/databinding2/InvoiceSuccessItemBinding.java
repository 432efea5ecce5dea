/*
 * Binds an invoice-success list item whose layout has no binding expressions or variables. The
 * constructor finds the seven views and hands them to the base, and the dirty-flag methods only
 * track whether a pass is pending.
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

public class InvoiceSuccessItemBinding extends BaseInvoiceSuccessBinding {

  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  /**
   * Slots 1 to 7 hold the mapped views, and with the root in slot 0, mapBindings is asked for 8
   * slots.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.invoice_success_iv, 1);
    viewIdMap.put(R.id.amount_tip, 2);
    viewIdMap.put(R.id.amount, 3);
    viewIdMap.put(R.id.time, 4);
    viewIdMap.put(R.id.next_icon, 5);
    viewIdMap.put(R.id.check_tv, 6);
    viewIdMap.put(R.id.item_line_view, 7);
  }

  public final RelativeLayout rootLayout;
  public long dirtyFlags = -1;

  public InvoiceSuccessItemBinding(DataBindingComponent component, View rootView) {
    this(component, rootView, ViewDataBinding.mapBindings(component,rootView,8,includedLayouts,viewIdMap));
  }

  private InvoiceSuccessItemBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. For example, the
    // first argument, amount, comes from slot 3, while the invoice_success_iv view in slot 1 goes
    // fourth.
    super(component, rootView,0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[6], (ImageView) bindings[1], (View) bindings[7], (ImageView) bindings[5], (TextView) bindings[4]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    rootView.setTag(R.id.dataBinding,this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this){
      dirtyFlags = this.dirtyFlags;
      // Clearing the flags is the whole pass, since nothing is bound, and it makes
      // hasPendingBindings return false.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this){
      if(dirtyFlags != 0) {
          return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this){
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 no observable is registered, and every call returns false.
    switch(localFieldId){
      case 0 :
    }
    return false;
  }

}
