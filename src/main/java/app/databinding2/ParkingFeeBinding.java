/*
 * Binds a parking fee layout to a DetailViewModel, copying seven observable string fields (start
 * fee, duration, tip, amount, end fee, subtitle, title) into seven text views. Each field owns a
 * local slot 0 to 6, and a change in a field sets the matching bit in mDirtyFlags; a new view
 * model sets 0x80 and invalidateAll sets 0x100. executeBindings takes and clears the bits under
 * the lock, re-reads and re-registers each field whose mask matches, then writes only the matching
 * text views. Until a view model is supplied through setViewModel or setVariable, the text views
 * are set to null.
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

import com.zaltelin.R;
import com.zaltelin.ui.apollo.selfpay.preferences.FeeDiscountItemLayout;

public class ParkingFeeBinding extends FeeDiscountBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts; twelve id views take slots 8 to 19, and slots 0 to 7 have
        // no id entry here, giving the twenty slots passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_color_icon_iv, 8);
        sViewsWithIds.put(R.id.check_invoice_tv, 9);
        sViewsWithIds.put(R.id.park_ly, 10);
        sViewsWithIds.put(R.id.parking_name_lable_tv, 11);
        sViewsWithIds.put(R.id.park_type_ly, 12);
        sViewsWithIds.put(R.id.start_fee_ly, 13);
        sViewsWithIds.put(R.id.end_fee_ly, 14);
        sViewsWithIds.put(R.id.duration_ly, 15);
        sViewsWithIds.put(R.id.amount_ly, 16);
        sViewsWithIds.put(R.id.discount_ly, 17);
        sViewsWithIds.put(R.id.discount_list, 18);
        sViewsWithIds.put(R.id.platform_discount_item, 19);
    }

    /**
     * mboundView1 to mboundView4 hold slots 3 to 6 in order; they are the text views not kept by
     * the base binding.
     */
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    /**
     * Bits: 0x1 start fee, 0x2 duration, 0x4 tip, 0x8 amount, 0x10 end fee, 0x20 subtitle, 0x40
     * title, 0x80 new view model, 0x100 full invalidation.
     */
    public long mDirtyFlags;

    public ParkingFeeBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 20, sIncludes, sViewsWithIds));
    }

    // The views are mapped from the layout first so they can be handed to the base binding.
    private ParkingFeeBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Seven local fields, one per observed string of the view model.
        super(_bindingComponent, _root, 7, (RelativeLayout) bindings[16], (ImageView) bindings[8], (TextView) bindings[1],
                (TextView) bindings[9], (ListView) bindings[18], (LinearLayout) bindings[17], (RelativeLayout) bindings[15],
                (RelativeLayout) bindings[14], (TextView) bindings[7], (LinearLayout) bindings[0],
                (RelativeLayout) bindings[10], (RelativeLayout) bindings[12], (TextView) bindings[11],
                (TextView) bindings[2], (FeeDiscountItemLayout) bindings[19], (RelativeLayout) bindings[13]);
        this.mDirtyFlags = -1;
        this.mboundView1 = (TextView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[5];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[6];
        this.mboundView4.setTag(null);
        this.feeNameText.setTag(null);
        this.feeTitleText.setTag(null);
        this.feeFooterLayout.setTag(null);
        this.feeNoteText.setTag(null);
        setRootTag(_root);
        // Replaces the -1 with 0x100, which every mask includes, so the first pass fills all seven
        // views.
        invalidateAll();
    }

    @Override
    public void setViewModel(DetailViewModel viewModel) {
        // Stored before the bit is set, so the scheduled pass reads the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x80 is in every field mask, so all seven fields of the new model are re-read and
            // re-registered.
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (androidx.databinding.library.baseAdapters.BR.viewModel == variableId) {
            setViewModel((DetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration slots used in executeBindings, from 0 for start
        // fee through 6 for title.
        switch (localFieldId) {
            case 0:
                return onChangeStartFee((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeDuration((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeTip((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeAmount((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeEndFee((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler below reacts only to field id 0: it sets its own bit and returns true so a
     * rebind is scheduled, while other ids return false.
     */
    public final boolean onChangeStartFee(ObservableField<String> viewModelStartFee, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDuration(ObservableField<String> viewModelDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTip(ObservableField<String> viewModelTip, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAmount(ObservableField<String> viewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEndFee(ObservableField<String> viewModelEndFee, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubtitle(ObservableField<String> viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the bits in one locked step keeps a change that lands during the
            // pass, since that change sets its bit again.
            this.mDirtyFlags = 0;
        }

        ObservableField<String> viewModelStartFee = null;
        String viewModelTipGet = null;
        ObservableField<String> viewModelTip = null;
        String viewModelStartFeeGet = null;
        ObservableField<String> viewModelDuration = null;
        String viewModelAmountGet = null;
        String viewModelDurationGet = null;
        String viewModelEndFeeGet = null;
        ObservableField<String> viewModelAmount = null;
        ObservableField<String> viewModelEndFee = null;
        // Read once so every field in this pass comes from the same model.
        DetailViewModel viewModel = this.mViewModel;
        String viewModelSubtitleGet = null;
        ObservableField<String> viewModelSubtitle = null;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelTitle = null;

        // 0x1ff covers all nine request bits; with none set, the pass writes nothing.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each mask is one field bit plus 0x180 (new model and full invalidation); for example
            // 0x181 is start fee.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    viewModelStartFee = viewModel.startFee;
                }
                // Points the slot 0 listener at the current start fee field, or removes it when
                // the model or field is null, so edits to an old model stop arriving.
                updateRegistration(0, viewModelStartFee);

                if (viewModelStartFee != null) {
                    viewModelStartFeeGet = viewModelStartFee.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    viewModelDuration = viewModel.duration;
                }
                updateRegistration(1, viewModelDuration);

                if (viewModelDuration != null) {
                    viewModelDurationGet = viewModelDuration.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    viewModelTip = viewModel.tip;
                }
                updateRegistration(2, viewModelTip);

                if (viewModelTip != null) {
                    viewModelTipGet = viewModelTip.get();
                }
            }
            // Worked case: an amount change leaves only 0x8 set; 0x8 & 0x188 is nonzero while
            // every other mask gives zero, so only amount is re-read.
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    viewModelAmount = viewModel.amount;
                }
                updateRegistration(3, viewModelAmount);

                if (viewModelAmount != null) {
                    viewModelAmountGet = viewModelAmount.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    viewModelEndFee = viewModel.endFee;
                }
                updateRegistration(4, viewModelEndFee);

                if (viewModelEndFee != null) {
                    viewModelEndFeeGet = viewModelEndFee.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.subtitle;
                }
                updateRegistration(5, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(6, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        // Writes use the same masks as the reads, so a view is set only when its value was
        // re-read; tip goes to feeNameText and duration to feeTitleText.
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.feeNameText, viewModelTipGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.feeTitleText, viewModelDurationGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // End fee, amount, title and subtitle fill mboundView1, mboundView2, mboundView4 and
            // mboundView3 respectively.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelEndFeeGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelAmountGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Start fee goes to feeNoteText.
            TextViewBindingAdapter.setText(this.feeNoteText, viewModelStartFeeGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including a bit left by a change made after the last
        // pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting pending field bits loses nothing, since 0x100 already forces every field
            // to be read.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
}
