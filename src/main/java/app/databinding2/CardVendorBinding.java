package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import a.b.a.A;
import a.k.b.a_2;
import a.k.f_2;
import a.k.n;
import app.main.listener.wallet.handlers.CardViewModel;

import com.zaltelin.R;

public class CardVendorBinding extends ItemBaseBinding {
    public static final ViewDataBinding.b_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_vendor_bg, 5);
        sViewsWithIds.put(R.id.card_vendor_chip, 7);
        sViewsWithIds.put(R.id.card_vendor_img, 6);
    }

    public final RelativeLayout rootLayout;
    public long mDirtyFlags;

    public CardVendorBinding(f_2 _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.a(_bindingComponent, _root, 8, sIncludes, sViewsWithIds));
    }

    // The views are mapped from the layout first so they can be handed to the base binding.
    private CardVendorBinding(f_2 _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 4, (TextView) bindings[4], (ImageView) bindings[3], (TextView) bindings[2],
                (ImageView) bindings[5], (ImageView) bindings[7], (ImageView) bindings[6], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.subtitleText.setTag(null);
        this.vendorImage.setTag(null);
        this.titleText.setTag(null);
        this.detailText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        _root.setTag(a_2.dataBinding, this);
        g();
    }

    @Override
    public void setViewModel(CardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        a(1);
        super.h();
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((n<String>) object, fieldId);
            case 1:
                return onChangeDetail((n<String>) object, fieldId);
            case 2:
                return onChangeVisible((n<Boolean>) object, fieldId);
            case 3:
                return onChangeSubtitle((n<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTitle(n<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDetail(n<String> viewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVisible(n<Boolean> viewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubtitle(n<String> viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int viewModelVisibleViewVISIBLEViewGONE = 0;

        n<String> viewModelTitle = null;
        n<String> viewModelDetail = null;
        String viewModelTitleGet = null;
        String viewModelSubtitleGet = null;
        n<Boolean> viewModelVisible = null;
        String viewModelDetailGet = null;
        n<String> viewModelSubtitle = null;
        CardViewModel viewModel = this.viewModel;

        boolean viewModelVisibleGet = false;

        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                a(0, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.c();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelDetail = viewModel.detail;
                }
                a(1, viewModelDetail);

                if (viewModelDetail != null) {
                    viewModelDetailGet = viewModelDetail.c();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelVisible = viewModel.visible;
                }
                a(2, viewModelVisible);

                viewModelVisibleGet = ViewDataBinding.a(viewModelVisible != null ? viewModelVisible.c() : null);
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
                a(3, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.c();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            A.a(this.subtitleText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.vendorImage.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            A.a(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            A.a(this.detailText, viewModelDetailGet);
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void g() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        h();
    }
}
