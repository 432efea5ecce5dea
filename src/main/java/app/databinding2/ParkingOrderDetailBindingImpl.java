/*
 * Keeps an order-detail view tree in step with a DetailViewModel: eleven ObservableField<String>
 * properties of the model are each registered as an observed local field and copied into
 * TextViews. Observers report changes through onFieldChange, which sets one bit per field in
 * dirtyFlags under the instance lock; setViewModel sets the view-model bit and invalidateAll the
 * invalidate-all bit. executeBindings takes and clears the flags, re-reads and re-registers only
 * fields whose own bit, the view-model bit or the invalidate-all bit is set, writes that text into
 * the matching views, and finally runs the included toolbar binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listener.viewmodel.DetailViewModel;
import app.util.format.CommonUtils;

import com.zaltelin.ui.apollo.selfpay.preferences.FeeDiscountItemLayout;
import com.zaltelin.ui.preferences.DetailRefundLayout;

public class ParkingOrderDetailBindingImpl extends AbstractOrderDetailBinding  {

    /**
     * Sized 32 to cover slots 0 to 31, the same count passed to mapBindings in the public
     * constructor.
     */
    public static final ViewDataBinding.IncludedLayouts includes =
            new ViewDataBinding.IncludedLayouts(32);
    
    /**
     * Adds the title_layout include at slot 13; the static block then maps eighteen view ids to
     * slots 14 to 31.
     */
    public static final SparseIntArray viewsWithIds = CommonUtils.storeBindingArrays(includes,
            0,
            new String[]{"title_layout"}, new int[]{13}, new int[] {com.zaltelin.R.layout.title_layout});
            
    static {
          viewsWithIds.put(com.zaltelin.R.id.identity_tv, 14);
          viewsWithIds.put(com.zaltelin.R.id.item_ly, 15);
          viewsWithIds.put(com.zaltelin.R.id.car_color_icon_iv, 16);
          viewsWithIds.put(com.zaltelin.R.id.check_invoice_tv, 17);
          viewsWithIds.put(com.zaltelin.R.id.parking_name_lable_tv, 18);
          viewsWithIds.put(com.zaltelin.R.id.discount_ly, 19);
          viewsWithIds.put(com.zaltelin.R.id.discount_list, 20);
          viewsWithIds.put(com.zaltelin.R.id.platform_discount_item, 21);
          viewsWithIds.put(com.zaltelin.R.id.fee_amout_rl, 22);
          viewsWithIds.put(com.zaltelin.R.id.discount_amout_rl, 23);
          viewsWithIds.put(com.zaltelin.R.id.discount_amout_tv, 24);
          viewsWithIds.put(com.zaltelin.R.id.coupon_discount_item, 25);
          viewsWithIds.put(com.zaltelin.R.id.amount_tip, 26);
          viewsWithIds.put(com.zaltelin.R.id.discount_amount, 27);
          viewsWithIds.put(com.zaltelin.R.id.contact_tel, 28);
          viewsWithIds.put(com.zaltelin.R.id.pay_type, 29);
          viewsWithIds.put(com.zaltelin.R.id.order_id_tip, 30);
          viewsWithIds.put(com.zaltelin.R.id.refund_layout, 31);
    }

    /* dirty flag bits
        bit 0 (0x1L): viewModel.infoText
        bit 1 (0x2L): viewModel.titleText
        bit 2 (0x4L): viewModel.subtitleText
        bit 3 (0x8L): viewModel.amountText
        bit 4 (0x10L): viewModel.discountText
        bit 5 (0x20L): viewModel.remarkText
        bit 6 (0x40L): viewModel.statusText
        bit 7 (0x80L): viewModel.nameText
        bit 8 (0x100L): viewModel.codeText
        bit 9 (0x200L): includedBinding
        bit 10 (0x400L): viewModel.tipText
        bit 11 (0x800L): viewModel.totalText
        bit 12 (0x1000L): viewModel
        bit 13 (0x2000L): invalidate all
    */
    public long dirtyFlags = -1L;
    /**
     * Slots 0 and 3 to 7 are kept only in this class: the root, plus five TextViews that
     * executeBindings writes.
     */
    public final LinearLayout rootLayout;
    public final TextView codeText;
    public final TextView amountText;
    public final TextView discountText;
    public final TextView totalText;
    public final TextView nameText;

    public ParkingOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, includes, viewsWithIds));
    }

    /**
     * Passes 12 observed local fields to super, one per case 0 to 11 in onFieldChange; the
     * positional casts must agree with the superclass constructor and with each view's real type.
     */
    private ParkingOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
                , (TextView) bindings[9]
                , (TextView) bindings[26]
                , (ImageView) bindings[16]
                , (TextView) bindings[1]
                , (TextView) bindings[17]
                , (TextView) bindings[28]
                , (FeeDiscountItemLayout) bindings[25]
                , (TextView) bindings[27]
                , (RelativeLayout) bindings[23]
                , (TextView) bindings[24]
                , (ListView) bindings[20]
                , (LinearLayout) bindings[19]
                , (RelativeLayout) bindings[22]
                , (TextView) bindings[8]
                , (TextView) bindings[14]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[12]
                , (TextView) bindings[30]
                , (TextView) bindings[18]
                , (TextView) bindings[2]
                , (TextView) bindings[11]
                , (TextView) bindings[29]
                , (TextView) bindings[10]
                , (FeeDiscountItemLayout) bindings[21]
                , (DetailRefundLayout) bindings[31]
                , (ToolbarBinding) bindings[13]
        );
        // Clears the lookup tag on the root and on each view executeBindings writes, now that
        // mapping has placed them in their slots.
        this.titleTv.setTag(null);
        this.dateTv.setTag(null);
        this.invoiceTv.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.codeText = (TextView) bindings[3];
        this.codeText.setTag(null);
        this.amountText = (TextView) bindings[4];
        this.amountText.setTag(null);
        this.discountText = (TextView) bindings[5];
        this.discountText.setTag(null);
        this.totalText = (TextView) bindings[6];
        this.totalText.setTag(null);
        this.nameText = (TextView) bindings[7];
        this.nameText.setTag(null);
        this.payTypeTv.setTag(null);
        this.couponTv.setTag(null);
        this.orderTv.setTag(null);
        this.parkTv.setTag(null);
        // Lets the binding be found from the root view; invalidateAll then sets 0x2000 so the
        // first pass reads every field.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any bit is set here or the included toolbar binding has work of its own.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces, not ORs, the flags with 0x2000; every field mask in executeBindings
                // includes that bit, so the next pass re-reads all eleven fields.
                dirtyFlags = 0x2000L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and its value must be a DetailViewModel or the cast
        // throws; any other id returns false and changes nothing.
        if (androidx.databinding.library.baseAdapters.BR.viewModel == variableId) {
            setViewModel((DetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 8, 10 and 11 match the updateRegistration calls in executeBindings; slot 9 is
        // treated as the toolbar binding. Each case casts the object to its slot's type.
        switch (localFieldId) {
            case 0 :
                return onInfoTextChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onTitleTextChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onSubtitleTextChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onAmountTextChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onDiscountTextChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onRemarkTextChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onStatusTextChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onNameTextChanged((ObservableField<String>) object, fieldId);
            case 8 :
                return onCodeTextChanged((ObservableField<String>) object, fieldId);
            case 9 :
                return onIncludedLayoutChanged((ToolbarBinding) object, fieldId);
            case 10 :
                return onTipTextChanged((ObservableField<String>) object, fieldId);
            case 11 :
                return onTotalTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onInfoTextChanged(ObservableField<String> viewModelInfoText, int fieldId) {
        // As in every handler below, only fieldId 0 dirties the field: bit 0x1 is ORed in under
        // the lock and true is returned; other ids return false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleTextChanged(ObservableField<String> viewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleTextChanged(ObservableField<String> viewModelSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAmountTextChanged(ObservableField<String> viewModelAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDiscountTextChanged(ObservableField<String> viewModelDiscountText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRemarkTextChanged(ObservableField<String> viewModelRemarkText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStatusTextChanged(ObservableField<String> viewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameTextChanged(ObservableField<String> viewModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCodeTextChanged(ObservableField<String> viewModelCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIncludedLayoutChanged(ToolbarBinding IncludedLayout, int fieldId) {
        // Bit 0x200 is outside the 0x3dff mask in executeBindings, so this flag alone makes
        // hasPendingBindings true but re-reads no view-model field; the toolbar binding still runs
        // at the end of each pass.
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTipTextChanged(ObservableField<String> viewModelTipText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTotalTextChanged(ObservableField<String> viewModelTotalText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DetailViewModel ViewModel) {
        // Setting 0x1000 makes every field block run on the next pass, which moves each
        // registration to the new model's fields; with a null model each field stays null and null
        // is passed to every setText.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
        }
        // Notifies property listeners with id 1, then schedules a rebind through the superclass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Reads and zeroes the flags under the lock; the rest of the pass works only from the
        // local copy, so changes arriving meanwhile set new bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelInfoTextCOM = null;
        String viewModelTitleTextCOM = null;
        String viewModelTipTextCOM = null;
        String viewModelCodeTextCOM = null;
        String viewModelTotalTextCOM = null;
        String viewModelAmountTextCOM = null;
        String viewModelSubtitleTextCOM = null;
        String viewModelDiscountTextCOM = null;
        String viewModelStatusTextCOM = null;
        String viewModelNameTextCOM = null;
        String viewModelRemarkTextCOM = null;
        // Read once into a local, so the whole pass uses one model even if setViewModel runs
        // during it.
        DetailViewModel viewModel = this.viewModel;

        // 0x3dff covers bits 0 to 8 and 10 to 13: every field bit plus the view-model and
        // invalidate-all bits, but not 0x200.
        if ((dirtyFlags & 0x3dffL) != 0) {
            // Each block tests its own bit together with 0x3000, the view-model and invalidate-all
            // bits. Example: a change to discountText alone leaves the flags at 0x10, so only the
            // 0x3010 block reads, and below only discountText is written.
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableField<String> viewModelInfoText = null;
                if (viewModel != null) {
                    viewModelInfoText = viewModel.infoText;
                }
                // updateRegistration moves the slot-0 listener to the current field, or drops it
                // when the field is null, so onInfoTextChanged fires for the field now shown
                // rather than a previous one.
                updateRegistration(0, viewModelInfoText);
                if (viewModelInfoText != null) {
                    // A null model or null field leaves the string null, and null is then passed
                    // to setText.
                    viewModelInfoTextCOM = viewModelInfoText.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableField<String> viewModelTitleText = null;
                if (viewModel != null) {
                    viewModelTitleText = viewModel.titleText;
                }
                updateRegistration(1, viewModelTitleText);
                if (viewModelTitleText != null) {
                    viewModelTitleTextCOM = viewModelTitleText.get();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableField<String> viewModelSubtitleText = null;
                if (viewModel != null) {
                    viewModelSubtitleText = viewModel.subtitleText;
                }
                updateRegistration(2, viewModelSubtitleText);
                if (viewModelSubtitleText != null) {
                    viewModelSubtitleTextCOM = viewModelSubtitleText.get();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableField<String> viewModelAmountText = null;
                if (viewModel != null) {
                    viewModelAmountText = viewModel.amountText;
                }
                updateRegistration(3, viewModelAmountText);
                if (viewModelAmountText != null) {
                    viewModelAmountTextCOM = viewModelAmountText.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableField<String> viewModelDiscountText = null;
                if (viewModel != null) {
                    viewModelDiscountText = viewModel.discountText;
                }
                updateRegistration(4, viewModelDiscountText);
                if (viewModelDiscountText != null) {
                    viewModelDiscountTextCOM = viewModelDiscountText.get();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                ObservableField<String> viewModelRemarkText = null;
                if (viewModel != null) {
                    viewModelRemarkText = viewModel.remarkText;
                }
                updateRegistration(5, viewModelRemarkText);
                if (viewModelRemarkText != null) {
                    viewModelRemarkTextCOM = viewModelRemarkText.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableField<String> viewModelStatusText = null;
                if (viewModel != null) {
                    viewModelStatusText = viewModel.statusText;
                }
                updateRegistration(6, viewModelStatusText);
                if (viewModelStatusText != null) {
                    viewModelStatusTextCOM = viewModelStatusText.get();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableField<String> viewModelNameText = null;
                if (viewModel != null) {
                    viewModelNameText = viewModel.nameText;
                }
                updateRegistration(7, viewModelNameText);
                if (viewModelNameText != null) {
                    viewModelNameTextCOM = viewModelNameText.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableField<String> viewModelCodeText = null;
                if (viewModel != null) {
                    viewModelCodeText = viewModel.codeText;
                }
                updateRegistration(8, viewModelCodeText);
                if (viewModelCodeText != null) {
                    viewModelCodeTextCOM = viewModelCodeText.get();
                }
            }
            // Slot 9 is skipped in this sequence: tipText uses slot 10 and bit 0x400, totalText
            // slot 11 and bit 0x800.
            if ((dirtyFlags & 0x3400L) != 0) {
                ObservableField<String> viewModelTipText = null;
                if (viewModel != null) {
                    viewModelTipText = viewModel.tipText;
                }
                updateRegistration(10, viewModelTipText);
                if (viewModelTipText != null) {
                    viewModelTipTextCOM = viewModelTipText.get();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                ObservableField<String> viewModelTotalText = null;
                if (viewModel != null) {
                    viewModelTotalText = viewModel.totalText;
                }
                updateRegistration(11, viewModelTotalText);
                if (viewModelTotalText != null) {
                    viewModelTotalTextCOM = viewModelTotalText.get();
                }
            }
        }
        // Writes use the same masks as the reads, so a view is set only when its string was
        // computed in this pass; otherwise it keeps its current text.
        if ((dirtyFlags & 0x3400L) != 0) {
            // tipText is written to titleTv, and titleText to dateTv below; these pairings follow
            // the flag masks, not matching names.
            TextViewBindingAdapter.setText(this.titleTv, viewModelTipTextCOM);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.dateTv, viewModelTitleTextCOM);
        }
        // One read of nameText feeds two views, invoiceTv and this class's nameText.
        if ((dirtyFlags & 0x3080L) != 0) {
            TextViewBindingAdapter.setText(this.invoiceTv, viewModelNameTextCOM);
            TextViewBindingAdapter.setText(this.nameText, viewModelNameTextCOM);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            TextViewBindingAdapter.setText(this.codeText, viewModelCodeTextCOM);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, viewModelAmountTextCOM);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(this.discountText, viewModelDiscountTextCOM);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            TextViewBindingAdapter.setText(this.totalText, viewModelTotalTextCOM);
        }
        // statusText goes to payTypeTv, and below infoText to couponTv, subtitleText to orderTv
        // and remarkText to parkTv.
        if ((dirtyFlags & 0x3040L) != 0) {
            TextViewBindingAdapter.setText(this.payTypeTv, viewModelStatusTextCOM);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.couponTv, viewModelInfoTextCOM);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            TextViewBindingAdapter.setText(this.orderTv, viewModelSubtitleTextCOM);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            TextViewBindingAdapter.setText(this.parkTv, viewModelRemarkTextCOM);
        }
        // Runs the included toolbar binding on every pass, whatever the flags, after this
        // binding's own views are set.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
}
