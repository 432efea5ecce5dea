/*
 * Fills an order detail screen from a DetailViewModel. Each of fourteen ObservableField<String>
 * properties is copied into one or two TextViews, and the toolbar comes from an included binding.
 * setViewModel or a field change sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the flags, re-registers listeners only on the fields whose bits are set,
 * reads them and writes the matching views. onFieldChange turns a change notice from registration
 * slot 0 to 14 into its bit, and each pass ends by running the nested feeViewModelBinding.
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

import app.listener.viewmodel.DetailViewModel;
import app.util.format.CommonUtils;
import com.zaltelin.R;
import com.zaltelin.ui.apollo.selfpay.preferences.FeeDiscountItemLayout;
import com.zaltelin.ui.preferences.DetailRefundLayout;

public class OrderDetailBinding3 extends FeeDetailBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // one bit per observed field, 0x8000 for the view model, 0x10000 for a full rebind
    public long mDirtyFlags = -1L;
    public final TextView feeTv;
    public final TextView carNoTv;
    public final TextView carColorTv;
    public final TextView carPlateTv;
    public final TextView orderTimeTv;
    public final TextView payAmountTv;
    public final TextView parkDurationTv;
    public final TextView carTypeTv;
    /**
     * Slot 0 of the mapped array, the root of the layout.
     */
    public final LinearLayout rootLayout;

    static {
        // Thirty slots, matching the count passed to mapBindings. Slot 0 is the root, 1 to 15 are
        // views located by their binding tags, 16 is the included title layout, and 17 to 29 are
        // the ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // storeBindingArrays receives the include tag name, its slot 16 and the title layout
        // resource. It returns the id-to-slot table that the puts below extend.
        sViewsWithIds = CommonUtils.storeBindingArrays(sIncludes, 0, new String[]{"title_layout"}, new int[]{16}, new int[]{R.layout.title_layout});

        // Views with ids take slots 17 to 29, after the tagged views and the include.
        sViewsWithIds.put(R.id.item_ly, 17);
        sViewsWithIds.put(R.id.car_color_icon_iv, 18);
        sViewsWithIds.put(R.id.check_invoice_tv, 19);
        sViewsWithIds.put(R.id.parkname_lable, 20);
        sViewsWithIds.put(R.id.discount_ly, 21);
        sViewsWithIds.put(R.id.discount_icon, 22);
        sViewsWithIds.put(R.id.coupon_discount_item, 23);
        sViewsWithIds.put(R.id.pay_type, 24);
        sViewsWithIds.put(R.id.order_id_tip, 25);
        sViewsWithIds.put(R.id.amount_tip, 26);
        sViewsWithIds.put(R.id.discount_amount, 27);
        sViewsWithIds.put(R.id.contact_tel, 28);
        sViewsWithIds.put(R.id.refund_layout, 29);
    }

    public OrderDetailBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated hierarchy once and returns all 30 slots, which the
        // private constructor then distributes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed by their binding position
    private OrderDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable registrations this binding can hold, one for each case of
        // onFieldChange from 0 to 14. The arguments follow the parent constructor's parameter
        // order rather than slot order. Slot 16 arrives as the already-created ToolbarBinding of
        // the include.
        super(bindingComponent, root, 15
               , (TextView) bindings[15]
               , (TextView) bindings[26]
               , (ImageView) bindings[18]
               , (TextView) bindings[1]
               , (TextView) bindings[19]
               , (TextView) bindings[28]
               , (FeeDiscountItemLayout) bindings[23]
               , (TextView) bindings[27]
               , (ImageView) bindings[22]
               , (TextView) bindings[9]
               , (RelativeLayout) bindings[21]
               , (LinearLayout) bindings[17]
               , (TextView) bindings[14]
               , (TextView) bindings[25]
               , (TextView) bindings[20]
               , (TextView) bindings[11]
               , (TextView) bindings[13]
               , (TextView) bindings[24]
               , (TextView) bindings[12]
               , (DetailRefundLayout) bindings[29]
               , (ToolbarBinding) bindings[16]
               );
        // Clears the view tag on each view this binding writes text into, once mapBindings has
        // located them. The inherited ones are cleared here and this class's own fields below.
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.noteText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // feeTv comes from slot 10, while the other own fields take slots 2 to 8 in order;
        // executeBindings writes each of them.
        this.feeTv = (TextView) bindings[10];
        this.feeTv.setTag(null);
        this.carNoTv = (TextView) bindings[2];
        this.carNoTv.setTag(null);
        this.carColorTv = (TextView) bindings[3];
        this.carColorTv.setTag(null);
        this.carPlateTv = (TextView) bindings[4];
        this.carPlateTv.setTag(null);
        this.orderTimeTv = (TextView) bindings[5];
        this.orderTimeTv.setTag(null);
        this.payAmountTv = (TextView) bindings[6];
        this.payAmountTv.setTag(null);
        this.parkDurationTv = (TextView) bindings[7];
        this.parkDurationTv.setTag(null);
        this.carTypeTv = (TextView) bindings[8];
        this.carTypeTv.setTag(null);
        this.valueText.setTag(null);
        this.subtotalText.setTag(null);
        this.totalText.setTag(null);
        this.refundText.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then replaces the initial
        // -1 flags with the full-rebind bit and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(DetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        // Reports property id 1 as changed to callbacks registered on this binding. requestRebind
        // schedules executeBindings for later instead of running it here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (feeViewModelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000L;
        }
        feeViewModelBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (androidx.databinding.library.baseAdapters.BR.viewModel == variableId) {
            setViewModel((DetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStringField0((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeStringField1((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeStringField2((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeStringField3((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeStringField4((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeStringField5((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeStringField6((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeStringField7((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeStringField8((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeStringField9((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeStringField10((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeStringField11((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeStringField12((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeIncludedBinding((ToolbarBinding) object, fieldId);
            case 14 :
                return onChangeStringField14((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object id that ObservableField.set reports. Only then is bit 0x1 set
     * and true returned, which makes the library request a rebind; other ids return false and
     * leave the flags alone. The handlers below follow the same pattern, each with its own slot's
     * bit.
     */
    public final boolean onChangeStringField0(ObservableField<String> StringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000, the only per-slot bit missing from the 0x1dfff read mask and from every
     * setText guard. A toolbar change alone therefore re-reads no model field and ends with just
     * the nested binding pass.
     */
    public final boolean onChangeIncludedBinding(ToolbarBinding IncludedBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 is the title field; bit 0x4000 rewrites both views that show it.
     */
    public final boolean onChangeStringField14(ObservableField<String> StringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is slot 12, whose value goes to carColorTv.
     */
    public final boolean onChangeStringField12(ObservableField<String> StringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handlers are not in slot order, so match each one by the bit it sets: bit n for slot n, so
     * slot 2 sets 0x4.
     */
    public final boolean onChangeStringField2(ObservableField<String> StringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStringField6(ObservableField<String> StringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStringField3(ObservableField<String> StringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStringField8(ObservableField<String> StringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStringField9(ObservableField<String> StringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStringField5(ObservableField<String> StringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStringField7(ObservableField<String> StringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStringField10(ObservableField<String> StringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStringField1(ObservableField<String> StringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStringField4(ObservableField<String> StringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStringField11(ObservableField<String> StringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags under the lock means a field change arriving during this pass sets
        // fresh bits and requests another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block below uses the same model even if setViewModel
        // runs meanwhile.
        DetailViewModel viewModel = this.viewModel;
        // Each value stays null unless its block runs and the field exists. A null is then passed
        // to the view, which shows no text.
        String stringFieldGet0 = null;
        String stringFieldGet1 = null;
        String stringFieldGet2 = null;
        String stringFieldGet3 = null;
        String stringFieldGet4 = null;
        String stringFieldGet5 = null;
        String stringFieldGet6 = null;
        String stringFieldGet7 = null;
        String stringFieldGet8 = null;
        String stringFieldGet9 = null;
        String stringFieldGet10 = null;
        String stringFieldGet11 = null;
        String stringFieldGet12 = null;
        String stringFieldGet14 = null;

        // 0x1dfff is the union of every field bit except 0x2000, plus the model and full-rebind
        // bits, so reading is skipped when only the toolbar changed.
        if ((dirtyFlags & 0x1dfffL) != 0) {
            // Each block's mask is 0x18000 plus its own field bit, so it runs on a new model, a
            // full invalidation or a change to that field. The same mask guards the view write
            // below, which keeps reads and writes in step.
            if ((dirtyFlags & 0x18001L) != 0) {
                ObservableField<String> stringField0 = null;
                if (viewModel != null) {
                    // With no model the field stays null, and updateRegistration with null drops
                    // the listener on the previous model's field at this slot.
                    stringField0 = viewModel.parkDuration;
                }
                updateRegistration(0, stringField0);
                if (stringField0 != null) {
                    stringFieldGet0 = stringField0.get();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                ObservableField<String> stringField1 = null;
                if (viewModel != null) {
                    stringField1 = viewModel.carType;
                }
                updateRegistration(1, stringField1);
                if (stringField1 != null) {
                    stringFieldGet1 = stringField1.get();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                ObservableField<String> stringField2 = null;
                if (viewModel != null) {
                    stringField2 = viewModel.carNo;
                }
                updateRegistration(2, stringField2);
                if (stringField2 != null) {
                    stringFieldGet2 = stringField2.get();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                ObservableField<String> stringField3 = null;
                if (viewModel != null) {
                    stringField3 = viewModel.note;
                }
                updateRegistration(3, stringField3);
                if (stringField3 != null) {
                    stringFieldGet3 = stringField3.get();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                ObservableField<String> stringField4 = null;
                if (viewModel != null) {
                    stringField4 = viewModel.name;
                }
                updateRegistration(4, stringField4);
                if (stringField4 != null) {
                    stringFieldGet4 = stringField4.get();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                ObservableField<String> stringField5 = null;
                if (viewModel != null) {
                    stringField5 = viewModel.total;
                }
                updateRegistration(5, stringField5);
                if (stringField5 != null) {
                    stringFieldGet5 = stringField5.get();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                ObservableField<String> stringField6 = null;
                if (viewModel != null) {
                    stringField6 = viewModel.fee;
                }
                updateRegistration(6, stringField6);
                if (stringField6 != null) {
                    stringFieldGet6 = stringField6.get();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                ObservableField<String> stringField7 = null;
                if (viewModel != null) {
                    stringField7 = viewModel.carPlate;
                }
                updateRegistration(7, stringField7);
                if (stringField7 != null) {
                    stringFieldGet7 = stringField7.get();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                ObservableField<String> stringField8 = null;
                if (viewModel != null) {
                    stringField8 = viewModel.orderTime;
                }
                updateRegistration(8, stringField8);
                if (stringField8 != null) {
                    stringFieldGet8 = stringField8.get();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                ObservableField<String> stringField9 = null;
                if (viewModel != null) {
                    stringField9 = viewModel.refund;
                }
                updateRegistration(9, stringField9);
                if (stringField9 != null) {
                    stringFieldGet9 = stringField9.get();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                ObservableField<String> stringField10 = null;
                if (viewModel != null) {
                    stringField10 = viewModel.value;
                }
                updateRegistration(10, stringField10);
                if (stringField10 != null) {
                    stringFieldGet10 = stringField10.get();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                ObservableField<String> stringField11 = null;
                if (viewModel != null) {
                    stringField11 = viewModel.payAmount;
                }
                updateRegistration(11, stringField11);
                if (stringField11 != null) {
                    stringFieldGet11 = stringField11.get();
                }
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                ObservableField<String> stringField12 = null;
                if (viewModel != null) {
                    stringField12 = viewModel.carColor;
                }
                updateRegistration(12, stringField12);
                if (stringField12 != null) {
                    stringFieldGet12 = stringField12.get();
                }
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                ObservableField<String> stringField14 = null;
                if (viewModel != null) {
                    stringField14 = viewModel.title;
                }
                updateRegistration(14, stringField14);
                if (stringField14 != null) {
                    stringFieldGet14 = stringField14.get();
                }
            }
        }
        // Title is the only value written to two views, and both writes share the guard of its
        // read.
        if ((dirtyFlags & 0x1c000L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, stringFieldGet14);
            TextViewBindingAdapter.setText(this.subtotalText, stringFieldGet14);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, stringFieldGet4);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            TextViewBindingAdapter.setText(this.noteText, stringFieldGet3);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            TextViewBindingAdapter.setText(this.feeTv, stringFieldGet6);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            TextViewBindingAdapter.setText(this.carNoTv, stringFieldGet2);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            TextViewBindingAdapter.setText(this.carColorTv, stringFieldGet12);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            TextViewBindingAdapter.setText(this.carPlateTv, stringFieldGet7);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            TextViewBindingAdapter.setText(this.orderTimeTv, stringFieldGet8);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            TextViewBindingAdapter.setText(this.payAmountTv, stringFieldGet11);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            TextViewBindingAdapter.setText(this.parkDurationTv, stringFieldGet0);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            TextViewBindingAdapter.setText(this.carTypeTv, stringFieldGet1);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, stringFieldGet10);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            TextViewBindingAdapter.setText(this.totalText, stringFieldGet5);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            TextViewBindingAdapter.setText(this.refundText, stringFieldGet9);
        }
        // Gives the nested feeViewModelBinding its own pass at the end of every pass, whatever
        // bits were set here.
        ViewDataBinding.executeBindingsOn(feeViewModelBinding);
    }
}
