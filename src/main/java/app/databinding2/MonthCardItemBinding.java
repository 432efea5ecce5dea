/*
 * Binds a month card list item whose layout has no variables. The constructor maps eleven views by
 * id and passes them to the base, and the flag methods only record whether a binding pass is
 * pending. Each pass just clears the flags.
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

public class MonthCardItemBinding extends DetailBaseBinding {

  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  /**
   * Eleven ids take slots 1 to 11 and the outer root takes slot 0, so mapBindings is asked for 12
   * slots.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.head_space_view, 1);
    viewIdMap.put(R.id.root_layout, 2);
    viewIdMap.put(R.id.month_card_category_tv, 3);
    viewIdMap.put(R.id.product_des_tv, 4);
    viewIdMap.put(R.id.car_num_rl, 5);
    viewIdMap.put(R.id.car_num_tv, 6);
    viewIdMap.put(R.id.car_color_icon_iv, 7);
    viewIdMap.put(R.id.line_view, 8);
    viewIdMap.put(R.id.company_name_tv, 9);
    viewIdMap.put(R.id.surplus_day_tv, 10);
    viewIdMap.put(R.id.check_offline_card_tv, 11);
  }

  public final RelativeLayout rootLayout;
  public long dirtyFlags = -1;

  public MonthCardItemBinding(DataBindingComponent component, View rootView) {
    this(component, rootView, ViewDataBinding.mapBindings(component,rootView,12,includedLayouts,viewIdMap));
  }

  private MonthCardItemBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    // The view with id root_layout, in slot 2, is a nested layout handed to the base. The
    // rootLayout field below is the outer root from slot 0.
    super(component, rootView,0, (ImageView) bindings[7], (RelativeLayout) bindings[5], (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[9], (View) bindings[1], (View) bindings[8], (TextView) bindings[3], (TextView) bindings[4], (RelativeLayout) bindings[2], (TextView) bindings[10]);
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
        // Bit 0 is the only flag, and executeBindings clears it without binding anything.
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
    // No observable is registered with a local field count of 0, so this always returns false.
    switch(localFieldId){
      case 0 :
    }
    return false;
  }

}
