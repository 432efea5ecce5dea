/*
 * Binds the invoice detail layout to a ParkInfoPresenter, whose seven ObservableFields supply six
 * texts and one visibility flag, and holds an included title layout as a ToolbarBinding.
 * setPresenter or a field change sets a bit in mDirtyFlags and schedules a rebind; executeBindings
 * then copies and clears the bits under the lock, re-reads and re-registers only the observables
 * whose bits are set, writes only the affected views and finally runs the included binding. Bits
 * 0x1 to 0x80 stand for the eight observable slots, 0x100 for a new presenter and 0x200 for
 * invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listener.presenter.ParkInfoPresenter;
import app.util.format.CommonUtils;

import com.zaltelin.R;

public class InvoiceDetailBindingImpl extends ParkInfoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots, the same count passed to mapBindings; the title layout sits at slot 8 inside
        // the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sViewsWithIds = CommonUtils.storeBindingArrays(sIncludes, 0,
                new String[]{"title_layout"}, new int[]{8}, new int[]{R.layout.title_layout});
        // Slots 1 to 7 have no id entry here, so mapBindings must place those views by their tags.
        sViewsWithIds.put(R.id.invoice_content_layout, 9);
        sViewsWithIds.put(R.id.invoice_title_iv, 10);
        sViewsWithIds.put(R.id.invoice_code_lable, 11);
        sViewsWithIds.put(R.id.invoice_num_lable, 12);
        sViewsWithIds.put(R.id.user_name_lable, 13);
        sViewsWithIds.put(R.id.create_time_lable, 14);
        sViewsWithIds.put(R.id.amount_lable, 15);
        sViewsWithIds.put(R.id.re_send_btn, 16);
    }
    public final RelativeLayout mRootLayout;

    public InvoiceDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private InvoiceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 reserves observable slots 0 to 7 for onFieldChange; arguments follow ParkInfoBinding's
        // constructor order, not slot order, so the second argument is slot 7.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (ToolbarBinding) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The seven bound text views have their tags cleared once mapping no longer needs them.
        this.amountTv.setTag(null);
        this.createTimeTv.setTag(null);
        this.idTv.setTag(null);
        this.invoiceContentTv.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.nameTv.setTag(null);
        this.numTv.setTag(null);
        this.typeTv.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so the first pass refreshes every view from whatever presenter is set by then.
        invalidateAll();
    }

    @Override
    public void setPresenter(ParkInfoPresenter presenter) {
        // The field is written before the flag, so a rebind triggered by the flag reads the new
        // presenter.
        mPresenter = presenter;
        synchronized(this) {
            // 0x100 is in the read mask 0x3df and in every view mask, so a new presenter re-reads
            // all seven observables and rewrites all views.
            mDirtyFlags |= 0x100L;
        }
        // Notifies property-change listeners on this binding that a property changed.
        notifyPropertyChanged(1);
        // Schedules executeBindings rather than running it, so several changes in a row lead to
        // one pass.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 is in every mask in executeBindings, so the next pass re-reads all
            // observables; assigning instead of ORing loses nothing because this bit covers every
            // case.
            mDirtyFlags = 0x200L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        viewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too.
        if (viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the presenter variable is known; any other id returns false so the caller can tell
        // it was not applied.
        if (androidx.databinding.library.baseAdapters.BR.presenter == variableId) {
            setPresenter((ParkInfoPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; each case sets its own bit, e.g.
        // slot 3 (amount) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onVisibleChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onAmountChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onNumChanged((ObservableField<String>) object, fieldId);
            case 5 :
                // Slot 5 sets 0x20, which the read mask 0x3df and all view masks leave out, so a
                // change here alone updates none of this binding's views.
                return onCarPlateChanged((ToolbarBinding) object, fieldId);
            case 6 :
                return onCreateTimeChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onCodeChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its bit only for field id 0 and returns true to request a rebind;
     * any other field id returns false and is ignored.
     */
    public final boolean onVisibleChanged(ObservableField<Boolean> ViewModel, int fieldId) {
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
    public final boolean onTitleChanged(ObservableField<String> ViewModel, int fieldId) {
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
    public final boolean onNameChanged(ObservableField<String> ViewModel, int fieldId) {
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
    public final boolean onAmountChanged(ObservableField<String> ViewModel, int fieldId) {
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
    public final boolean onNumChanged(ObservableField<String> ViewModel, int fieldId) {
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
    public final boolean onCarPlateChanged(ToolbarBinding ToolbarBinding, int fieldId) {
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
    public final boolean onCreateTimeChanged(ObservableField<String> ViewModel, int fieldId) {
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
    public final boolean onCodeChanged(ObservableField<String> ViewModel, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under one lock, so a bit set by a concurrent change is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ParkInfoPresenter presenter = mPresenter;
        // 0 is View.VISIBLE, kept when the flag is true.
        int visibility = 0;
        String titleValue;
        String nameValue;
        String amountValue;
        String numValue;
        String createTimeValue;
        String codeValue;
        // 0x3df is every bit from 0x1 to 0x200 except 0x20; e.g. if only onNameChanged fired,
        // dirtyFlags is 0x4, only the 0x304 test passes, the name is re-read and exactly one
        // setText runs.
        if ((dirtyFlags & 0x3dfL) != 0) {
            // 0x301 covers the visible slot, a new presenter and invalidateAll.
            long visibleDirtyFlags = dirtyFlags & 0x301L;
            if (visibleDirtyFlags != 0) {
                ObservableField<Boolean> presenterVisible;
                if (presenter != null) {
                    presenterVisible = presenter.visible;
                } else {
                    presenterVisible = null;
                }
                // updateRegistration moves slot 0's listener to the current observable, or drops
                // it when null, so a replaced presenter stops notifying this binding.
                updateRegistration(0, presenterVisible);
                // safeUnbox turns a null Boolean into false, so a missing presenter, field or
                // value counts as not visible.
                boolean visibleValue = safeUnbox(presenterVisible != null ? presenterVisible.get() : null);
                if (visibleDirtyFlags != 0) {
                    dirtyFlags |= visibleValue ? 0x800L : 0x400L;
                }
                // Example: presenter null gives presenterVisible null, visibleValue false and
                // visibility GONE, which the 0x301 block writes to both views.
                if (!visibleValue) {
                    visibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<String> presenterTitle;
                if (presenter != null) {
                    presenterTitle = presenter.title;
                } else {
                    presenterTitle = null;
                }
                // Re-registration happens only when this field's bit, the presenter bit or the all
                // bit is set; otherwise the existing listener stays.
                updateRegistration(1, presenterTitle);
                if (presenterTitle != null) {
                    titleValue = presenterTitle.get();
                } else {
                    titleValue = null;
                }
            } else {
                // This null is never applied, because the matching setText below is guarded by the
                // same 0x302 mask.
                titleValue = null;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<String> presenterName;
                if (presenter != null) {
                    presenterName = presenter.name;
                } else {
                    presenterName = null;
                }
                updateRegistration(2, presenterName);
                if (presenterName != null) {
                    nameValue = presenterName.get();
                } else {
                    nameValue = null;
                }
            } else {
                nameValue = null;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<String> presenterAmount;
                if (presenter != null) {
                    presenterAmount = presenter.amount;
                } else {
                    presenterAmount = null;
                }
                updateRegistration(3, presenterAmount);
                if (presenterAmount != null) {
                    amountValue = presenterAmount.get();
                } else {
                    amountValue = null;
                }
            } else {
                amountValue = null;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> presenterNum;
                if (presenter != null) {
                    presenterNum = presenter.num;
                } else {
                    presenterNum = null;
                }
                updateRegistration(4, presenterNum);
                if (presenterNum != null) {
                    numValue = presenterNum.get();
                } else {
                    numValue = null;
                }
            } else {
                numValue = null;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<String> presenterCreateTime;
                if (presenter != null) {
                    presenterCreateTime = presenter.createTime;
                } else {
                    presenterCreateTime = null;
                }
                updateRegistration(6, presenterCreateTime);
                if (presenterCreateTime != null) {
                    createTimeValue = presenterCreateTime.get();
                } else {
                    createTimeValue = null;
                }
            } else {
                createTimeValue = null;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<String> presenterCode;
                if (presenter != null) {
                    presenterCode = presenter.code;
                } else {
                    presenterCode = null;
                }
                updateRegistration(7, presenterCode);
                if (presenterCode != null) {
                    codeValue = presenterCode.get();
                } else {
                    codeValue = null;
                }
            } else {
                codeValue = null;
            }
        } else {
            // Reached when only 0x20 is set; every view mask below is then zero, so these nulls
            // are never written and only the included binding runs.
            codeValue = null;
            titleValue = null;
            amountValue = null;
            createTimeValue = null;
            numValue = null;
            nameValue = null;
        }
        // Each view update uses the same mask as the read that produced its value, so a view
        // changes only when its source was re-read.
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.amountTv, nameValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.createTimeTv, titleValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.idTv, codeValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.invoiceContentTv, numValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.nameTv, createTimeValue);
        }
        // One flag sets the visibility of two views.
        if ((dirtyFlags & 0x301L) != 0) {
            this.numTv.setVisibility(visibility);
            this.typeTv.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.typeTv, amountValue);
        }
        // Runs after this binding's views, so the included title layout applies its own pending
        // changes in the same pass.
        executeBindingsOn(viewModel);
    }
    // dirty flags of pending bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
