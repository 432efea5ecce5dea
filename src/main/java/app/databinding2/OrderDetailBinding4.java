/*
 * Binds an order detail screen that includes a title bar layout and otherwise has no bound
 * variables. The constructor maps twenty views, with the title bar's binding at slot 1, and hands
 * them to FeeDiscountBaseBinding. Every binding pass only forwards to the included title bar
 * binding, and invalidation and pending checks cover both bindings. A whole-object change reported
 * for local field 0 is treated as a title bar change and sets dirty bit 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.format.CommonUtils;

import com.zaltelin.R;
import com.zaltelin.ui.apollo.selfpay.preferences.FeeDiscountItemLayout;

public class OrderDetailBinding4 extends FeeDiscountBaseBinding {

  /**
   * There are 21 slots: the root at 0, the included title bar at 1 and the 19 ids below at 2 to
   * 20.
   */
  public static final IncludedLayouts includedLayouts = new IncludedLayouts(21);
  /**
   * The arguments place title_layout at slot 1 under the root at slot 0. The static block then
   * adds the plain view ids to the returned map.
   */
  public static final SparseIntArray viewIdMap = CommonUtils.storeBindingArrays(includedLayouts,0,new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
  static {
    viewIdMap.put(R.id.item_ly, 2);
    viewIdMap.put(R.id.car_num_tv, 3);
    viewIdMap.put(R.id.parking_name_lable_tv, 4);
    viewIdMap.put(R.id.parking_name_tv, 5);
    viewIdMap.put(R.id.start_time_tv, 6);
    viewIdMap.put(R.id.end_time_tv, 7);
    viewIdMap.put(R.id.duration_tv, 8);
    viewIdMap.put(R.id.amount_tv, 9);
    viewIdMap.put(R.id.coupon_discount_item, 10);
    viewIdMap.put(R.id.totle_amount_tv, 11);
    viewIdMap.put(R.id.amount_tip, 12);
    viewIdMap.put(R.id.discount_amount, 13);
    viewIdMap.put(R.id.contact_tel, 14);
    viewIdMap.put(R.id.parking_img_ll, 15);
    viewIdMap.put(R.id.parking_img_rv, 16);
    viewIdMap.put(R.id.pay_type, 17);
    viewIdMap.put(R.id.pay_time, 18);
    viewIdMap.put(R.id.order_id_tip, 19);
    viewIdMap.put(R.id.order_id, 20);
  }

  public final LinearLayout rootLayout;
  public long dirtyFlags = -1;

  public OrderDetailBinding4(DataBindingComponent component, View rootView) {
    this(component, rootView, ViewDataBinding.mapBindings(component,rootView,21,includedLayouts,viewIdMap));
  }

  private OrderDetailBinding4(DataBindingComponent component, View rootView, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order. For example, the amount tip
    // view from slot 12 goes first, and the title bar binding from slot 1 goes next to last.
    super(component, rootView,1, (TextView) bindings[12], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[14], (FeeDiscountItemLayout) bindings[10], (TextView) bindings[13], (TextView) bindings[8], (TextView) bindings[7], (LinearLayout) bindings[2], (TextView) bindings[20], (TextView) bindings[19], (LinearLayout) bindings[15], (RecyclerView) bindings[16], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[18], (TextView) bindings[17], (TextView) bindings[6], (ToolbarBinding) bindings[1], (TextView) bindings[11]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    rootView.setTag(R.id.dataBinding,this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId){
      case 0 :
        return  onChangeTitleBar((BaseToolbarBinding)object,fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this){
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.includedBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this){
      if(dirtyFlags != 0) {
          return true;
        }
    }
    // Reports pending when either this binding or the included one has work that has not run.
    if(this.includedBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this){
        dirtyFlags = 2;
    }
    // Sets bit 1 and invalidates the title bar binding as well, so the next executeBindings clears
    // bit 1 and runs the title bar binding.
    this.includedBinding.invalidateAll();
    requestRebind();
  }

  public final boolean onChangeTitleBar(BaseToolbarBinding TitleBar, int fieldId) {
    // Only field id 0 sets bit 0. Other ids return false and leave the flags unchanged.
    switch (fieldId) {
      // field id 0 stands for a change of the whole object
      case 0: {
        synchronized(this){
            this.dirtyFlags |= 1;
        }
        return true;
      }
    }
    return false;
  }
}
