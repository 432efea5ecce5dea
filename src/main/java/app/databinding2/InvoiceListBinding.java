/*
 * Binds an InvoiceViewModel's observable fields to the texts and visibilities of an invoice
 * screen, and passes work on to an included toolbar layout. Each ObservableField the layout reads
 * has a local field slot from 0 to 17, and the toolbar has slot 18. A change in slot n sets bit 1
 * << n of mDirtyFlags, setViewModel sets 0x80000 and invalidateAll sets 0x100000. executeBindings
 * takes a snapshot of these bits and clears them. It then re-reads and re-registers only the
 * fields whose own bit, or one of the two whole-model bits, is set. Last, it updates just the
 * matching views and runs the included binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listener.model.InvoiceViewModel;
import app.util.format.CommonUtils;

public class InvoiceListBinding extends InvoiceDetailBinding  {

    /**
     * Included-layout description handed to mapBindings. It is sized for 27 binding slots, the
     * same count the public constructor passes.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to bindings-array indexes for views that mapBindings finds by id rather than
     * by binding tag. It supplies slots 23 to 26 below.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x20000 are the model fields in slot order, 0x40000 is the toolbar, 0x80000 is a
     * new view model and 0x100000 is a full invalidation. The field starts at -1 (every bit set),
     * but the constructor's invalidateAll replaces that with 0x100000. Bits from 0x200000 upward
     * are only ever set in the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    /**
     * Root ScrollView at slot 0. Its binding tag is cleared in the constructor, but no expression
     * updates it.
     */
    public final ScrollView mboundView0;

    /**
     * Slot 1. Its tag is cleared, and no expression sets it.
     */
    public final LinearLayout mboundView1;

    /**
     * Slot 11. It is shown or gone with the selected field.
     */
    public final LinearLayout mboundView11;

    /**
     * Slot 17. It takes the same visibility as checkedOrVisibleTv: visible when either checked or
     * visible is true.
     */
    public final LinearLayout mboundView17;
    /**
     * Slot 3. It follows the hidden field.
     */
    public final LinearLayout mboundView3;
    /**
     * Slot 5. It follows the loading field.
     */
    public final LinearLayout mboundView5;

    /**
     * Slot 7. It follows the open field.
     */
    public final LinearLayout mboundView7;

    /**
     * Slot 9. It follows the expanded field.
     */
    public final LinearLayout mboundView9;

    static {
        includes = new ViewDataBinding.IncludedLayouts(27);
        // The included title_layout is passed with bindings index 22, the slot the constructor
        // casts to ToolbarBinding. The returned array then receives the id entries below.
        sViewsWithIds = CommonUtils.storeBindingArrays(InvoiceListBinding.includes, 1,
                new String[]{"title_layout"}, new int[]{22}, new int[] {com.zaltelin.R.layout.title_layout});

        // views that have an id but no binding expression, with their index in the bindings array
        sViewsWithIds.put(com.zaltelin.R.id.top_line, 23);
        sViewsWithIds.put(com.zaltelin.R.id.invoice_success_title_tv, 24);
        // The constructor casts slot 25 to ListView, so the view with this id must be a ListView
        // or construction throws ClassCastException.
        sViewsWithIds.put(com.zaltelin.R.id.invoice_list, 25);
        sViewsWithIds.put(com.zaltelin.R.id.line_view, 26);
    }

    /**
     * mapBindings walks the view tree under root once. It returns a 27-element array in which each
     * slot holds the view tagged or id-mapped to that index, and slot 22 holds the included
     * binding.
     */
    public InvoiceListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, includes, sViewsWithIds));
    }

    /**
     * Hands the superclass the views it declares, with 19 as the local field count to cover
     * observable slots 0 to 18. After that, every view driven by an expression has its binding tag
     * cleared, and setRootTag records this binding on root. Each cast must match the view type in
     * the layout, or a ClassCastException is thrown here.
     */
    private InvoiceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 19, (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[12],
                (TextView) bindings[14], (TextView) bindings[21], (RelativeLayout) bindings[20],
                (ListView) bindings[25], (TextView) bindings[24], (TextView) bindings[16], (View) bindings[26],
                (RelativeLayout) bindings[15], (TextView) bindings[4], (TextView) bindings[8],
                (TextView) bindings[13], (ToolbarBinding) bindings[22], (View) bindings[23],
                (TextView) bindings[2], (TextView) bindings[19], (RelativeLayout) bindings[18]);
        this.remarkTv.setTag(null);
        this.titleTv.setTag(null);
        this.subtitleTv.setTag(null);
        this.nameTv.setTag(null);
        this.phoneTv.setTag(null);
        this.visibleLayout.setTag(null);
        this.checkedOrVisibleTv.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.enabledLayout.setTag(null);
        this.amountTv.setTag(null);
        this.countTv.setTag(null);
        this.priceTv.setTag(null);
        this.dateTv.setTag(null);
        this.tipTv.setTag(null);
        this.checkedLayout.setTag(null);
        setRootTag(root);
        // Comes after every field is assigned, because it touches includedBinding and schedules a
        // rebind. Its bit 0x100000 lies in every mask that executeBindings tests, so the first
        // pass binds every view.
        invalidateAll();
    }

    /**
     * Bit 0x80000 is part of every field mask in executeBindings, so the next pass re-reads every
     * field of the new model. It also moves each registration from the old model's fields to the
     * new model's fields. A null model leaves every text null and every Boolean-driven view GONE.
     */
    @Override
    public void setViewModel(InvoiceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * fieldId 0 is the id an ObservableField reports when its whole value changes. Only then is
     * the subtitle bit 0x4 (slot 2) set and true returned, and ViewDataBinding then schedules a
     * rebind. Any other id returns false and changes nothing.
     */
    public final boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80. Same rule as the subtitle handler.
     */
    public final boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0, bit 0x1. Only fieldId 0 marks the name field dirty.
     */
    public final boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, for the phone field.
     */
    public final boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reports pending work if any of this binding's dirty bits is set, or if the included binding
     * has work of its own, because executeBindings also runs that binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites the flags with 0x100000 instead of ORing into them. That one bit matches every
     * mask executeBindings tests, so the next pass re-reads all fields and rewrites every bound
     * view. The included binding is invalidated too before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Slot 3, bit 0x8. A change to checked feeds both checkedLayout and the checked-or-visible
     * views.
     */
    public final boolean onChangeViewModelChecked(ObservableField<Boolean> ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000, for the selected field.
     */
    public final boolean onChangeViewModelSelected(ObservableField<Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000, for the loading field.
     */
    public final boolean onChangeViewModelLoading(ObservableField<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, for the expanded field.
     */
    public final boolean onChangeViewModelExpanded(ObservableField<Boolean> ViewModelExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000, for the hidden field.
     */
    public final boolean onChangeViewModelHidden(ObservableField<Boolean> ViewModelHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, for the open field.
     */
    public final boolean onChangeViewModelOpen(ObservableField<Boolean> ViewModelOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, for the amount field.
     */
    public final boolean onChangeViewModelAmount(ObservableField<String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000, for the count field.
     */
    public final boolean onChangeViewModelCount(ObservableField<String> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, for the price field.
     */
    public final boolean onChangeViewModelPrice(ObservableField<String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400, for the date field.
     */
    public final boolean onChangeViewModelDate(ObservableField<String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000, for the tip field.
     */
    public final boolean onChangeViewModelTip(ObservableField<String> ViewModelTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel. Any other id returns false, which tells the caller the variable
     * is not part of this layout. A value for that id that is not an InvoiceViewModel throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (androidx.databinding.library.baseAdapters.BR.viewModel == variableId) {
            setViewModel((InvoiceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Routes a change from registration slot localFieldId to its handler, and each handler sets
     * bit 1 << slot. For example, slot 9 (visible) sets 0x200, and slot 18 (toolbar) sets 0x40000.
     * Slots 0 to 17 are the numbers passed to updateRegistration in executeBindings. Unknown slots
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelChecked((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelOpen((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAmount((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelExpanded((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelPrice((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelVisible((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelDate((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelEnabled((ObservableField<Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelHidden((ObservableField<Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelCount((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeViewModelSelected((ObservableField<Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelTip((ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeViewModelRemark((ObservableField<String>) object, fieldId);
            case 18 :
                return onChangeIncludedBinding((BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200. The checked block's mask also contains this bit.
     */
    public final boolean onChangeViewModelVisible(ObservableField<Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800, for the enabled field.
     */
    public final boolean onChangeViewModelEnabled(ObservableField<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000, for the remark field.
     */
    public final boolean onChangeViewModelRemark(ObservableField<String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000. executeBindings tests no mask with this bit, but it runs the included
     * binding on every pass.
     */
    public final boolean onChangeIncludedBinding(BaseToolbarBinding IncludedBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and clears them under the lock, so a change that arrives during this
     * pass marks a new pass instead of being lost. Each field block runs when its own bit or
     * 0x180000 is set, and the setters at the end test the same masks. Example: if only price
     * changed, dirtyFlags is 0x100, so only the 0x180100 block reads price and only priceTv is
     * set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvoiceViewModel viewModel = mViewModel;
        String remarkLive = null;
        ObservableField<Boolean> viewModelVisible = null;
        String phoneLive;
        String subtitleLive;
        boolean checkedValue;
        int openVisibility;
        int visibleVisibility;
        Boolean visibleLive;
        String tipLive;
        String priceLive;
        int checkedVisibility;
        String titleLive;
        String dateLive;
        int enabledVisibility;
        int loadingVisibility;
        int hiddenVisibility;
        String countLive;
        int selectedVisibility;
        int expandedVisibility;
        String nameLive;
        String amountLive;
        boolean visibleValue;

        // 0x1bffff is every field bit plus 0x180000, without the toolbar bit 0x40000. When none of
        // these bits is set, the placeholder values in the else branch are never written, because
        // every setter below tests a mask contained in 0x1bffff.
        if ((dirtyFlags & 0x1bffffL) != 0) {
            if ((dirtyFlags & 0x180001L) != 0) {
                // A null model yields a null field and so null text. updateRegistration with a
                // null field drops any listener held at that slot.
                ObservableField<String> viewModelName = viewModel != null ? viewModel.name : null;
                updateRegistration(0, viewModelName);
                nameLive = viewModelName != null ? viewModelName.get() : null;
            } else {
                nameLive = null;
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                ObservableField<String> viewModelPhone = viewModel != null ? viewModel.phone : null;
                updateRegistration(1, viewModelPhone);
                phoneLive = viewModelPhone != null ? viewModelPhone.get() : null;
            } else {
                phoneLive = null;
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                ObservableField<String> viewModelSubtitle = viewModel != null ? viewModel.subtitle : null;
                updateRegistration(2, viewModelSubtitle);
                subtitleLive = viewModelSubtitle != null ? viewModelSubtitle.get() : null;
            } else {
                subtitleLive = null;
            }
            // This mask adds visible's bit 0x200 to checked's bit, because the checked-or-visible
            // views depend on both. A change to visible alone must still read checked.
            if ((dirtyFlags & 0x180208L) != 0) {
                ObservableField<Boolean> viewModelChecked = viewModel != null ? viewModel.checked : null;
                updateRegistration(3, viewModelChecked);
                checkedValue = ViewDataBinding.safeUnbox(viewModelChecked != null ? viewModelChecked.get() : null);
                if ((dirtyFlags & 0x180008L) != 0) {
                    // Bits from 0x800000 upward only record which side of a Boolean was taken, and
                    // they stay in the local copy.
                    dirtyFlags |= checkedValue ? 0x10000000L : 0x8000000L;
                }
                // When checked is true the OR result is already known, so visible need not be read
                // again. When it is false, 0x20000000 asks the block after this branch to read
                // visible.
                if ((dirtyFlags & 0x180208L) != 0) {
                    if (checkedValue) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        // visible has to be read once more below
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // checkedLayout follows checked alone, so its value is computed only for checked's
                // own bit or a model bit. Otherwise checkedLayout is left untouched.
                if ((dirtyFlags & 0x180008L) != 0) {
                    checkedVisibility = checkedValue ? View.VISIBLE : View.GONE;
                } else {
                    checkedVisibility = 0;
                }
            } else {
                checkedValue = false;
                checkedVisibility = 0;
            }
            long openFlags = dirtyFlags & 0x180010L;
            if (openFlags != 0) {
                ObservableField<Boolean> viewModelOpen = viewModel != null ? viewModel.open : null;
                updateRegistration(4, viewModelOpen);
                // safeUnbox turns a null field or a null value into false, which gives GONE.
                boolean openValue = ViewDataBinding.safeUnbox(viewModelOpen != null ? viewModelOpen.get() : null);
                if (openFlags != 0) {
                    dirtyFlags |= openValue ? 0x100000000L : 0x80000000L;
                }
                openVisibility = openValue ? View.VISIBLE : View.GONE;
            } else {
                openVisibility = 0;
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                ObservableField<String> viewModelAmount = viewModel != null ? viewModel.amount : null;
                updateRegistration(5, viewModelAmount);
                amountLive = viewModelAmount != null ? viewModelAmount.get() : null;
            } else {
                amountLive = null;
            }
            long expandedFlags = dirtyFlags & 0x180040L;
            if (expandedFlags != 0) {
                ObservableField<Boolean> viewModelExpanded = viewModel != null ? viewModel.expanded : null;
                updateRegistration(6, viewModelExpanded);
                boolean expandedValue = ViewDataBinding.safeUnbox(viewModelExpanded != null ? viewModelExpanded.get() : null);
                if (expandedFlags != 0) {
                    dirtyFlags |= expandedValue ? 0x400000000L : 0x200000000L;
                }
                expandedVisibility = expandedValue ? View.VISIBLE : View.GONE;
            } else {
                expandedVisibility = 0;
            }
            if ((dirtyFlags & 0x180080L) != 0) {
                ObservableField<String> viewModelTitle = viewModel != null ? viewModel.title : null;
                updateRegistration(7, viewModelTitle);
                titleLive = viewModelTitle != null ? viewModelTitle.get() : null;
            } else {
                titleLive = null;
            }
            if ((dirtyFlags & 0x180100L) != 0) {
                ObservableField<String> viewModelPrice = viewModel != null ? viewModel.price : null;
                updateRegistration(8, viewModelPrice);
                priceLive = viewModelPrice != null ? viewModelPrice.get() : null;
            } else {
                priceLive = null;
            }
            // viewModelVisible and visibleLive are kept in the outer variables so that the re-read
            // after this branch can reuse them.
            long visibleFlags = dirtyFlags & 0x180200L;
            if (visibleFlags != 0) {
                viewModelVisible = viewModel != null ? viewModel.visible : null;
                updateRegistration(9, viewModelVisible);
                visibleLive = viewModelVisible != null ? viewModelVisible.get() : null;
                visibleValue = ViewDataBinding.safeUnbox(visibleLive);
                if (visibleFlags != 0) {
                    dirtyFlags |= visibleValue ? 0x10000000000L : 0x8000000000L;
                }
                // visibleLayout uses visible alone. This value is fixed before the OR with checked
                // further down changes visibleValue.
                visibleVisibility = visibleValue ? View.VISIBLE : View.GONE;
            } else {
                visibleLive = null;
                viewModelVisible = null;
                visibleVisibility = 0;
                visibleValue = false;
            }
            if ((dirtyFlags & 0x180400L) != 0) {
                ObservableField<String> viewModelDate = viewModel != null ? viewModel.date : null;
                updateRegistration(10, viewModelDate);
                dateLive = viewModelDate != null ? viewModelDate.get() : null;
            } else {
                dateLive = null;
            }
            long enabledFlags = dirtyFlags & 0x180800L;
            if (enabledFlags != 0) {
                ObservableField<Boolean> viewModelEnabled = viewModel != null ? viewModel.enabled : null;
                updateRegistration(11, viewModelEnabled);
                boolean enabledValue = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.get() : null);
                if (enabledFlags != 0) {
                    dirtyFlags |= enabledValue ? 0x1000000L : 0x800000L;
                }
                enabledVisibility = enabledValue ? View.VISIBLE : View.GONE;
            } else {
                enabledVisibility = 0;
            }
            long loadingFlags = dirtyFlags & 0x181000L;
            if (loadingFlags != 0) {
                ObservableField<Boolean> viewModelLoading = viewModel != null ? viewModel.loading : null;
                updateRegistration(12, viewModelLoading);
                boolean loadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
                if (loadingFlags != 0) {
                    dirtyFlags |= loadingValue ? 0x400000L : 0x200000L;
                }
                loadingVisibility = loadingValue ? View.VISIBLE : View.GONE;
            } else {
                loadingVisibility = 0;
            }
            long hiddenFlags = dirtyFlags & 0x182000L;
            if (hiddenFlags != 0) {
                ObservableField<Boolean> viewModelHidden = viewModel != null ? viewModel.hidden : null;
                updateRegistration(13, viewModelHidden);
                boolean hiddenValue = ViewDataBinding.safeUnbox(viewModelHidden != null ? viewModelHidden.get() : null);
                if (hiddenFlags != 0) {
                    dirtyFlags |= hiddenValue ? 0x1000000000L : 0x800000000L;
                }
                hiddenVisibility = hiddenValue ? View.VISIBLE : View.GONE;
            } else {
                hiddenVisibility = 0;
            }
            if ((dirtyFlags & 0x184000L) != 0) {
                ObservableField<String> viewModelCount = viewModel != null ? viewModel.count : null;
                updateRegistration(14, viewModelCount);
                countLive = viewModelCount != null ? viewModelCount.get() : null;
            } else {
                countLive = null;
            }
            long selectedFlags = dirtyFlags & 0x188000L;
            if (selectedFlags != 0) {
                ObservableField<Boolean> viewModelSelected = viewModel != null ? viewModel.selected : null;
                updateRegistration(15, viewModelSelected);
                boolean selectedValue = ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.get() : null);
                if (selectedFlags != 0) {
                    dirtyFlags |= selectedValue ? 0x4000000000L : 0x2000000000L;
                }
                selectedVisibility = selectedValue ? View.VISIBLE : View.GONE;
            } else {
                selectedVisibility = 0;
            }
            if ((dirtyFlags & 0x190000L) != 0) {
                ObservableField<String> viewModelTip = viewModel != null ? viewModel.tip : null;
                updateRegistration(16, viewModelTip);
                tipLive = viewModelTip != null ? viewModelTip.get() : null;
            } else {
                tipLive = null;
            }
            // remarkLive keeps its null starting value when the remark field is null, so remarkTv
            // is cleared.
            if ((dirtyFlags & 0x1a0000L) != 0) {
                ObservableField<String> viewModelRemark = viewModel != null ? viewModel.remark : null;
                updateRegistration(17, viewModelRemark);
                if (viewModelRemark != null) {
                    remarkLive = viewModelRemark.get();
                }
            }
        } else {
            remarkLive = null;
            titleLive = null;
            nameLive = null;
            phoneLive = null;
            subtitleLive = null;
            amountLive = null;
            visibleLive = null;
            countLive = null;
            priceLive = null;
            dateLive = null;
            tipLive = null;
            selectedVisibility = 0;
            hiddenVisibility = 0;
            loadingVisibility = 0;
            checkedValue = false;
            openVisibility = 0;
            expandedVisibility = 0;
            visibleVisibility = 0;
            enabledVisibility = 0;
            visibleValue = false;
            checkedVisibility = 0;
        }

        // Runs when checked was false. Example: if only checked changed to false, dirtyFlags is
        // 0x8 and the visible block was skipped because its mask 0x180200 missed, so visibleValue
        // was still false. This read supplies the real visible value for the OR. The fallback
        // visibleLive is null on every path that reaches it, so a null field gives false.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (viewModel != null) {
                viewModelVisible = viewModel.visible;
            }
            updateRegistration(9, viewModelVisible);
            visibleValue = ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.get() : visibleLive);
            if ((dirtyFlags & 0x180200L) != 0) {
                dirtyFlags |= visibleValue ? 0x10000000000L : 0x8000000000L;
            }
        }
        // shown when either checked or visible is set
        long checkedOrVisibleFlags = dirtyFlags & 0x180208L;
        int checkedOrVisibleVisibility;
        // Computes checked OR visible by forcing visibleValue to true when checked is true.
        // Example: checked true and visible false gives VISIBLE for checkedOrVisibleTv and
        // mboundView17, while visibleLayout stays GONE.
        if (checkedOrVisibleFlags != 0) {
            if (checkedValue) {
                visibleValue = true;
            }
            if (checkedOrVisibleFlags != 0) {
                dirtyFlags |= visibleValue ? 0x4000000L : 0x2000000L;
            }
            checkedOrVisibleVisibility = visibleValue ? View.VISIBLE : View.GONE;
        } else {
            checkedOrVisibleVisibility = 0;
        }

        // Each setter fires on exactly the mask of the block that produced its value, so a view is
        // touched only when its input was re-read. TextViewBindingAdapter.setText also skips text
        // whose content is unchanged.
        if ((dirtyFlags & 0x1a0000L) != 0) {
            TextViewBindingAdapter.setText(this.remarkTv, remarkLive);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            TextViewBindingAdapter.setText(this.titleTv, titleLive);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleTv, subtitleLive);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            TextViewBindingAdapter.setText(this.nameTv, nameLive);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            TextViewBindingAdapter.setText(this.phoneTv, phoneLive);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            this.visibleLayout.setVisibility(visibleVisibility);
        }
        // One value drives both views, so they always share the same visibility.
        if ((dirtyFlags & 0x180208L) != 0) {
            this.checkedOrVisibleTv.setVisibility(checkedOrVisibleVisibility);
            this.mboundView17.setVisibility(checkedOrVisibleVisibility);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            this.mboundView11.setVisibility(selectedVisibility);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            this.mboundView3.setVisibility(hiddenVisibility);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            this.mboundView5.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            this.mboundView7.setVisibility(openVisibility);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            this.mboundView9.setVisibility(expandedVisibility);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            this.enabledLayout.setVisibility(enabledVisibility);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            TextViewBindingAdapter.setText(this.amountTv, amountLive);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            TextViewBindingAdapter.setText(this.countTv, countLive);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            TextViewBindingAdapter.setText(this.priceTv, priceLive);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            TextViewBindingAdapter.setText(this.dateTv, dateLive);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            TextViewBindingAdapter.setText(this.tipTv, tipLive);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            this.checkedLayout.setVisibility(checkedVisibility);
        }
        // Runs the included toolbar binding on every pass, whatever this binding's own bits were.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }
}
