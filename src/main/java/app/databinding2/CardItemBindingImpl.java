/*
 * Binds a card item layout to a CardDetailViewModel by watching five observable fields of the
 * model and turning them into visibility and text on five views. Each change, whether a field
 * notification or a new model, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose bits are set.
 * The constructor maps the views, clears their tags and tags the root before invalidateAll
 * schedules the first full pass.
 */
package app.databinding2;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listener.card.CardDetailViewModel;
import com.zaltelin.R;

public class CardItemBindingImpl extends CardItemBinding2 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps layout ids to slots in the array that mapBindings fills. These four views are found by
     * id, so they take slots 6 to 9, after the root at 0 and the five expression views at 1 to 5.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;


    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.item_icon, 6);
        VIEWS_WITH_IDS.put(R.id.park_name_cl, 7);
        VIEWS_WITH_IDS.put(R.id.tag_ll, 8);
        VIEWS_WITH_IDS.put(R.id.pay_card_service_icon, 9);
    }

    /**
     * Root view taken from slot 0 of the mapped array.
     */
    public final RelativeLayout rootLayout;

    // dirtyFlags
    public long mDirtyFlags = -1L;


    public CardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns a 10-slot array indexed as above. The
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    // The views are mapped once and handed on to the super constructor.
    private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 matches the five observables registered in executeBindings, ids 0 to
        // 4. The arguments are positional and must follow the superclass parameter order: slot 4
        // becomes nameTv, slot 1 becomes tipTv, and slots 7 to 9 go to parameters the superclass
        // does not keep.
        super(bindingComponent, root, 5,
                (TextView) bindings[4],
                (TextView) bindings[5],
                (ImageView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[1],
                (ConstraintLayout) bindings[7],
                (TextView) bindings[9],
                (TextView) bindings[2],
                (LinearLayout) bindings[8]);


        // The five expression views have their tags cleared once they are held in fields.
        this.nameTv.setTag(null);

        this.titleTv.setTag(null);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.countTv.setTag(null);

        this.tipTv.setTag(null);

        this.statusTv.setTag(null);

        // Lets the library find this binding from its root view, for example through
        // DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Replaces the -1 left by the field initializer with the single bit 0x40 and schedules the
        // first pass. That bit matches every view mask, so every view is bound.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false, so the caller knows
        // the value was not applied.
        if (androidx.databinding.library.baseAdapters.BR.viewModel == variableId) {
            setViewModel((CardDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids match the slots passed to updateRegistration: 0 showTip, 1 showCount, 2
        // showIcon, 3 text, 4 nameSpan. An unknown id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowTip(
                        (ObservableField<Boolean>) object,
                        fieldId);
            case 1 :
                return onChangeVmShowCount(
                        (ObservableField<Boolean>) object,
                        fieldId);
            case 2 :
                return onChangeVmShowIcon(
                        (ObservableField<Boolean>) object,
                        fieldId);
            case 3 :
                return onChangeVmText(
                        (ObservableField<String>) object,
                        fieldId);
            case 4 :
                return onChangeVmNameSpan(
                        (ObservableField<SpannableString>) object,
                        fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        int showTipVmgetBooleanIntegerXml = 0;
        int showCountVmgetBooleanInteger8 = 0;
        int showIconVmgetBooleanInteger81 = 0;
        // Dirty bits are 0x1 showTip, 0x2 showCount, 0x4 showIcon, 0x8 text, 0x10 nameSpan, 0x20
        // view model replaced and 0x40 invalidateAll. Each view's mask is its own field bit plus
        // 0x20 and 0x40; for showTip that gives 0x61.
        long dirtyFlags = 0;
        // Takes and clears the flags as one step. A field change that arrives while views are
        // being written then sets a fresh bit and is handled by the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        boolean vmShowTip = false;
        boolean vmShowCount = false;
        SpannableString vmNameSpan = null;
        boolean vmShowIcon = false;
        String vmText = null;
        CardDetailViewModel vm = this.viewModel;

        // 0x7f covers all seven input bits. With none of them set, nothing is read and every view
        // block below is skipped.
        if ((dirtyFlags & 0x7fL) != 0)  {



            // For example, a showTip notification leaves dirtyFlags at 0x1, so only this block and
            // the nameTv update run. A new model (0x20) matches every mask and re-reads all five
            // fields.
            if ((dirtyFlags & 0x61L) != 0)  {
                // Registering on each pass moves the slot 0 listener onto the current model's
                // field, so notifications follow a model swap. A null model or null value unboxes
                // to false and hides nameTv.
                ObservableField<Boolean> vmShowTipField = vm != null ? vm.showTip : null;
                updateRegistration(0, vmShowTipField);

                // read vm.showTip
                vmShowTip = ViewDataBinding.safeUnbox(vmShowTipField != null ? vmShowTipField.get() : null);
                if ((dirtyFlags & 0x61L) != 0)  {

                        if(vmShowTip )  {
                            dirtyFlags |= 0x400L;
                        }
                        else  {
                            dirtyFlags |= 0x200L;
                        }
                }


                // read vm.showTip ? View.VISIBLE : View.GONE
                showTipVmgetBooleanIntegerXml = (vmShowTip) ? View.VISIBLE : View.GONE;
            }
            // Same pattern for showCount in slot 1. Its result drives the visibility of statusTv.
            if ((dirtyFlags & 0x62L) != 0)  {
                ObservableField<Boolean> vmShowCountField = vm != null ? vm.showCount : null;
                updateRegistration(1, vmShowCountField);

                // read vm.showCount
                vmShowCount = ViewDataBinding.safeUnbox(vmShowCountField != null ? vmShowCountField.get() : null);
                if ((dirtyFlags & 0x62L) != 0)  {

                        if(vmShowCount )  {
                            dirtyFlags |= 0x100L;
                        }
                        else  {
                            dirtyFlags |= 0x80L;
                        }
                }


                // read vm.showCount ? View.VISIBLE : View.GONE
                showCountVmgetBooleanInteger8 = (vmShowCount) ? View.VISIBLE : View.GONE;
            }
            // showIcon in slot 2 drives the visibility of countTv.
            if ((dirtyFlags & 0x64L) != 0)  {
                ObservableField<Boolean> vmShowIconField = vm != null ? vm.showIcon : null;
                updateRegistration(2, vmShowIconField);

                // read vm.showIcon
                vmShowIcon = ViewDataBinding.safeUnbox(vmShowIconField != null ? vmShowIconField.get() : null);
                if ((dirtyFlags & 0x64L) != 0)  {

                        if(vmShowIcon )  {
                            dirtyFlags |= 0x1000L;
                        }
                        else  {
                            dirtyFlags |= 0x800L;
                        }
                }


                // read vm.showIcon ? View.VISIBLE : View.GONE
                showIconVmgetBooleanInteger81 = (vmShowIcon) ? View.VISIBLE : View.GONE;
            }
            // vm.text in slot 3 becomes the text of titleTv. With a null model or value, null is
            // passed to setText.
            if ((dirtyFlags & 0x68L) != 0)  {
                ObservableField<String> vmTextField = vm != null ? vm.text : null;
                updateRegistration(3, vmTextField);

                // read vm.text
                vmText = vmTextField != null ? vmTextField.get() : null;
            }
            // vm.nameSpan in slot 4 is shown in tipTv.
            if ((dirtyFlags & 0x70L) != 0)  {
                ObservableField<SpannableString> vmNameSpanField = vm != null ? vm.nameSpan : null;
                updateRegistration(4, vmNameSpanField);

                // read vm.nameSpan
                vmNameSpan = vmNameSpanField != null ? vmNameSpanField.get() : null;
            }
        }
        // Views are written only after all reads, each under the same mask used to read its value,
        // so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x61L) != 0) {

            this.nameTv.setVisibility(showTipVmgetBooleanIntegerXml);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.titleTv, vmText);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.countTv.setVisibility(showIconVmgetBooleanInteger81);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.tipTv, vmNameSpan);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.statusTv.setVisibility(showCountVmgetBooleanInteger8);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs the flags, because 0x40 alone already matches every view
            // mask.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    /**
     * Only field id 0 sets the showTip bit 0x1. Any other id returns false and requests nothing.
     */
    public final boolean onChangeVmShowTip(ObservableField<Boolean> ImguservmShowTip, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
            default:
                return false;
        }
    }
    /**
     * Sets bit 0x2 for showCount under the same field id 0 rule.
     */
    public final boolean onChangeVmShowCount(ObservableField<Boolean> ImguservmShowCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
                }
            }
            default:
                return false;
        }
    }
    /**
     * Sets bit 0x8 for text under the same field id 0 rule.
     */
    public final boolean onChangeVmText(ObservableField<String> ImguservmText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
                }
            }
            default:
                return false;
        }
    }
    /**
     * Sets bit 0x10 for nameSpan under the same field id 0 rule.
     */
    public final boolean onChangeVmNameSpan(ObservableField<SpannableString> ImguservmNameSpan, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
                }
            }
            default:
                return false;
        }
    }
    /**
     * Sets bit 0x4 for showIcon under the same field id 0 rule.
     */
    public final boolean onChangeVmShowIcon(ObservableField<Boolean> ImguservmShowIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
                }
            }
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(CardDetailViewModel viewModel) {
        // The model is stored before bit 0x20 is raised, so the scheduled pass reads the new
        // model's fields. notifyPropertyChanged(1) informs listeners on this binding, and
        // requestRebind schedules executeBindings.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


}
