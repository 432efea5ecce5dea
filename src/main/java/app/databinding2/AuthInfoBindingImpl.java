/*
 * Binds the auth info layout to an AuthInfoViewModel. Three observable fields drive the visibility
 * of the identity rows and the text of the car number and plate fields, and text typed into the
 * plate field flows back through CarNumberListener. A change to the model or a field sets a bit in
 * dirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. The bits are 0x1 identityVisible,
 * 0x2 cardNum, 0x4 carOwner, 0x8 the view model itself and 0x10 a full invalidate, so every view
 * mask also contains 0x18.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.wallet.handlers.authinfo.AuthInfoViewModel;

import com.zaltelin.R;
import com.rallenex.widgets.ClearEditText;

public class AuthInfoBindingImpl extends AuthInfoBinding  {

    /**
     * No included layouts, so mapBindings only has to resolve tagged views and the ids below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps plain view ids to slots 8 to 15 of the bindings array; slots 0 to 7 are filled from
        // the binding tags in the layout instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_lable,14);
        sViewsWithIds.put(R.id.card_num_camera,15);
        sViewsWithIds.put(R.id.card_num_layout,13);
        sViewsWithIds.put(R.id.card_owner_lable,11);
        sViewsWithIds.put(R.id.card_owner_tip,12);
        sViewsWithIds.put(R.id.identity_lable,9);
        sViewsWithIds.put(R.id.identity_tip,10);
        sViewsWithIds.put(R.id.tip,8);
    }
    // views
    public final LinearLayout rootLayout;
    public final android.view.View identityDivider;
    public final android.view.View cardOwnerDivider;
    public InverseBindingListener cardOwnerWatcher;
    /**
     * Starts as all ones so hasPendingBindings reports true before the constructor's invalidateAll
     * replaces it with 0x10.
     */
    public long dirtyFlags = -1L;

    public AuthInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 16 slots, indices 0 to 15, which matches the highest id slot 15 above;
        // each index the private constructor casts must hold a view of that type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private AuthInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 local fields for the registrations on slots 0, 1 and 2 in executeBindings.
        super(bindingComponent, root, 3
                , (TextView) bindings[14]
                , (ImageButton) bindings[15]
                , (RelativeLayout) bindings[13]
                , (TextView) bindings[11]
                , (RelativeLayout) bindings[4]
                , (ImageButton) bindings[12]
                , (EditText) bindings[5]
                , (ClearEditText) bindings[7]
                , (TextView) bindings[9]
                , (RelativeLayout) bindings[1]
                , (ImageButton) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
        );
        // Tagged views get their binding tags cleared once they are mapped, so the tags do not
        // leak into app code that reads View tags.
        this.identityLayout.setTag(null);
        this.carNumEdit.setTag(null);
        this.plateNumberEdit.setTag(null);
        this.identityStatusLayout.setTag(null);
        this.carNumHint.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.identityDivider = (android.view.View) bindings[3];
        this.identityDivider.setTag(null);
        this.cardOwnerDivider = (android.view.View) bindings[6];
        this.cardOwnerDivider.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Created once per binding and attached to the plate field on the first executeBindings
        // pass, when bit 0x10 is set.
        cardOwnerWatcher = new CarNumberListener(this);
        // Must run last, after every view field is assigned, because the scheduled executeBindings
        // touches all of them.
        invalidateAll();
    }

    @Override
    public void setViewModel(AuthInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in all three view masks, so a new model re-reads and re-registers every
            // field, including registering null when the model is null.
            dirtyFlags |= 0x8L;
        }
        // Notifies property callbacks on this binding itself, separately from the rebind request
        // that follows.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id is rejected by returning false, so the caller learns the layout
        // does not declare it.
        if (androidx.databinding.library.baseAdapters.BR.viewModel == variableId) {
            setViewModel((AuthInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIdentityVisible( (ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeCarNum( (ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeCardOwner( (ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIdentityVisible(ObservableField<Boolean> IdentityVisible, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableField.set reports;
        // returning true makes the base class request a rebind.
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeCarNum(ObservableField<String> CarNum, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeCardOwner(ObservableField<String> CardOwner, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a change that arrives while views
        // are being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AuthInfoViewModel viewModel = this.viewModel;
        int IdentityVisibleViewGONEViewVISIBLE = 0;
        int IdentityVisibleViewVISIBLEViewGONE = 0;
        String carNumGet = null;
        String cardOwnerGet = null;
        // 0x1f is the union of every input bit. Example: only cardNum changed, so flags are 0x2.
        // Then 0x2 & 0x19 is 0 and 0x2 & 0x1a is non-zero, so only the car number texts are read
        // and set.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<Boolean> identityVisible = null;
                if (viewModel != null) {
                    identityVisible = viewModel.identityVisible;
                }
                // Re-registering on each read keeps the listener on the field the current model
                // holds, replacing any listener left on the previous model's field.
                updateRegistration(0, identityVisible);
                // safeUnbox turns a missing model, field or value into false, which hides
                // identityLayout and shows identityStatusLayout.
                boolean identityVisibleGet = ViewDataBinding.safeUnbox(identityVisible != null ? identityVisible.get() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (identityVisibleGet) {
                        // These branch bits go only into the local copy, so they leave no pending
                        // work behind.
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }
                // The two results are opposites: true gives GONE for the status row and its
                // divider and VISIBLE for the identity row and the owner divider.
                IdentityVisibleViewGONEViewVISIBLE = identityVisibleGet ? View.GONE : View.VISIBLE;
                IdentityVisibleViewVISIBLEViewGONE = identityVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> carNum = null;
                if (viewModel != null) {
                    // The model's cardNum field feeds slot 1; the local name carNum is only the
                    // binding's label for it.
                    carNum = viewModel.cardNum;
                }
                updateRegistration(1, carNum);
                if (carNum != null) {
                    carNumGet = carNum.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> cardOwner = null;
                if (viewModel != null) {
                    // The model's carOwner field feeds slot 2 and is also the field
                    // CarNumberListener writes to.
                    cardOwner = viewModel.carOwner;
                }
                updateRegistration(2, cardOwner);
                if (cardOwner != null) {
                    cardOwnerGet = cardOwner.get();
                }
            }
        }
        // Views are written only after all values are computed, and only for the inputs that
        // changed.
        if ((dirtyFlags & 0x19L) != 0) {
            identityLayout.setVisibility(IdentityVisibleViewVISIBLEViewGONE);
            this.identityStatusLayout.setVisibility(IdentityVisibleViewGONEViewVISIBLE);
            identityDivider.setVisibility(IdentityVisibleViewGONEViewVISIBLE);
            cardOwnerDivider.setVisibility(IdentityVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The same car number string goes to both the edit field and the hint text.
            TextViewBindingAdapter.setText(carNumEdit, carNumGet);
            TextViewBindingAdapter.setText(carNumHint, carNumGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // When carOwner is null or unset this passes null, which clears the plate field.
            TextViewBindingAdapter.setText(plateNumberEdit, cardOwnerGet);
        }
        // first binding only: attach the two-way listener that writes edits back to the view model
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.plateNumberEdit, null, null, null, cardOwnerWatcher);
        }
    }

    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                    if (dirtyFlags != 0) {
                    return true;
                    }
            }
                    return false;
    }

    @Override
    public void invalidateAll() {
            synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x10 alone satisfies every mask
                // in executeBindings.
                dirtyFlags = 0x10L;
            }
        super.requestRebind();
    }
}
