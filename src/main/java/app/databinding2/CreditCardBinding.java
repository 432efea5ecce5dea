/*
 * Binds a PaymentInfo view model to a form layout: fourteen ObservableField values, strings and
 * booleans, become texts and VISIBLE/GONE states, and four text views write their edits back. A
 * new model (setViewModel) or a changed field (onFieldChange) ORs a bit into mDirtyFlags under
 * this object's lock and asks for a rebind. executeBindings then takes the flags, re-registers and
 * reads only the dirty fields, and touches only the views that depend on them. The constructor's
 * invalidateAll has to come first, because only the full-rebind bit attaches the text watchers.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.wallet.handlers.model.PaymentInfo;

import com.zaltelin.R;
import com.rallenex.widgets.ClearEditText;

public class CreditCardBinding extends IdentityFormBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * The six views in slots 5, 6, 10, 14, 17 and 20 are kept only in this class. executeBindings
     * changes nothing on them except their visibility.
     */
    @NonNull
    public final View mboundView10;
    @NonNull
    public final View mboundView14;
    @NonNull
    public final View mboundView17;
    @NonNull
    public final View mboundView20;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final View mboundView6;
    // Inverse bindings: write the edited text back into the view model
    public InverseBindingListener identityNumLabelTvandroidTextAttrChanged = new InverseBindingListener() {
        // The watcher attached in executeBindings calls this after the text of identityNumLabelTv
        // changes. The text is read as a String and stored into numLabelText.
        @Override
        public void onChange() {
            // viewModel is read when the listener fires, so a model set later by setViewModel is
            // used without re-attaching the watcher.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(identityNumLabelTv);
            PaymentInfo viewModel = CreditCardBinding.this.viewModel;
            // Without a model or without the field, the edit is dropped. Storing it sets bit 0x200
            // through onFieldChange, and the next pass writes the same text back.
            // TextViewBindingAdapter.setText skips that write when the text is unchanged, so no
            // loop arises.
            if (viewModel != null && viewModel.numLabelText != null) {
                viewModel.numLabelText.set(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back pattern, from identityEndDateLabelTv into endDateLabelText (slot 11, bit
     * 0x800).
     */
    public InverseBindingListener identityEndDateLabelTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(identityEndDateLabelTv);
            PaymentInfo viewModel = CreditCardBinding.this.viewModel;
            if (viewModel != null && viewModel.endDateLabelText != null) {
                viewModel.endDateLabelText.set(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back pattern, from identityKeyBoardTipTv into keyBoardTipText (slot 8, bit
     * 0x100).
     */
    public InverseBindingListener identityKeyBoardTipTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(identityKeyBoardTipTv);
            PaymentInfo viewModel = CreditCardBinding.this.viewModel;
            if (viewModel != null && viewModel.keyBoardTipText != null) {
                viewModel.keyBoardTipText.set(callbackArg_0);
            }
        }
    };
    /**
     * This listener reads identityNumClearEt, the ClearEditText, and stores the text into
     * clearEtText (slot 12, bit 0x1000).
     */
    public InverseBindingListener identityClearEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(identityNumClearEt);
            PaymentInfo viewModel = CreditCardBinding.this.viewModel;
            if (viewModel != null && viewModel.clearEtText != null) {
                viewModel.clearEtText.set(callbackArg_0);
            }
        }
    };
    // One bit per observable of the view model; 0x4000 marks a new view model, 0x8000 a full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills 46 slots. Slots 23 to 45 come from the ids in the static block. Slots 0 to
     * 22 are the views whose tags the private constructor clears.
     */
    public CreditCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    private CreditCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, one for each case in onFieldChange. The casts
        // follow the slot numbers fixed by mapBindings and the static block, so changing either of
        // them breaks the casts.
        super(bindingComponent, root, 14, (TextView) bindings[45], (RelativeLayout) bindings[21], (TextView) bindings[22], (RelativeLayout) bindings[23], (TextView) bindings[25], (TextView) bindings[2], (TextView) bindings[34], (RelativeLayout) bindings[9], (TextView) bindings[35], (TextView) bindings[33], (RelativeLayout) bindings[7], (TextView) bindings[8], (TextView) bindings[24], (TextView) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[27], (RelativeLayout) bindings[26], (ImageButton) bindings[29], (EditText) bindings[28], (TextView) bindings[31], (RelativeLayout) bindings[30], (ImageButton) bindings[32], (TextView) bindings[4], (TextView) bindings[37], (RelativeLayout) bindings[13], (TextView) bindings[38], (TextView) bindings[36], (RelativeLayout) bindings[11], (TextView) bindings[12], (TextView) bindings[39], (RelativeLayout) bindings[15], (TextView) bindings[16], (TextView) bindings[44], (TextView) bindings[42], (RelativeLayout) bindings[19], (TextView) bindings[43], (TextView) bindings[41], (RelativeLayout) bindings[40], (ClearEditText) bindings[18]);
        // Each view located for slots 0 to 22 has its tag cleared, so the tag is no longer
        // occupied once binding is set up.
        this.identityTipRl.setTag(null);
        this.identityTipTv.setTag(null);
        this.identityNameLabelTv.setTag(null);
        this.identityNameRl.setTag(null);
        this.identityNumRl.setTag(null);
        this.identityNumLabelTv.setTag(null);
        this.identityStartDateLabelTv.setTag(null);
        this.identityStartDateLl.setTag(null);
        this.identityEndDateTv.setTag(null);
        this.identityStartDateRl.setTag(null);
        this.identityEndDateRl.setTag(null);
        this.identityEndDateLabelTv.setTag(null);
        this.identityKeyBoardRl.setTag(null);
        this.identityKeyBoardTipTv.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView10 = (View) bindings[10];
        mboundView10.setTag(null);
        mboundView14 = (View) bindings[14];
        mboundView14.setTag(null);
        mboundView17 = (View) bindings[17];
        mboundView17.setTag(null);
        mboundView20 = (View) bindings[20];
        mboundView20.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (View) bindings[6];
        mboundView6.setTag(null);
        this.identityFormRl.setTag(null);
        this.identityNumClearEt.setTag(null);
        // Stores this binding on root under R.id.dataBinding so that it can be fetched again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit 0x8000. The first executeBindings therefore reads every field,
        // registers every slot and attaches the four text watchers.
        invalidateAll();
    }

    static {
        // There are no included layouts. The views listed below are not updated by executeBindings
        // and only need a slot, and their numbers must match the casts in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_layout, 23);
        sViewsWithIds.put(R.id.card_type_lable, 24);
        sViewsWithIds.put(R.id.card_num_lable, 25);
        sViewsWithIds.put(R.id.credit_card_security_code_layout, 26);
        sViewsWithIds.put(R.id.credit_card_security_code__lable, 27);
        sViewsWithIds.put(R.id.credit_card_security_code__val, 28);
        sViewsWithIds.put(R.id.credit_card_security_code_tip, 29);
        sViewsWithIds.put(R.id.credit_card_validity_date_layout, 30);
        sViewsWithIds.put(R.id.credit_card_validity_date_lable, 31);
        sViewsWithIds.put(R.id.credit_card_validity_date_tip, 32);
        sViewsWithIds.put(R.id.card_owner_lable, 33);
        sViewsWithIds.put(R.id.card_owner_error_place_holderview, 34);
        sViewsWithIds.put(R.id.card_owner_error_tip_val, 35);
        sViewsWithIds.put(R.id.identity_card_lable, 36);
        sViewsWithIds.put(R.id.identity_card_error_place_holderview, 37);
        sViewsWithIds.put(R.id.identity_card_error_tip_val, 38);
        sViewsWithIds.put(R.id.identity_expiry_date_lable, 39);
        sViewsWithIds.put(R.id.telephone_layout, 40);
        sViewsWithIds.put(R.id.telephone_lable, 41);
        sViewsWithIds.put(R.id.telephone_error_place_holderview, 42);
        sViewsWithIds.put(R.id.telephone_error_tip_val, 43);
        sViewsWithIds.put(R.id.placeholder_view, 44);
        sViewsWithIds.put(R.id.account_telephone_lable, 45);
    }

    @Override
    public void setViewModel(@Nullable PaymentInfo ViewModel) {
        // The model is stored before the flag is set, so the rebind that the flag triggers reads
        // the new model. Bit 0x4000 is part of every read mask in executeBindings, so every field
        // of the new model is re-read and re-registered. A null model leaves the texts null and
        // the booleans false.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; any other id returns false and leaves the model as it
        // was. A value that is not a PaymentInfo fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (androidx.databinding.library.baseAdapters.BR.viewModel == variableId) {
            setViewModel((PaymentInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration for that
        // field. Each case casts the observable and calls the handler that sets bit 1 << slot; for
        // example, slot 3 (tipText) sets 0x8. Unknown slots return false and request nothing.
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelExtraVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHideDetails((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelStartDateLabelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEndDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTipVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelStartDateVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelNameLabelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelKeyBoardTipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelNumLabelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelNameVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelEndDateLabelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelClearEtText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelStartDateRowVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports fieldId 0 when its value is set. Only then is the bit set and
     * true returned, and true makes the library request a rebind. Any other field id returns false
     * and changes nothing.
     */
    public final boolean onChangeViewModelHideDetails(androidx.databinding.ObservableField<java.lang.Boolean> viewModelHideDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The handlers are not listed in slot order, but each bit still equals 1 << slot; here slot 7
     * gives 0x80, and slot 13 below gives 0x2000.
     */
    public final boolean onChangeViewModelNameLabelText(androidx.databinding.ObservableField<java.lang.String> viewModelNameLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStartDateLabelText(androidx.databinding.ObservableField<java.lang.String> viewModelStartDateLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEndDateLabelText(androidx.databinding.ObservableField<java.lang.String> viewModelEndDateLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelClearEtText(androidx.databinding.ObservableField<java.lang.String> viewModelClearEtText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTipText(androidx.databinding.ObservableField<java.lang.String> viewModelTipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNumLabelText(androidx.databinding.ObservableField<java.lang.String> viewModelNumLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStartDateVisible(androidx.databinding.ObservableField<java.lang.Boolean> viewModelStartDateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelKeyBoardTipText(androidx.databinding.ObservableField<java.lang.String> viewModelKeyBoardTipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEndDateText(androidx.databinding.ObservableField<java.lang.String> viewModelEndDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelExtraVisible(androidx.databinding.ObservableField<java.lang.Boolean> viewModelExtraVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNameVisible(androidx.databinding.ObservableField<java.lang.Boolean> viewModelNameVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStartDateRowVisible(androidx.databinding.ObservableField<java.lang.Boolean> viewModelStartDateRowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTipVisible(androidx.databinding.ObservableField<java.lang.Boolean> viewModelTipVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. 0x8000 alone is enough because it is
                // part of every mask that executeBindings tests, and it is the only bit that
                // attaches the text watchers.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that a change arriving during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass, including every null check below, works on
        // the same model.
        PaymentInfo viewModel = CreditCardBinding.this.viewModel;
        // These defaults take effect only when their branch runs and finds no model or no field. A
        // skipped branch never writes them, because each view update below tests the same mask as
        // the branch that computed its value.
        int detailsVisibility = 0;
        int detailsHiddenVisibility = 0;
        String startDateLabelText = null;
        String tipText = null;
        String endDateText = null;
        int tipVisibility = 0;
        int startDateVisibility = 0;
        String nameLabelText = null;
        int extraVisibility = 0;
        String numLabelText = null;
        int nameVisibility = 0;
        String clearEtText = null;
        String endDateLabelText = null;
        int startDateRowVisibility = 0;
        String keyBoardTipText = null;

        // 0xffff covers the fourteen field bits plus 0x4000 and 0x8000, so any pending bit enters
        // this block.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Each mask joins the field's own bit with 0x4000 (new model) and 0x8000 (full
            // rebind). For extraVisible this gives 0x1 | 0x4000 | 0x8000 = 0xc001.
            long extraDirtyFlags = dirtyFlags & 0xc001L;
            if (extraDirtyFlags != 0) {
                ObservableField<Boolean> viewModelExtraVisible = viewModel != null ? viewModel.extraVisible : null;
                // updateRegistration moves slot 0's listener onto the current model's field, or
                // removes it when the field is null. Later sets on that field then reach
                // onFieldChange with this slot.
                updateRegistration(0, viewModelExtraVisible);
                // safeUnbox turns a missing value into false, so with no model or no value,
                // identityFormRl ends up GONE.
                boolean extraVisible = safeUnbox(viewModelExtraVisible != null ? viewModelExtraVisible.get() : null);
                if (extraDirtyFlags != 0) {
                    dirtyFlags |= extraVisible ? 0x200000L : 0x100000L;
                }
                // GONE rather than INVISIBLE, so a false value takes the view out of the layout
                // and frees its space.
                extraVisibility = extraVisible ? View.VISIBLE : View.GONE;
            }
            long hideDetailsDirtyFlags = dirtyFlags & 0xc002L;
            if (hideDetailsDirtyFlags != 0) {
                ObservableField<Boolean> viewModelHideDetails = viewModel != null ? viewModel.hideDetails : null;
                updateRegistration(1, viewModelHideDetails);
                boolean hideDetails = safeUnbox(viewModelHideDetails != null ? viewModelHideDetails.get() : null);
                if (hideDetailsDirtyFlags != 0) {
                    if (hideDetails) {
                        dirtyFlags |= 0x20000L | 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000L | 0x10000000L;
                    }
                }
                // One flag drives two opposite states. With hideDetails true, the detail rows get
                // GONE and mboundView6 gets VISIBLE; with false or no model, it is the reverse.
                detailsVisibility = hideDetails ? View.GONE : View.VISIBLE;
                detailsHiddenVisibility = hideDetails ? View.VISIBLE : View.GONE;
            }
            // Each branch reads and registers only its own field, so the branches do not depend on
            // each other and their order does not matter.
            if ((dirtyFlags & 0xc004L) != 0) {
                ObservableField<String> viewModelStartDateLabelText = viewModel != null ? viewModel.startDateLabelText : null;
                updateRegistration(2, viewModelStartDateLabelText);
                // A null field leaves the text null, so the written view shows no text.
                if (viewModelStartDateLabelText != null) {
                    startDateLabelText = viewModelStartDateLabelText.get();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                ObservableField<String> viewModelTipText = viewModel != null ? viewModel.tipText : null;
                updateRegistration(3, viewModelTipText);
                if (viewModelTipText != null) {
                    tipText = viewModelTipText.get();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                ObservableField<String> viewModelEndDateText = viewModel != null ? viewModel.endDateText : null;
                updateRegistration(4, viewModelEndDateText);
                if (viewModelEndDateText != null) {
                    endDateText = viewModelEndDateText.get();
                }
            }
            long tipDirtyFlags = dirtyFlags & 0xc020L;
            if (tipDirtyFlags != 0) {
                ObservableField<Boolean> viewModelTipVisible = viewModel != null ? viewModel.tipVisible : null;
                updateRegistration(5, viewModelTipVisible);
                boolean tipVisible = safeUnbox(viewModelTipVisible != null ? viewModelTipVisible.get() : null);
                if (tipDirtyFlags != 0) {
                    dirtyFlags |= tipVisible ? 0x80000L : 0x40000L;
                }
                tipVisibility = tipVisible ? View.VISIBLE : View.GONE;
            }
            long startDateDirtyFlags = dirtyFlags & 0xc040L;
            if (startDateDirtyFlags != 0) {
                ObservableField<Boolean> viewModelStartDateVisible = viewModel != null ? viewModel.startDateVisible : null;
                updateRegistration(6, viewModelStartDateVisible);
                boolean startDateVisible = safeUnbox(viewModelStartDateVisible != null ? viewModelStartDateVisible.get() : null);
                if (startDateDirtyFlags != 0) {
                    dirtyFlags |= startDateVisible ? 0x800000L : 0x400000L;
                }
                startDateVisibility = startDateVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                ObservableField<String> viewModelNameLabelText = viewModel != null ? viewModel.nameLabelText : null;
                updateRegistration(7, viewModelNameLabelText);
                if (viewModelNameLabelText != null) {
                    nameLabelText = viewModelNameLabelText.get();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                ObservableField<String> viewModelKeyBoardTipText = viewModel != null ? viewModel.keyBoardTipText : null;
                updateRegistration(8, viewModelKeyBoardTipText);
                if (viewModelKeyBoardTipText != null) {
                    keyBoardTipText = viewModelKeyBoardTipText.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableField<String> viewModelNumLabelText = viewModel != null ? viewModel.numLabelText : null;
                updateRegistration(9, viewModelNumLabelText);
                if (viewModelNumLabelText != null) {
                    numLabelText = viewModelNumLabelText.get();
                }
            }
            long nameDirtyFlags = dirtyFlags & 0xc400L;
            if (nameDirtyFlags != 0) {
                ObservableField<Boolean> viewModelNameVisible = viewModel != null ? viewModel.nameVisible : null;
                updateRegistration(10, viewModelNameVisible);
                boolean nameVisible = safeUnbox(viewModelNameVisible != null ? viewModelNameVisible.get() : null);
                if (nameDirtyFlags != 0) {
                    dirtyFlags |= nameVisible ? 0x2000000L : 0x1000000L;
                }
                nameVisibility = nameVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                ObservableField<String> viewModelEndDateLabelText = viewModel != null ? viewModel.endDateLabelText : null;
                updateRegistration(11, viewModelEndDateLabelText);
                if (viewModelEndDateLabelText != null) {
                    endDateLabelText = viewModelEndDateLabelText.get();
                }
            }
            // 0xd000 is 0xc000 plus slot 12's bit 0x1000. Likewise, 0xe000 below is 0xc000 plus
            // 0x2000 for slot 13.
            if ((dirtyFlags & 0xd000L) != 0) {
                ObservableField<String> viewModelClearEtText = viewModel != null ? viewModel.clearEtText : null;
                updateRegistration(12, viewModelClearEtText);
                if (viewModelClearEtText != null) {
                    clearEtText = viewModelClearEtText.get();
                }
            }
            long startDateRowDirtyFlags = dirtyFlags & 0xe000L;
            if (startDateRowDirtyFlags != 0) {
                ObservableField<Boolean> viewModelStartDateRowVisible = viewModel != null ? viewModel.startDateRowVisible : null;
                updateRegistration(13, viewModelStartDateRowVisible);
                boolean startDateRowVisible = safeUnbox(viewModelStartDateRowVisible != null ? viewModelStartDateRowVisible.get() : null);
                if (startDateRowDirtyFlags != 0) {
                    dirtyFlags |= startDateRowVisible ? 0x8000000L : 0x4000000L;
                }
                startDateRowVisibility = startDateRowVisible ? View.VISIBLE : View.GONE;
            }
        }
        // From here on, each view is written only when its mask matches. For example, after only
        // tipText changes the flags are 0x8, so identityTipTv gets new text and no other view is
        // touched.
        if ((dirtyFlags & 0xc020L) != 0) {
            this.identityTipRl.setVisibility(tipVisibility);
            this.mboundView20.setVisibility(tipVisibility);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            TextViewBindingAdapter.setText(this.identityTipTv, tipText);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(this.identityNameLabelTv, nameLabelText);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            this.identityNameRl.setVisibility(nameVisibility);
        }
        // identityNumRl, identityEndDateRl, identityKeyBoardRl and mboundView5, 10, 14 and 17
        // share detailsVisibility, and mboundView6 always gets the opposite state.
        if ((dirtyFlags & 0xc002L) != 0) {
            this.identityNumRl.setVisibility(detailsVisibility);
            this.identityEndDateRl.setVisibility(detailsVisibility);
            this.identityKeyBoardRl.setVisibility(detailsVisibility);
            this.mboundView10.setVisibility(detailsVisibility);
            this.mboundView14.setVisibility(detailsVisibility);
            this.mboundView17.setVisibility(detailsVisibility);
            this.mboundView5.setVisibility(detailsVisibility);
            this.mboundView6.setVisibility(detailsHiddenVisibility);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            TextViewBindingAdapter.setText(this.identityNumLabelTv, numLabelText);
        }
        // Only a full rebind attaches the watchers. The listeners read viewModel when they fire,
        // so a new model does not need them attached again.
        if ((dirtyFlags & 0x8000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.identityNumLabelTv, null, null, null, identityNumLabelTvandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.identityEndDateLabelTv, null, null, null, identityEndDateLabelTvandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.identityKeyBoardTipTv, null, null, null, identityKeyBoardTipTvandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.identityNumClearEt, null, null, null, identityClearEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            TextViewBindingAdapter.setText(this.identityStartDateLabelTv, startDateLabelText);
        }
        // identityStartDateLl follows startDateVisible (0x40). The enclosing identityStartDateRl
        // below follows the separate startDateRowVisible flag (0x2000).
        if ((dirtyFlags & 0xc040L) != 0) {
            this.identityStartDateLl.setVisibility(startDateVisibility);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            TextViewBindingAdapter.setText(this.identityEndDateTv, endDateText);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            this.identityStartDateRl.setVisibility(startDateRowVisibility);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            TextViewBindingAdapter.setText(this.identityEndDateLabelTv, endDateLabelText);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            TextViewBindingAdapter.setText(this.identityKeyBoardTipTv, keyBoardTipText);
        }
        // identityFormRl is VISIBLE only when extraVisible is true.
        if ((dirtyFlags & 0xc001L) != 0) {
            this.identityFormRl.setVisibility(extraVisibility);
        }
        // identityNumClearEt also carries a watcher, so its own edits return through clearEtText
        // and arrive here with the same text.
        if ((dirtyFlags & 0xd000L) != 0) {
            TextViewBindingAdapter.setText(this.identityNumClearEt, clearEtText);
        }
    }
}
