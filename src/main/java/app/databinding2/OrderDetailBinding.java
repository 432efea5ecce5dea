/*
 * Concrete data binding for an order detail screen that copies ten string fields of a DetailModel
 * into text views and also drives an included toolbar binding. The constructor maps the inflated
 * tree into a 35-slot array, hands views to the base class by index and asks for a first full
 * bind. During executeBindings, each ObservableField is registered under its own local id. A
 * change then reaches onFieldChange, which sets that field's bit in mDirtyFlags, and the next
 * executeBindings takes and clears the bits under the lock and rewrites only views whose mask
 * matches.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.format.CommonUtils;

public class OrderDetailBinding extends OrderDetailBaseBinding  {

    /**
     * Included-layout table sized to the same 35 entries as the binding array that mapBindings
     * fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(35);
    /**
     * Built by CommonUtils.createViewIds from the include table; its arguments name a title_layout
     * include at index 12, which the constructor later reads as the toolbar binding. The static
     * block below adds more entries to the returned array.
     */
    public static final android.util.SparseIntArray sViewsWithIds = CommonUtils.createViewIds(sIncludes, 0,
            new java.lang.String[] {"title_layout"},
            new int[] {12},
            new int[] {com.zaltelin.R.layout.title_layout});
    /**
     * Views held only by this class rather than the base binding: index 0 is the root layout, and
     * indexes 3 and 5 are text views that executeBindings fills from discount and cost.
     */
    public final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView mboundView3;
    public final android.widget.TextView mboundView5;
    /**
     * Bit set of pending updates, one bit per entry in the flag mapping at the end of the class.
     * It starts with every bit set, but the constructor's invalidateAll call replaces it with the
     * single bit 0x1000.
     */
    public long mDirtyFlags = -1L;
    static {
        // Each put maps a view id to its slot in the binding array so that mapBindings stores that
        // view. The indices run from 13 to 34, which is one below the array size of 35.
        sViewsWithIds.put(com.zaltelin.R.id.info_layout, 13);
        sViewsWithIds.put(com.zaltelin.R.id.car_color_icon_iv, 14);
        sViewsWithIds.put(com.zaltelin.R.id.check_invoice_tv, 15);
        sViewsWithIds.put(com.zaltelin.R.id.parkname_lable, 16);
        sViewsWithIds.put(com.zaltelin.R.id.park_type, 17);
        sViewsWithIds.put(com.zaltelin.R.id.entrance_time_lable, 18);
        sViewsWithIds.put(com.zaltelin.R.id.end_time_lable, 19);
        sViewsWithIds.put(com.zaltelin.R.id.parking_duration_lable, 20);
        sViewsWithIds.put(com.zaltelin.R.id.parking_amount_lable, 21);
        sViewsWithIds.put(com.zaltelin.R.id.discount_ly, 22);
        sViewsWithIds.put(com.zaltelin.R.id.platform_discount_item, 23);
        sViewsWithIds.put(com.zaltelin.R.id.amount_tip, 24);
        sViewsWithIds.put(com.zaltelin.R.id.discount_amount, 25);
        sViewsWithIds.put(com.zaltelin.R.id.contact_tel, 26);
        sViewsWithIds.put(com.zaltelin.R.id.line, 27);
        sViewsWithIds.put(com.zaltelin.R.id.pay_info_layout, 28);
        sViewsWithIds.put(com.zaltelin.R.id.pay_info_lable, 29);
        sViewsWithIds.put(com.zaltelin.R.id.pay_type, 30);
        sViewsWithIds.put(com.zaltelin.R.id.pay_type_lable, 31);
        sViewsWithIds.put(com.zaltelin.R.id.pay_time_lable, 32);
        sViewsWithIds.put(com.zaltelin.R.id.order_id_lable, 33);
        sViewsWithIds.put(com.zaltelin.R.id.refund_layout, 34);
    }
    
    /**
     * mapBindings walks the root view and returns a 35-entry array indexed by the slot numbers
     * from the layout tags and sViewsWithIds; the private constructor then unpacks it.
     */
    public OrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    /**
     * Every view is passed by array index in the base constructor's parameter order, so any
     * reordering there must be mirrored here. The 11 is the number of observable slots, matching
     * local ids 0 to 10 in onFieldChange.
     */
    private OrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (ToolbarBinding) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (com.zaltelin.ui.apollo.selfpay.preferences.FeeDiscountItemLayout) bindings[23]
            , (com.zaltelin.ui.preferences.DetailRefundLayout) bindings[34]
            );
        // Clearing the tags removes the markers that mapBindings read, so the bound views carry no
        // leftover tag.
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.startTimeText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.endTimeText.setTag(null);
        this.durationText.setTag(null);
        this.parkTypeText.setTag(null);
        this.parkNameText.setTag(null);
        this.remarkText.setTag(null);
        this.couponText.setTag(null);
        // setRootTag stores this binding on the root so the library can find it from the view.
        // invalidateAll then makes the first executeBindings pass write every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 12, and every mask in executeBindings includes that bit, so the next pass
     * rereads all ten fields. For example, 0x1000 & 0x1801 is nonzero, so fee is read even though
     * its own bit 0 is clear. The toolbar is invalidated as well, and then a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any dirty bit is set here or when the toolbar binding still has
     * pending bindings. The lock is released before the toolbar is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable id and casts the value to DetailModel; a value of
     * another type throws ClassCastException. Any other id returns false, so the caller knows the
     * variable was not handled here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (androidx.databinding.library.baseAdapters.BR.viewModel == variableId) {
            setViewModel((app.listener.viewmodel.DetailModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The library calls this when a registered observable changes. localFieldId is the id given to
     * updateRegistration: 0 to 9 for the view model fields and 10 for the included layout.
     * Returning true tells the library to schedule a rebind, and unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelFee((androidx.databinding.ObservableField<java.lang.String>) variable, fieldId);
        case 1 :
            return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) variable, fieldId);
        case 2 :
            return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) variable, fieldId);
        case 3 :
            return onChangeViewModelPlate((androidx.databinding.ObservableField<java.lang.String>) variable, fieldId);
        case 4 :
            return onChangeViewModelCost((androidx.databinding.ObservableField<java.lang.String>) variable, fieldId);
        case 5 :
            return onChangeViewModelPark((androidx.databinding.ObservableField<java.lang.String>) variable, fieldId);
        case 6 :
            return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) variable, fieldId);
        case 7 :
            return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.String>) variable, fieldId);
        case 8 :
            return onChangeViewModelOrderNo((androidx.databinding.ObservableField<java.lang.String>) variable, fieldId);
        case 9 :
            return onChangeViewModelDiscount((androidx.databinding.ObservableField<java.lang.String>) variable, fieldId);
        case 10 :
            return onChangeIncludedLayout((BaseToolbarBinding) variable, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to fieldId BR._all, which is what an ObservableField
     * reports when its value is set. It ORs its own bit into mDirtyFlags under the lock and
     * returns true; any other field id is ignored. Fee uses bit 0, 0x1.
     */
    public final boolean onChangeViewModelFee(androidx.databinding.ObservableField<java.lang.String> ViewModelFee, int fieldId) {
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
     * Label uses bit 1, 0x2; the handlers below each take the next bit, in the order of the local
     * ids in onFieldChange.
     */
    public final boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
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
    public final boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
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
    public final boolean onChangeViewModelPlate(androidx.databinding.ObservableField<java.lang.String> ViewModelPlate, int fieldId) {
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
    public final boolean onChangeViewModelCost(androidx.databinding.ObservableField<java.lang.String> ViewModelCost, int fieldId) {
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
    public final boolean onChangeViewModelPark(androidx.databinding.ObservableField<java.lang.String> ViewModelPark, int fieldId) {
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
    /**
     * Time uses bit 6, 0x40; executeBindings writes that one field to two views.
     */
    public final boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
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
    public final boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        switch (fieldId) {
            case androidx.databinding.library.baseAdapters.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelOrderNo(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderNo, int fieldId) {
        switch (fieldId) {
            case androidx.databinding.library.baseAdapters.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelDiscount(androidx.databinding.ObservableField<java.lang.String> ViewModelDiscount, int fieldId) {
        switch (fieldId) {
            case androidx.databinding.library.baseAdapters.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 10, 0x400, for the included layout. No mask in executeBindings tests this bit, so
     * the resulting pass rereads no view model fields, though it still runs the toolbar's bindings
     * at the end.
     */
    public final boolean onChangeIncludedLayout(BaseToolbarBinding IncludedLayout, int fieldId) {
        switch (fieldId) {
            case androidx.databinding.library.baseAdapters.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the new model and sets bit 11, 0x800, which every field mask shares, so all ten
     * fields are reread from the new instance. Property listeners are then notified and a rebind
     * is requested.
     */
    @Override
    public void setViewModel(app.listener.viewmodel.DetailModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The dirty bits are copied and zeroed under the lock before any reads. A change that arrives
     * during the pass therefore sets a fresh bit and triggers another pass instead of being lost.
     * Each read block runs when its mask matches: the field's own bit, bit 11 for a new model or
     * bit 12 for invalidateAll.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFeeGet = null;
        java.lang.String viewModelLabelGet = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelPlateGet = null;
        java.lang.String viewModelCostGet = null;
        java.lang.String viewModelParkGet = null;
        java.lang.String viewModelTimeGet = null;
        java.lang.String viewModelStatusGet = null;
        java.lang.String viewModelOrderNoGet = null;
        java.lang.String viewModelDiscountGet = null;
        // Reads the model once into a local, so the whole pass works from one instance even if
        // setViewModel runs meanwhile.
        app.listener.viewmodel.DetailModel viewModel = this.viewModel;

        // Mask 0x1801 is fee's bit 0 plus bits 11 and 12. The field is re-registered on every
        // matching pass, so a replaced ObservableField gets listened to and the old one is
        // dropped. With a null model, null is registered, which empties slot 0, and the text stays
        // null.
        if ((dirtyFlags & 0x1801L) != 0) {
            // read viewModel.fee.get()
            java.lang.String viewModelFeeGet1 = viewModelFeeGet;
            // read viewModel.fee
            androidx.databinding.ObservableField<java.lang.String> viewModelFee = null;
            if (viewModel != null) {
                // read viewModel.fee
                viewModelFee = viewModel.fee;
            }
            // Registering under local id 0 is what later routes this field's change notifications
            // to case 0 of onFieldChange.
            updateRegistration(0, viewModelFee);

            if (viewModelFee != null) {
                // read viewModel.fee.get()
                viewModelFeeGet1 = viewModelFee.get();
            }
            viewModelFeeGet = viewModelFeeGet1;
        }
        // Same pattern for label on slot 1 with mask 0x1802. Each later block uses the next slot
        // and bit, ending with discount on slot 9 and mask 0x1a00.
        if ((dirtyFlags & 0x1802L) != 0) {
            // read viewModel.label.get()
            java.lang.String viewModelLabelGet1 = viewModelLabelGet;
            // read viewModel.label
            androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;
            if (viewModel != null) {
                // read viewModel.label
                viewModelLabel = viewModel.label;
            }
            updateRegistration(1, viewModelLabel);

            if (viewModelLabel != null) {
                // read viewModel.label.get()
                viewModelLabelGet1 = viewModelLabel.get();
            }
            viewModelLabelGet = viewModelLabelGet1;
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // read viewModel.name.get()
            java.lang.String viewModelNameGet1 = viewModelNameGet;
            // read viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            if (viewModel != null) {
                // read viewModel.name
                viewModelName = viewModel.name;
            }
            updateRegistration(2, viewModelName);

            if (viewModelName != null) {
                // read viewModel.name.get()
                viewModelNameGet1 = viewModelName.get();
            }
            viewModelNameGet = viewModelNameGet1;
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // read viewModel.plate.get()
            java.lang.String viewModelPlateGet1 = viewModelPlateGet;
            // read viewModel.plate
            androidx.databinding.ObservableField<java.lang.String> viewModelPlate = null;
            if (viewModel != null) {
                // read viewModel.plate
                viewModelPlate = viewModel.plate;
            }
            updateRegistration(3, viewModelPlate);

            if (viewModelPlate != null) {
                // read viewModel.plate.get()
                viewModelPlateGet1 = viewModelPlate.get();
            }
            viewModelPlateGet = viewModelPlateGet1;
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // read viewModel.cost.get()
            java.lang.String viewModelCostGet1 = viewModelCostGet;
            // read viewModel.cost
            androidx.databinding.ObservableField<java.lang.String> viewModelCost = null;
            if (viewModel != null) {
                // read viewModel.cost
                viewModelCost = viewModel.cost;
            }
            updateRegistration(4, viewModelCost);

            if (viewModelCost != null) {
                // read viewModel.cost.get()
                viewModelCostGet1 = viewModelCost.get();
            }
            viewModelCostGet = viewModelCostGet1;
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // read viewModel.park.get()
            java.lang.String viewModelParkGet1 = viewModelParkGet;
            // read viewModel.park
            androidx.databinding.ObservableField<java.lang.String> viewModelPark = null;
            if (viewModel != null) {
                // read viewModel.park
                viewModelPark = viewModel.park;
            }
            updateRegistration(5, viewModelPark);

            if (viewModelPark != null) {
                // read viewModel.park.get()
                viewModelParkGet1 = viewModelPark.get();
            }
            viewModelParkGet = viewModelParkGet1;
        }
        // Time sits on slot 6 with mask 0x1840. A change to time alone, dirtyFlags 0x40, matches
        // only this block and the matching write block below.
        if ((dirtyFlags & 0x1840L) != 0) {
            // read viewModel.time.get()
            java.lang.String viewModelTimeGet1 = viewModelTimeGet;
            // read viewModel.time
            androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
            if (viewModel != null) {
                // read viewModel.time
                viewModelTime = viewModel.time;
            }
            updateRegistration(6, viewModelTime);

            if (viewModelTime != null) {
                // read viewModel.time.get()
                viewModelTimeGet1 = viewModelTime.get();
            }
            viewModelTimeGet = viewModelTimeGet1;
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // read viewModel.status.get()
            java.lang.String viewModelStatusGet1 = viewModelStatusGet;
            // read viewModel.status
            androidx.databinding.ObservableField<java.lang.String> viewModelStatus = null;
            if (viewModel != null) {
                // read viewModel.status
                viewModelStatus = viewModel.status;
            }
            updateRegistration(7, viewModelStatus);

            if (viewModelStatus != null) {
                // read viewModel.status.get()
                viewModelStatusGet1 = viewModelStatus.get();
            }
            viewModelStatusGet = viewModelStatusGet1;
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // read viewModel.orderNo.get()
            java.lang.String viewModelOrderNoGet1 = viewModelOrderNoGet;
            // read viewModel.orderNo
            androidx.databinding.ObservableField<java.lang.String> viewModelOrderNo = null;
            if (viewModel != null) {
                // read viewModel.orderNo
                viewModelOrderNo = viewModel.orderNo;
            }
            updateRegistration(8, viewModelOrderNo);

            if (viewModelOrderNo != null) {
                // read viewModel.orderNo.get()
                viewModelOrderNoGet1 = viewModelOrderNo.get();
            }
            viewModelOrderNoGet = viewModelOrderNoGet1;
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // read viewModel.discount.get()
            java.lang.String viewModelDiscountGet1 = viewModelDiscountGet;
            // read viewModel.discount
            androidx.databinding.ObservableField<java.lang.String> viewModelDiscount = null;
            if (viewModel != null) {
                // read viewModel.discount
                viewModelDiscount = viewModel.discount;
            }
            updateRegistration(9, viewModelDiscount);

            if (viewModelDiscount != null) {
                // read viewModel.discount.get()
                viewModelDiscountGet1 = viewModelDiscount.get();
            }
            viewModelDiscountGet = viewModelDiscountGet1;
        }
        // Views are written only after all reads, and each write uses the same mask as its field's
        // read, so any field read in a pass is also written in that pass. Time is written to both
        // titleText and durationText.
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTimeGet);
            TextViewBindingAdapter.setText(this.durationText, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // nameText shows the label field.
            TextViewBindingAdapter.setText(this.nameText, viewModelLabelGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // The pairing follows the masks, not the view names: startTimeText shows plate, and
            // below endTimeText shows status, parkTypeText the order number, parkNameText the fee,
            // remarkText the name and couponText the park.
            TextViewBindingAdapter.setText(this.startTimeText, viewModelPlateGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // The two views kept only by this class show discount and cost.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelDiscountGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelCostGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.endTimeText, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.parkTypeText, viewModelOrderNoGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.parkNameText, viewModelFeeGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.remarkText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.couponText, viewModelParkGet);
        }
        // Runs the included toolbar binding's pending work on every pass, after this binding's own
        // views.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.fee
        flag 1 (0x2L): viewModel.label
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.plate
        flag 4 (0x10L): viewModel.cost
        flag 5 (0x20L): viewModel.park
        flag 6 (0x40L): viewModel.time
        flag 7 (0x80L): viewModel.status
        flag 8 (0x100L): viewModel.orderNo
        flag 9 (0x200L): viewModel.discount
        flag 10 (0x400L): includedLayout
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
