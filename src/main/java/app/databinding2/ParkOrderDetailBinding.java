/*
 * Binds a parking order detail screen to a DetailModel presenter whose ten ObservableField<String>
 * values (parkName, parkTime, payTime, total, discount, note, amount, feeTip, totalTip, subtitle)
 * are shown in text views. setModel stores the presenter and marks bit 0x800. executeBindings then
 * reads each field whose bit is set, registers it as local field 0 to 9 and writes its text. Later
 * set calls on those fields arrive through onFieldChange, mark one bit each and trigger a rebind
 * that touches only the affected views. The included title layout is rebound on every pass through
 * headerInclude.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listener.viewmodel.DetailModel;
import app.util.format.CommonUtils;
import com.zaltelin.R;
import com.zaltelin.ui.preferences.DetailRefundLayout;

public class ParkOrderDetailBinding extends RefundDetailBaseBinding2 {
  /**
   * Sized to the 32 slots that mapBindings fills for this layout.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(32);

  /**
   * title_layout is declared as the include at slot 12; the static block then adds slots 13 to 31.
   */
  public static final SparseIntArray VIEWS_BY_ID = CommonUtils.setIncludes(INCLUDES, 0, new String[]{"title_layout"}, new int[]{12}, new int[]{R.layout.title_layout});

  /**
   * Bit map: 0x1 to 0x200 are presenter fields 0 to 9, 0x400 is the toolbar, 0x800 is a new
   * presenter and 0x1000 is invalidate-all. The -1 start is overwritten by invalidateAll in the
   * constructor.
   */
  public long mDirtyFlags = -1L;

  static {
    VIEWS_BY_ID.put(R.id.info_layout, 13);
    VIEWS_BY_ID.put(R.id.car_color_icon_iv, 14);
    VIEWS_BY_ID.put(R.id.check_invoice_tv, 15);
    VIEWS_BY_ID.put(R.id.parkname_lable, 16);
    VIEWS_BY_ID.put(R.id.park_type, 17);
    VIEWS_BY_ID.put(R.id.entrance_time_lable, 18);
    VIEWS_BY_ID.put(R.id.end_time_lable, 19);
    VIEWS_BY_ID.put(R.id.parking_duration_lable, 20);
    VIEWS_BY_ID.put(R.id.parking_amount_lable, 21);
    VIEWS_BY_ID.put(R.id.discount_ly, 22);
    VIEWS_BY_ID.put(R.id.deduct_amount_lable, 23);
    VIEWS_BY_ID.put(R.id.line, 24);
    VIEWS_BY_ID.put(R.id.pay_info_layout, 25);
    VIEWS_BY_ID.put(R.id.pay_info_lable, 26);
    VIEWS_BY_ID.put(R.id.pay_type, 27);
    VIEWS_BY_ID.put(R.id.pay_type_lable, 28);
    VIEWS_BY_ID.put(R.id.pay_time_lable, 29);
    VIEWS_BY_ID.put(R.id.order_id_lable, 30);
    VIEWS_BY_ID.put(R.id.refund_layout, 31);
  }

  // views
  public final RelativeLayout rootLayout;
  public final TextView subtitleText;

  public ParkOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
    // Slots 1 to 11 are views found by their binding tags rather than by id, slot 12 is the
    // included toolbar, and slots 13 to 31 are the ids in VIEWS_BY_ID.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, INCLUDES, VIEWS_BY_ID));
  }
  private ParkOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are 11 local fields: 0 to 9 for the presenter's ObservableFields and 10 for the
    // toolbar binding, matching the cases in onFieldChange.
    super(bindingComponent, root, 11
        , (ImageView) bindings[14]
        , (TextView) bindings[1]
        , (TextView) bindings[15]
        , (TextView) bindings[23]
        , (TextView) bindings[8]
        , (ToolbarBinding) bindings[12]
        , (LinearLayout) bindings[22]
        , (TextView) bindings[19]
        , (TextView) bindings[5]
        , (TextView) bindings[18]
        , (TextView) bindings[4]
        , (RelativeLayout) bindings[13]
        , (View) bindings[24]
        , (TextView) bindings[11]
        , (TextView) bindings[30]
        , (TextView) bindings[17]
        , (TextView) bindings[21]
        , (TextView) bindings[7]
        , (TextView) bindings[20]
        , (TextView) bindings[6]
        , (TextView) bindings[16]
        , (TextView) bindings[2]
        , (RelativeLayout) bindings[26]
        , (RelativeLayout) bindings[25]
        , (TextView) bindings[29]
        , (TextView) bindings[10]
        , (TextView) bindings[27]
        , (TextView) bindings[28]
        , (TextView) bindings[9]
        , (DetailRefundLayout) bindings[31]
        );
    // Clears the binding tags on the root and the eleven tagged views now that mapBindings has
    // consumed them.
    this.time.setTag(null);
    this.amount.setTag(null);
    this.discount.setTag(null);
    this.total.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitleText = (TextView) bindings[3];
    this.subtitleText.setTag(null);
    this.feeTip.setTag(null);
    this.status.setTag(null);
    this.totalTip.setTag(null);
    this.title.setTag(null);
    this.fee.setTag(null);
    this.note.setTag(null);
    // Stores this binding on the root so the library can look it up from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only the invalidate-all bit is enough, because every read and write mask in
        // executeBindings includes 0x1000.
        mDirtyFlags = 0x1000L;
    }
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
    // Work pending in the included toolbar counts as pending for the whole screen.
    if (headerInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the model variable is accepted; any other id returns false, so the caller knows it was
    // not applied.
    if (androidx.databinding.library.baseAdapters.BR.model == variableId) {
      setModel((DetailModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The object's type follows from its slot: slots 0 to 9 hold ObservableField<String> values
    // registered in executeBindings, and slot 10 holds a ToolbarBinding.
    switch (localFieldId) {
        case 0 :
            return onField0Changed((ObservableField<String>) object, fieldId);
        case 1 :
            return onField1Changed((ObservableField<String>) object, fieldId);
        case 2 :
            return onField2Changed((ObservableField<String>) object, fieldId);
        case 3 :
            return onField3Changed((ObservableField<String>) object, fieldId);
        case 4 :
            return onField4Changed((ObservableField<String>) object, fieldId);
        case 5 :
            return onField5Changed((ObservableField<String>) object, fieldId);
        case 6 :
            return onField6Changed((ObservableField<String>) object, fieldId);
        case 7 :
            return onField7Changed((ObservableField<String>) object, fieldId);
        case 8 :
            return onField8Changed((ObservableField<String>) object, fieldId);
        case 9 :
            return onField9Changed((ObservableField<String>) object, fieldId);
        case 10 :
            return onViewModelChanged((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Each onFieldNChanged reacts only to fieldId 0, the id an ObservableField reports from set, and
   * marks bit 1 << N; returning true makes the base class schedule a rebind. For example, a new
   * parkName sets 0x1, so only the 0x1801 block rereads it and only title is rewritten.
   */
  public final boolean onField0Changed(ObservableField<String> Field, int fieldId) {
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
  public final boolean onField1Changed(ObservableField<String> Field, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onField2Changed(ObservableField<String> Field, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onField3Changed(ObservableField<String> Field, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onField4Changed(ObservableField<String> Field, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onField5Changed(ObservableField<String> Field, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onField6Changed(ObservableField<String> Field, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onField7Changed(ObservableField<String> Field, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onField8Changed(ObservableField<String> Field, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onField9Changed(ObservableField<String> Field, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * A change reported by the included toolbar marks 0x400, which none of the presenter masks test,
   * so executeBindings skips every presenter read and only forwards to headerInclude.
   */
  public final boolean onViewModelChanged(ToolbarBinding ViewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setModel(DetailModel Presenter) {
    // The presenter is stored before the flag is set, so the rebind that follows reads the new
    // instance.
    this.mModel = Presenter;
    synchronized(this) {
        mDirtyFlags |= 0x800L;
    }
    // The call then requests a rebind. Bit 0x800 is in every read mask, so all ten fields are
    // reread and re-registered against the new presenter.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing the flags under the lock lets a change that arrives during this
        // pass set fresh bits for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String field9Get = null;
    String field0Get = null;
    String field1Get = null;
    String field3Get = null;
    String field4Get = null;
    String field5Get = null;
    String field6Get = null;
    String field7Get = null;
    String field8Get = null;
    String field2Get = null;
    ObservableField<String> field9 = null;
    ObservableField<String> field0 = null;
    ObservableField<String> field1 = null;
    ObservableField<String> field3 = null;
    ObservableField<String> field4 = null;
    ObservableField<String> field5 = null;
    ObservableField<String> field6 = null;
    ObservableField<String> field7 = null;
    ObservableField<String> field8 = null;
    ObservableField<String> field2 = null;
    // A null presenter leaves every field and value null, so each dirty view receives null text
    // and updateRegistration drops the old listener for that slot.
    DetailModel presenter = mModel;

    // 0x1bff is the union of all read masks: bits 0x1 to 0x200, 0x800 and 0x1000, but not the
    // toolbar bit 0x400.
    if ((dirtyFlags & 0x1bffL) != 0) {
        // Each mask is one field bit plus 0x800 and 0x1000, so a field is reread when it changed
        // itself, when the presenter was replaced, or on invalidateAll. Example: with dirtyFlags
        // 0x4, 0x4 & 0x1801 = 0 skips parkName, while 0x4 & 0x1804 = 0x4 rereads payTime.
        if ((dirtyFlags & 0x1801L) != 0) {
            // read presenter.parkName.get()
            field0 = (presenter != null) ? presenter.parkName : null;
            // Registering before reading ties local field 0 to this ObservableField, replacing any
            // previous one, so its later set calls reach onField0Changed.
            updateRegistration(0, field0);
            field0Get = (field0 != null) ? field0.get() : null;
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // read presenter.parkTime.get()
            field1 = (presenter != null) ? presenter.parkTime : null;
            updateRegistration(1, field1);
            field1Get = (field1 != null) ? field1.get() : null;
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // read presenter.payTime.get()
            field2 = (presenter != null) ? presenter.payTime : null;
            updateRegistration(2, field2);
            field2Get = (field2 != null) ? field2.get() : null;
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // read presenter.total.get()
            field3 = (presenter != null) ? presenter.total : null;
            updateRegistration(3, field3);
            field3Get = (field3 != null) ? field3.get() : null;
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // read presenter.discount.get()
            field4 = (presenter != null) ? presenter.discount : null;
            updateRegistration(4, field4);
            field4Get = (field4 != null) ? field4.get() : null;
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // read presenter.note.get()
            field5 = (presenter != null) ? presenter.note : null;
            updateRegistration(5, field5);
            field5Get = (field5 != null) ? field5.get() : null;
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // read presenter.amount.get()
            field6 = (presenter != null) ? presenter.amount : null;
            updateRegistration(6, field6);
            field6Get = (field6 != null) ? field6.get() : null;
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // read presenter.feeTip.get()
            field7 = (presenter != null) ? presenter.feeTip : null;
            updateRegistration(7, field7);
            field7Get = (field7 != null) ? field7.get() : null;
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // read presenter.totalTip.get()
            field8 = (presenter != null) ? presenter.totalTip : null;
            updateRegistration(8, field8);
            field8Get = (field8 != null) ? field8.get() : null;
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // read presenter.subtitle.get()
            field9 = (presenter != null) ? presenter.subtitle : null;
            updateRegistration(9, field9);
            field9Get = (field9 != null) ? field9.get() : null;
        }
    }
    // The write masks repeat the read masks, so a value is written only in a pass where it was
    // read.
    if ((dirtyFlags & 0x1802L) != 0) {
        TextViewBindingAdapter.setText(this.time, field1Get);
    }
    if ((dirtyFlags & 0x1840L) != 0) {
        // The amount value is written to both the amount and status views.
        TextViewBindingAdapter.setText(this.amount, field6Get);
        TextViewBindingAdapter.setText(this.status, field6Get);
    }
    if ((dirtyFlags & 0x1810L) != 0) {
        TextViewBindingAdapter.setText(this.discount, field4Get);
    }
    if ((dirtyFlags & 0x1808L) != 0) {
        TextViewBindingAdapter.setText(this.total, field3Get);
    }
    if ((dirtyFlags & 0x1a00L) != 0) {
        TextViewBindingAdapter.setText(this.subtitleText, field9Get);
    }
    if ((dirtyFlags & 0x1880L) != 0) {
        TextViewBindingAdapter.setText(this.feeTip, field7Get);
    }
    if ((dirtyFlags & 0x1900L) != 0) {
        TextViewBindingAdapter.setText(this.totalTip, field8Get);
    }
    if ((dirtyFlags & 0x1801L) != 0) {
        // The title view shows parkName; below, fee shows payTime and note shows note.
        TextViewBindingAdapter.setText(this.title, field0Get);
    }
    if ((dirtyFlags & 0x1804L) != 0) {
        TextViewBindingAdapter.setText(this.fee, field2Get);
    }
    if ((dirtyFlags & 0x1820L) != 0) {
        TextViewBindingAdapter.setText(this.note, field5Get);
    }
    // Runs the included toolbar's pending bindings on every pass, including passes triggered only
    // by bit 0x400.
    ViewDataBinding.executeBindingsOn(headerInclude);
  }
}
