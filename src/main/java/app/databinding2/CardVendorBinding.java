/*
 * Binds a card item view to a CardViewModel. It shows the model's title, detail and subtitle text
 * and shows or hides the vendor image from its visible flag. Each of the four observable fields
 * has a local slot (0 to 3), and a change in a field sets one bit in mDirtyFlags; replacing the
 * view model sets 0x10 and invalidateAll sets 0x20. executeBindings takes and clears the bits,
 * re-reads and re-registers only the fields whose mask matches, then writes just the affected
 * views. Until a model is set through setViewModel or setVariable, every view is bound from null.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.main.listener.wallet.handlers.CardViewModel;

import com.zaltelin.R;

public class CardVendorBinding extends ItemBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 are id views; slots 1 to 4 have no entry here and are the views whose tags
        // the constructor clears, together giving the eight slots passed to mapBindings.
        sViewsWithIds.put(R.id.card_vendor_bg, 5);
        sViewsWithIds.put(R.id.card_vendor_chip, 7);
        sViewsWithIds.put(R.id.card_vendor_img, 6);
    }

    public final RelativeLayout rootLayout;
    /**
     * Bits: 0x1 title, 0x2 detail, 0x4 visible, 0x8 subtitle, 0x10 new view model, 0x20 full
     * invalidation.
     */
    public long mDirtyFlags;

    public CardVendorBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, sIncludes, sViewsWithIds));
    }

    // The views are mapped from the layout first so they can be handed to the base binding.
    private CardVendorBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 4, (TextView) bindings[4], (ImageView) bindings[3], (TextView) bindings[2],
                (ImageView) bindings[5], (ImageView) bindings[7], (ImageView) bindings[6], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.subtitleText.setTag(null);
        this.vendorImage.setTag(null);
        this.titleText.setTag(null);
        this.detailText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void setViewModel(CardViewModel viewModel) {
        // The field is written before the bit is set, so the pass triggered by requestRebind reads
        // the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is in every field mask, so a new model re-reads and re-registers all four
            // fields.
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; a value of another type fails the cast.
        if (androidx.databinding.library.baseAdapters.BR.viewModel == variableId) {
            setViewModel((CardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeDetail((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeVisible((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets the title bit and returns true so a rebind is scheduled; other field ids
     * change nothing.
     */
    public final boolean onChangeTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDetail(ObservableField<String> viewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVisible(ObservableField<Boolean> viewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubtitle(ObservableField<String> viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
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
            this.mDirtyFlags = 0;
        }
        int viewModelVisibleViewVISIBLEViewGONE = 0;

        ObservableField<String> viewModelTitle = null;
        ObservableField<String> viewModelDetail = null;
        String viewModelTitleGet = null;
        String viewModelSubtitleGet = null;
        ObservableField<Boolean> viewModelVisible = null;
        String viewModelDetailGet = null;
        ObservableField<String> viewModelSubtitle = null;
        // Read once so the whole pass uses one model even if setViewModel runs meanwhile.
        CardViewModel viewModel = this.viewModel;

        boolean viewModelVisibleGet = false;

        // 0x3f covers all six request bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is title, new model or full invalidation; for example a lone detail change
            // (0x2) skips this block and leaves the title untouched.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                // Moves the slot 0 listener onto the current title field, or drops it when the
                // model or field is null, so later edits to an old model no longer reach this
                // view.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelDetail = viewModel.detail;
                }
                updateRegistration(1, viewModelDetail);

                if (viewModelDetail != null) {
                    viewModelDetailGet = viewModelDetail.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelVisible = viewModel.visible;
                }
                updateRegistration(2, viewModelVisible);

                // A null field or null value unboxes to false, so the vendor image is hidden
                // (GONE) unless visible holds true.
                viewModelVisibleGet = ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.get() : null);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelVisibleGet) {
                        dirtyFlags |= 0x80L /* 128 */;
                    } else {
                        dirtyFlags |= 0x40L /* 64 */;
                    }
                }

                viewModelVisibleViewVISIBLEViewGONE = viewModelVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.subtitle;
                }
                updateRegistration(3, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
        }
        // Writes use the same masks as the reads, so only views whose source changed are touched.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.vendorImage.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.detailText, viewModelDetailGet);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any field bits with 0x20, which every mask includes, so the next pass
            // refreshes all four views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
