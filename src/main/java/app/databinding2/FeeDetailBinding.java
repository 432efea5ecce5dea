/*
 * Binds five text views of a fee-detail layout to string fields of a ParkingViewState.
 * setViewModel stores the state and marks it dirty. Each binding pass then reads the state once,
 * re-registers a listener on each string field it needs, and copies the values into the views.
 * Listener callbacks arrive through onFieldChange, which sets one dirty bit per field, so a later
 * pass re-reads and rewrites only the affected view. The dirty bits are shared by those callbacks,
 * setViewModel and invalidateAll, and are guarded by synchronizing on the binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.parking.viewmodel.ParkingViewState;

import com.zaltelin.R;
import com.zaltelin.ui.apollo.selfpay.preferences.FeeDiscountItemLayout;

public class FeeDetailBinding extends FeeDiscountBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes
            =     null;
    public static final SparseIntArray sViewsWithIds
            =     new SparseIntArray();
    static {
        // Ids fill slots 6 to 18; slots 1 to 5 have no id entry here, and slots 2 to 4 become the
        // three text fields declared below.
        sViewsWithIds.put(R.id.parking_record_image_rl, 6);
        sViewsWithIds.put(R.id.parking_record_image_tv, 7);
        sViewsWithIds.put(R.id.arrearage_fee_detail_tv, 8);
        sViewsWithIds.put(R.id.parking_name_ly, 9);
        sViewsWithIds.put(R.id.parkName_tip_tv, 10);
        sViewsWithIds.put(R.id.start_fee_ly, 11);
        sViewsWithIds.put(R.id.end_fee_ly, 12);
        sViewsWithIds.put(R.id.duration_ly, 13);
        sViewsWithIds.put(R.id.amount_ly, 14);
        sViewsWithIds.put(R.id.discount_ly, 15);
        sViewsWithIds.put(R.id.discount_list, 16);
        sViewsWithIds.put(R.id.platform_discount_item, 17);
        sViewsWithIds.put(R.id.bottom_line_view, 18);
    }
    public final LinearLayout mRootLayout;
    public final TextView parkNameTv;
    public final TextView endFeeTv;
    public final TextView startFeeTv;

    public FeeDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 19 slots cover every index from 0 to 18 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FeeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 leaves room for registration ids 0 to 4, the five string fields
        // that executeBindings watches.
        super(bindingComponent, root, 5
                , (RelativeLayout) bindings[14]
                , (TextView) bindings[8]
                , (View) bindings[18]
                , (ListView) bindings[16]
                , (LinearLayout) bindings[15]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[12]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[1]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[7]
                , (FeeDiscountItemLayout) bindings[17]
                , (RelativeLayout) bindings[11]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.parkNameTv = (TextView) bindings[2];
        this.parkNameTv.setTag(null);
        this.endFeeTv = (TextView) bindings[3];
        this.endFeeTv.setTag(null);
        this.startFeeTv = (TextView) bindings[4];
        this.startFeeTv.setTag(null);
        this.titleTv.setTag(null);
        this.tipTv.setTag(null);

        // The constructor ends by tagging the root with this binding and setting the full-rebind
        // bit, so the first pass fills every view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    // Bits 0x1-0x10 mark the five observed fields, 0x20 the view model, 0x40 a full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for every variable id, so the view model can only be set through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Bit 0x20 is in every field mask of executeBindings, so replacing the state re-reads all five
     * fields and moves each listener to the new state's fields; notifyPropertyChanged(1) informs
     * callbacks registered on this binding, and requestRebind schedules the pass.
     */
    @Override
    public void setViewModel(ParkingViewState ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Registration ids come from executeBindings: 0 is toastMessage (handled by onChangeStartFee),
     * 1 is address, 2 is plateNumber, 3 is subtitle and 4 is hint; a true result makes the library
     * schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStartFee((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeParkName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeEndFee((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeDuration((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeDiscountList((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the four handlers below, this reacts only to field id 0, the id ObservableField reports
     * when set; any other id leaves the flags untouched.
     */
    public final boolean onChangeStartFee(ObservableField<String> field, int fieldId) {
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
    public final boolean onChangeParkName(ObservableField<String> field, int fieldId) {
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
    public final boolean onChangeEndFee(ObservableField<String> field, int fieldId) {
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
    public final boolean onChangeDuration(ObservableField<String> field, int fieldId) {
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
    public final boolean onChangeDiscountList(ObservableField<String> field, int fieldId) {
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

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every branch uses the same state; if it is null, every value stays null and
        // every listener is dropped.
        ParkingViewState viewModel1 = viewModel;
        String viewModelToastMessage = null;
        String viewModelAddress = null;
        String viewModelPlateNumber = null;
        String viewModelSubtitle = null;
        String viewModelHint = null;

        // 0x7f covers all seven bits; each inner mask joins one field bit with 0x20 (new state)
        // and 0x40 (full rebind).
        if ((dirtyFlags & 0x7fL) != 0) {
                // Example: after toastMessage is set the flags are 0x1, so 0x1 & 0x61 is nonzero
                // while 0x1 & 0x62, 0x64, 0x68 and 0x70 are all zero, and only this branch and the
                // tipTv write run.
                if ((dirtyFlags & 0x61L) != 0) {
                        ObservableField<String> toastMessage = null;
                        if (viewModel1 != null) {
                            toastMessage = viewModel1.toastMessage;
                        }
                        // Passing the current field, or null when there is no state, replaces the
                        // listener held under id 0; with null the old field is no longer watched.
                        updateRegistration(0, toastMessage);
                        if (toastMessage != null) {
                            viewModelToastMessage = toastMessage.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        ObservableField<String> address = null;
                        if (viewModel1 != null) {
                            address = viewModel1.address;
                        }
                        updateRegistration(1, address);
                        if (address != null) {
                            viewModelAddress = address.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        ObservableField<String> plateNumber = null;
                        if (viewModel1 != null) {
                            plateNumber = viewModel1.plateNumber;
                        }
                        updateRegistration(2, plateNumber);
                        if (plateNumber != null) {
                            viewModelPlateNumber = plateNumber.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        ObservableField<String> subtitle = null;
                        if (viewModel1 != null) {
                            subtitle = viewModel1.subtitle;
                        }
                        updateRegistration(3, subtitle);
                        if (subtitle != null) {
                            viewModelSubtitle = subtitle.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        ObservableField<String> hint = null;
                        if (viewModel1 != null) {
                            hint = viewModel1.hint;
                        }
                        updateRegistration(4, hint);
                        if (hint != null) {
                            viewModelHint = hint.get();
                        }
                }
        }
        // Each view is written under the same mask as its read: address to titleTv, subtitle to
        // parkNameTv, hint to endFeeTv, plateNumber to startFeeTv and toastMessage to tipTv;
        // TextViewBindingAdapter leaves a view alone when its text is unchanged.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.titleTv, viewModelAddress);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.parkNameTv, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.endFeeTv, viewModelHint);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.startFeeTv, viewModelPlateNumber);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tipTv, viewModelToastMessage);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x40 rather than ORing it in; since 0x40 is in every mask, the next pass still
        // refreshes all five views.
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

}
