/*
 * Concrete data binding for a list item that copies seven string fields of a DetailViewModel into
 * text views. It has no included layouts, so the binding array is filled only from layout tags and
 * the ids added in the static block. executeBindings registers each ObservableField under local
 * ids 0 to 6. onFieldChange turns a change into a bit in mDirtyFlags, and the next pass rereads
 * only the fields whose mask matches, using bit 7 for a new model and bit 8 for a full invalidate.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ParkingInfoBinding extends ListItemBaseBinding  {

    /**
     * Null because this layout has no include tags, so mapBindings has no included-binding slots
     * to fill.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no expressions to slots 8 to 16 of the 17-entry binding
     * array.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Expression views held only by this class, from slots 3 to 6; the other bound views are
     * passed to the base class.
     */
    public final android.widget.TextView startFeeTv;
    public final android.widget.TextView endFeeTv;
    public final android.widget.TextView durationTv;
    public final android.widget.TextView amountTv;
    /**
     * Starts with all bits set; the constructor's invalidateAll call narrows it to 0x100.
     */
    public long mDirtyFlags = -1L;
    static {
        // Each put lets mapBindings place the view with that id in the given slot; slot numbers
        // must stay below 17.
        sViewsWithIds.put(com.zaltelin.R.id.car_color_icon_iv, 8);
        sViewsWithIds.put(com.zaltelin.R.id.check_invoice_tv, 9);
        sViewsWithIds.put(com.zaltelin.R.id.park_ly, 10);
        sViewsWithIds.put(com.zaltelin.R.id.parking_name_lable_tv, 11);
        sViewsWithIds.put(com.zaltelin.R.id.park_type_ly, 12);
        sViewsWithIds.put(com.zaltelin.R.id.start_fee_ly, 13);
        sViewsWithIds.put(com.zaltelin.R.id.end_fee_ly, 14);
        sViewsWithIds.put(com.zaltelin.R.id.duration_ly, 15);
        sViewsWithIds.put(com.zaltelin.R.id.amount_ly, 16);
    }
    
    /**
     * mapBindings fills a 17-entry array from the root view, and the private constructor unpacks
     * it.
     */
    public ParkingInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * The 7 is the count of observable slots, matching local ids 0 to 6 in onFieldChange. The
     * casts pass views by index and must follow the base constructor's parameter order; slot 0 is
     * the root LinearLayout.
     */
    private ParkingInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            );
        // Tags are cleared after mapping, so the views carry no binding markers.
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.contentLayout.setTag(null);
        this.startFeeTv = (android.widget.TextView) bindings[3];
        this.startFeeTv.setTag(null);
        this.endFeeTv = (android.widget.TextView) bindings[4];
        this.endFeeTv.setTag(null);
        this.durationTv = (android.widget.TextView) bindings[5];
        this.durationTv.setTag(null);
        this.amountTv = (android.widget.TextView) bindings[6];
        this.amountTv.setTag(null);
        this.remarkText.setTag(null);
        // Stores this binding on the root view, then forces the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 8, 0x100, is enough on its own because every mask in executeBindings includes it. For
     * example, 0x100 & 0x181 is 0x100, so remark is reread. There is no included binding to
     * invalidate.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains; with no included binding, there is nothing else to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel id is accepted, and the value is cast to DetailViewModel, which throws
     * ClassCastException for another type. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (androidx.databinding.library.baseAdapters.BR.viewModel == variableId) {
            setViewModel((app.listener.viewmodel.DetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Local ids 0 to 6 stand for remark, value, title, endFee, startFee, duration and amount, the
     * same order in which executeBindings registers them. Unknown ids return false, so no rebind
     * is scheduled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelRemark((androidx.databinding.ObservableField<java.lang.String>) variable, fieldId);
        case 1 :
            return onChangeViewModelValue((androidx.databinding.ObservableField<java.lang.String>) variable, fieldId);
        case 2 :
            return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) variable, fieldId);
        case 3 :
            return onChangeViewModelEndFee((androidx.databinding.ObservableField<java.lang.String>) variable, fieldId);
        case 4 :
            return onChangeViewModelStartFee((androidx.databinding.ObservableField<java.lang.String>) variable, fieldId);
        case 5 :
            return onChangeViewModelDuration((androidx.databinding.ObservableField<java.lang.String>) variable, fieldId);
        case 6 :
            return onChangeViewModelAmount((androidx.databinding.ObservableField<java.lang.String>) variable, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, only the BR._all notification sets its bit (0x1 for remark) and
     * returns true to request a rebind; other field ids are ignored.
     */
    public final boolean onChangeViewModelRemark(androidx.databinding.ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        switch (fieldId) {
            case androidx.databinding.library.baseAdapters.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Value uses bit 1, 0x2, and title uses bit 2, 0x4, in the next handler.
     */
    public final boolean onChangeViewModelValue(androidx.databinding.ObservableField<java.lang.String> ViewModelValue, int fieldId) {
        switch (fieldId) {
            case androidx.databinding.library.baseAdapters.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case androidx.databinding.library.baseAdapters.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * endFee takes bit 3 and startFee takes bit 4, so their masks in executeBindings are 0x188 and
     * 0x190.
     */
    public final boolean onChangeViewModelEndFee(androidx.databinding.ObservableField<java.lang.String> ViewModelEndFee, int fieldId) {
        switch (fieldId) {
            case androidx.databinding.library.baseAdapters.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelStartFee(androidx.databinding.ObservableField<java.lang.String> ViewModelStartFee, int fieldId) {
        switch (fieldId) {
            case androidx.databinding.library.baseAdapters.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Duration uses bit 5, 0x20, and amount uses bit 6, 0x40, giving masks 0x1a0 and 0x1c0.
     */
    public final boolean onChangeViewModelDuration(androidx.databinding.ObservableField<java.lang.String> ViewModelDuration, int fieldId) {
        switch (fieldId) {
            case androidx.databinding.library.baseAdapters.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        switch (fieldId) {
            case androidx.databinding.library.baseAdapters.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 7, 0x80, which every mask shares, so a new model rewrites all seven views on the
     * next pass. Listeners are notified before the rebind is requested.
     */
    @Override
    public void setViewModel(app.listener.viewmodel.DetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The bits are taken and zeroed under the lock before any reads, so a change made during the
     * pass sets a new bit and triggers another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRemarkGet = null;
        java.lang.String viewModelValueGet = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelEndFeeGet = null;
        java.lang.String viewModelStartFeeGet = null;
        java.lang.String viewModelDurationGet = null;
        java.lang.String viewModelAmountGet = null;
        // A local copy keeps the whole pass on one model instance.
        app.listener.viewmodel.DetailViewModel viewModel = this.viewModel;

        // 0x181 is remark's bit 0 plus bits 7 and 8. Re-registering on each matching pass follows
        // a replaced field, and a null model registers null for slot 0. When the model or field is
        // null, the string stays null and the text is cleared below.
        if ((dirtyFlags & 0x181L) != 0) {
            // read viewModel.remark.get()
            java.lang.String viewModelRemarkGet1 = viewModelRemarkGet;
            // read viewModel.remark
            androidx.databinding.ObservableField<java.lang.String> viewModelRemark = null;
            if (viewModel != null) {
                // read viewModel.remark
                viewModelRemark = viewModel.remark;
            }
            updateRegistration(0, viewModelRemark);

            if (viewModelRemark != null) {
                // read viewModel.remark.get()
                viewModelRemarkGet1 = viewModelRemark.get();
            }
            viewModelRemarkGet = viewModelRemarkGet1;
        }
        // Same pattern for value on slot 1; each following block takes the next slot, ending with
        // amount on slot 6 and mask 0x1c0.
        if ((dirtyFlags & 0x182L) != 0) {
            // read viewModel.value.get()
            java.lang.String viewModelValueGet1 = viewModelValueGet;
            // read viewModel.value
            androidx.databinding.ObservableField<java.lang.String> viewModelValue = null;
            if (viewModel != null) {
                // read viewModel.value
                viewModelValue = viewModel.value;
            }
            updateRegistration(1, viewModelValue);

            if (viewModelValue != null) {
                // read viewModel.value.get()
                viewModelValueGet1 = viewModelValue.get();
            }
            viewModelValueGet = viewModelValueGet1;
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // read viewModel.title.get()
            java.lang.String viewModelTitleGet1 = viewModelTitleGet;
            // read viewModel.title
            androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.title;
            }
            updateRegistration(2, viewModelTitle);

            if (viewModelTitle != null) {
                // read viewModel.title.get()
                viewModelTitleGet1 = viewModelTitle.get();
            }
            viewModelTitleGet = viewModelTitleGet1;
        }
        // endFee is read with mask 0x188. A change to endFee alone, dirtyFlags 0x8, gives 0x8 &
        // 0x188 = 0x8, so only this read and the endFeeTv write run.
        if ((dirtyFlags & 0x188L) != 0) {
            // read viewModel.endFee.get()
            java.lang.String viewModelEndFeeGet1 = viewModelEndFeeGet;
            // read viewModel.endFee
            androidx.databinding.ObservableField<java.lang.String> viewModelEndFee = null;
            if (viewModel != null) {
                // read viewModel.endFee
                viewModelEndFee = viewModel.endFee;
            }
            updateRegistration(3, viewModelEndFee);

            if (viewModelEndFee != null) {
                // read viewModel.endFee.get()
                viewModelEndFeeGet1 = viewModelEndFee.get();
            }
            viewModelEndFeeGet = viewModelEndFeeGet1;
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // read viewModel.startFee.get()
            java.lang.String viewModelStartFeeGet1 = viewModelStartFeeGet;
            // read viewModel.startFee
            androidx.databinding.ObservableField<java.lang.String> viewModelStartFee = null;
            if (viewModel != null) {
                // read viewModel.startFee
                viewModelStartFee = viewModel.startFee;
            }
            updateRegistration(4, viewModelStartFee);

            if (viewModelStartFee != null) {
                // read viewModel.startFee.get()
                viewModelStartFeeGet1 = viewModelStartFee.get();
            }
            viewModelStartFeeGet = viewModelStartFeeGet1;
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // read viewModel.duration.get()
            java.lang.String viewModelDurationGet1 = viewModelDurationGet;
            // read viewModel.duration
            androidx.databinding.ObservableField<java.lang.String> viewModelDuration = null;
            if (viewModel != null) {
                // read viewModel.duration
                viewModelDuration = viewModel.duration;
            }
            updateRegistration(5, viewModelDuration);

            if (viewModelDuration != null) {
                // read viewModel.duration.get()
                viewModelDurationGet1 = viewModelDuration.get();
            }
            viewModelDurationGet = viewModelDurationGet1;
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // read viewModel.amount.get()
            java.lang.String viewModelAmountGet1 = viewModelAmountGet;
            // read viewModel.amount
            androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
            if (viewModel != null) {
                // read viewModel.amount
                viewModelAmount = viewModel.amount;
            }
            updateRegistration(6, viewModelAmount);

            if (viewModelAmount != null) {
                // read viewModel.amount.get()
                viewModelAmountGet1 = viewModelAmount.get();
            }
            viewModelAmountGet = viewModelAmountGet1;
        }
        // Writes happen after all reads and reuse each field's read mask, so every field read in
        // this pass is written in it.
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, viewModelValueGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // startFeeTv and endFeeTv are written in view order, not in the order of their bits.
            TextViewBindingAdapter.setText(this.startFeeTv, viewModelStartFeeGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.endFeeTv, viewModelEndFeeGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.durationTv, viewModelDurationGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.amountTv, viewModelAmountGet);
        }
        // Remark goes to remarkText, which the base class holds.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.remarkText, viewModelRemarkGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.remark
        flag 1 (0x2L): viewModel.value
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.endFee
        flag 4 (0x10L): viewModel.startFee
        flag 5 (0x20L): viewModel.duration
        flag 6 (0x40L): viewModel.amount
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
