/*
 * Binds a payment detail screen: an included title_layout toolbar above car, company, amount,
 * payment, order, contact and refund views, all handed to FeeRefundBaseBinding. It declares no
 * variables, so its only live input is the included toolbar binding at local field 0. A change
 * there marks bit 0x1, and invalidateAll marks 0x2. Every rebind just clears those bits and
 * forwards to headerInclude.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.format.CommonUtils;
import com.zaltelin.R;
import com.zaltelin.ui.apollo.selfpay.preferences.FeeDiscountItemLayout;
import com.zaltelin.ui.preferences.DetailRefundLayout;

public class PaymentDetailBinding extends FeeRefundBaseBinding {
  /**
   * One slot per mapped view: the root at 0, the include at 1 and the ids at 2 to 19, 20 in all.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(20);

  public static final SparseIntArray VIEWS_BY_ID = CommonUtils.setIncludes(INCLUDES, 0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});

  /**
   * Starts fully dirty; the constructor's invalidateAll replaces this with 0x2.
   */
  public long mDirtyFlags = -1L;

  static {
    VIEWS_BY_ID.put(R.id.car_id_tv, 2);
    VIEWS_BY_ID.put(R.id.car_color_icon_iv, 3);
    VIEWS_BY_ID.put(R.id.check_invoice_tv, 4);
    VIEWS_BY_ID.put(R.id.company_name_tv, 5);
    VIEWS_BY_ID.put(R.id.card_amount, 6);
    VIEWS_BY_ID.put(R.id.buy_amount_tv, 7);
    VIEWS_BY_ID.put(R.id.present_amount, 8);
    VIEWS_BY_ID.put(R.id.present_amount_tv, 9);
    VIEWS_BY_ID.put(R.id.coupon_discount_item, 10);
    VIEWS_BY_ID.put(R.id.pay_amount_tv, 11);
    VIEWS_BY_ID.put(R.id.pay_source, 12);
    VIEWS_BY_ID.put(R.id.pay_type, 13);
    VIEWS_BY_ID.put(R.id.pay_time, 14);
    VIEWS_BY_ID.put(R.id.order_id_tip, 15);
    VIEWS_BY_ID.put(R.id.order_id, 16);
    VIEWS_BY_ID.put(R.id.total_pay_tv, 17);
    VIEWS_BY_ID.put(R.id.contact_tel, 18);
    VIEWS_BY_ID.put(R.id.refund_layout, 19);
  }

  // views
  public final LinearLayout rootLayout;

  public PaymentDetailBinding(DataBindingComponent bindingComponent, View root) {
    // The count 20 matches INCLUDES and covers slots 0 to 19 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_BY_ID));
  }
  private PaymentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, for the included toolbar binding; the casts pass slots in the order that
    // FeeRefundBaseBinding's constructor declares its parameters.
    super(bindingComponent, root, 1
        , (TextView) bindings[7]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (RelativeLayout) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[18]
        , (FeeDiscountItemLayout) bindings[10]
        , (TextView) bindings[16]
        , (TextView) bindings[15]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[14]
        , (TextView) bindings[13]
        , (RelativeLayout) bindings[8]
        , (TextView) bindings[9]
        , (DetailRefundLayout) bindings[19]
        , (ToolbarBinding) bindings[1]
        , (TextView) bindings[17]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers this binding on the root view so the library can find it from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The included toolbar keeps its own flags, so it is invalidated explicitly.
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
    // Pending toolbar work makes the whole screen report pending bindings.
    if (headerInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared for this layout, so every id is rejected.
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
            // Fires only for fieldId 0, a whole-object change; returning true makes the base class
            // request a rebind.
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
    // There are no expressions of its own, so after clearing the flags it only executes the
    // toolbar's pending bindings.
    ViewDataBinding.executeBindingsOn(headerInclude);
  }
}
