package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import a.k.f_2;
import a.k.n;
import app.listener.model.InvoiceViewModel;
import app.util.format.CommonUtils;

public class InvoiceListBinding extends InvoiceDetailBinding  {

    public static final ViewDataBinding.b_2 includes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ScrollView mboundView0;

    public final LinearLayout mboundView1;

    public final LinearLayout mboundView11;

    public final LinearLayout mboundView17;
    public final LinearLayout mboundView3;
    public final LinearLayout mboundView5;

    public final LinearLayout mboundView7;

    public final LinearLayout mboundView9;

    static {
        includes = new ViewDataBinding.b_2(27);
        sViewsWithIds = CommonUtils.storeBindingArrays(InvoiceListBinding.includes, 1,
                new String[] {},
                new int[] {},
                new int[] {});

        // views that have an id but no binding expression, with their index in the bindings array
        sViewsWithIds.put(com.zaltelin.R.id.top_line, 23);
        sViewsWithIds.put(com.zaltelin.R.id.invoice_success_title_tv, 24);
        sViewsWithIds.put(com.zaltelin.R.id.invoice_list, 25);
        sViewsWithIds.put(com.zaltelin.R.id.line_view, 26);
    }

    public InvoiceListBinding(f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 27, includes, sViewsWithIds));
    }

    private InvoiceListBinding(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 19, (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[12],
                (TextView) bindings[14], (TextView) bindings[21], (RelativeLayout) bindings[20],
                (ListView) bindings[25], (TextView) bindings[24], (TextView) bindings[16], (View) bindings[26],
                (RelativeLayout) bindings[15], (TextView) bindings[4], (TextView) bindings[8],
                (TextView) bindings[13], (BaseToolbarBinding) bindings[22], (View) bindings[23],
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
        root.setTag(a.k.b.a_2.dataBinding, this);
        g();
    }

    @Override
    public void setViewModel(InvoiceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        a(1);
        super.h();
    }

    public final boolean onChangeViewModelSubtitle(n<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(n<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelName(n<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhone(n<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.f()) {
            return true;
        }
        return false;
    }

    @Override
    public void g() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        toolbar.g();
        h();
    }

    public final boolean onChangeViewModelChecked(n<Boolean> ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelected(n<Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(n<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelExpanded(n<Boolean> ViewModelExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHidden(n<Boolean> ViewModelHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOpen(n<Boolean> ViewModelOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAmount(n<String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCount(n<String> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPrice(n<String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDate(n<String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTip(n<String> ViewModelTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((n<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((n<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((n<String>) object, fieldId);
            case 3 :
                return onChangeViewModelChecked((n<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelOpen((n<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAmount((n<String>) object, fieldId);
            case 6 :
                return onChangeViewModelExpanded((n<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelTitle((n<String>) object, fieldId);
            case 8 :
                return onChangeViewModelPrice((n<String>) object, fieldId);
            case 9 :
                return onChangeViewModelVisible((n<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelDate((n<String>) object, fieldId);
            case 11 :
                return onChangeViewModelEnabled((n<Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelLoading((n<Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelHidden((n<Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelCount((n<String>) object, fieldId);
            case 15 :
                return onChangeViewModelSelected((n<Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelTip((n<String>) object, fieldId);
            case 17 :
                return onChangeViewModelRemark((n<String>) object, fieldId);
            case 18 :
                return onChangeIncludedBinding((BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelVisible(n<Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnabled(n<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRemark(n<String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludedBinding(BaseToolbarBinding IncludedBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void c() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvoiceViewModel viewModel = mViewModel;
        String remarkLive = null;
        n<Boolean> viewModelVisible = null;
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

        if ((dirtyFlags & 0x1bffffL) != 0) {
            if ((dirtyFlags & 0x180001L) != 0) {
                n<String> viewModelName = viewModel != null ? viewModel.name : null;
                a(0, viewModelName);
                nameLive = viewModelName != null ? viewModelName.c() : null;
            } else {
                nameLive = null;
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                n<String> viewModelPhone = viewModel != null ? viewModel.phone : null;
                a(1, viewModelPhone);
                phoneLive = viewModelPhone != null ? viewModelPhone.c() : null;
            } else {
                phoneLive = null;
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                n<String> viewModelSubtitle = viewModel != null ? viewModel.subtitle : null;
                a(2, viewModelSubtitle);
                subtitleLive = viewModelSubtitle != null ? viewModelSubtitle.c() : null;
            } else {
                subtitleLive = null;
            }
            if ((dirtyFlags & 0x180208L) != 0) {
                n<Boolean> viewModelChecked = viewModel != null ? viewModel.checked : null;
                a(3, viewModelChecked);
                checkedValue = ViewDataBinding.a(viewModelChecked != null ? viewModelChecked.c() : null);
                if ((dirtyFlags & 0x180008L) != 0) {
                    dirtyFlags |= checkedValue ? 0x10000000L : 0x8000000L;
                }
                if ((dirtyFlags & 0x180208L) != 0) {
                    if (checkedValue) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        // visible has to be read once more below
                        dirtyFlags |= 0x20000000L;
                    }
                }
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
                n<Boolean> viewModelOpen = viewModel != null ? viewModel.open : null;
                a(4, viewModelOpen);
                boolean openValue = ViewDataBinding.a(viewModelOpen != null ? viewModelOpen.c() : null);
                if (openFlags != 0) {
                    dirtyFlags |= openValue ? 0x100000000L : 0x80000000L;
                }
                openVisibility = openValue ? View.VISIBLE : View.GONE;
            } else {
                openVisibility = 0;
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                n<String> viewModelAmount = viewModel != null ? viewModel.amount : null;
                a(5, viewModelAmount);
                amountLive = viewModelAmount != null ? viewModelAmount.c() : null;
            } else {
                amountLive = null;
            }
            long expandedFlags = dirtyFlags & 0x180040L;
            if (expandedFlags != 0) {
                n<Boolean> viewModelExpanded = viewModel != null ? viewModel.expanded : null;
                a(6, viewModelExpanded);
                boolean expandedValue = ViewDataBinding.a(viewModelExpanded != null ? viewModelExpanded.c() : null);
                if (expandedFlags != 0) {
                    dirtyFlags |= expandedValue ? 0x400000000L : 0x200000000L;
                }
                expandedVisibility = expandedValue ? View.VISIBLE : View.GONE;
            } else {
                expandedVisibility = 0;
            }
            if ((dirtyFlags & 0x180080L) != 0) {
                n<String> viewModelTitle = viewModel != null ? viewModel.title : null;
                a(7, viewModelTitle);
                titleLive = viewModelTitle != null ? viewModelTitle.c() : null;
            } else {
                titleLive = null;
            }
            if ((dirtyFlags & 0x180100L) != 0) {
                n<String> viewModelPrice = viewModel != null ? viewModel.price : null;
                a(8, viewModelPrice);
                priceLive = viewModelPrice != null ? viewModelPrice.c() : null;
            } else {
                priceLive = null;
            }
            long visibleFlags = dirtyFlags & 0x180200L;
            if (visibleFlags != 0) {
                viewModelVisible = viewModel != null ? viewModel.visible : null;
                a(9, viewModelVisible);
                visibleLive = viewModelVisible != null ? viewModelVisible.c() : null;
                visibleValue = ViewDataBinding.a(visibleLive);
                if (visibleFlags != 0) {
                    dirtyFlags |= visibleValue ? 0x10000000000L : 0x8000000000L;
                }
                visibleVisibility = visibleValue ? View.VISIBLE : View.GONE;
            } else {
                visibleLive = null;
                viewModelVisible = null;
                visibleVisibility = 0;
                visibleValue = false;
            }
            if ((dirtyFlags & 0x180400L) != 0) {
                n<String> viewModelDate = viewModel != null ? viewModel.date : null;
                a(10, viewModelDate);
                dateLive = viewModelDate != null ? viewModelDate.c() : null;
            } else {
                dateLive = null;
            }
            long enabledFlags = dirtyFlags & 0x180800L;
            if (enabledFlags != 0) {
                n<Boolean> viewModelEnabled = viewModel != null ? viewModel.enabled : null;
                a(11, viewModelEnabled);
                boolean enabledValue = ViewDataBinding.a(viewModelEnabled != null ? viewModelEnabled.c() : null);
                if (enabledFlags != 0) {
                    dirtyFlags |= enabledValue ? 0x1000000L : 0x800000L;
                }
                enabledVisibility = enabledValue ? View.VISIBLE : View.GONE;
            } else {
                enabledVisibility = 0;
            }
            long loadingFlags = dirtyFlags & 0x181000L;
            if (loadingFlags != 0) {
                n<Boolean> viewModelLoading = viewModel != null ? viewModel.loading : null;
                a(12, viewModelLoading);
                boolean loadingValue = ViewDataBinding.a(viewModelLoading != null ? viewModelLoading.c() : null);
                if (loadingFlags != 0) {
                    dirtyFlags |= loadingValue ? 0x400000L : 0x200000L;
                }
                loadingVisibility = loadingValue ? View.VISIBLE : View.GONE;
            } else {
                loadingVisibility = 0;
            }
            long hiddenFlags = dirtyFlags & 0x182000L;
            if (hiddenFlags != 0) {
                n<Boolean> viewModelHidden = viewModel != null ? viewModel.hidden : null;
                a(13, viewModelHidden);
                boolean hiddenValue = ViewDataBinding.a(viewModelHidden != null ? viewModelHidden.c() : null);
                if (hiddenFlags != 0) {
                    dirtyFlags |= hiddenValue ? 0x1000000000L : 0x800000000L;
                }
                hiddenVisibility = hiddenValue ? View.VISIBLE : View.GONE;
            } else {
                hiddenVisibility = 0;
            }
            if ((dirtyFlags & 0x184000L) != 0) {
                n<String> viewModelCount = viewModel != null ? viewModel.count : null;
                a(14, viewModelCount);
                countLive = viewModelCount != null ? viewModelCount.c() : null;
            } else {
                countLive = null;
            }
            long selectedFlags = dirtyFlags & 0x188000L;
            if (selectedFlags != 0) {
                n<Boolean> viewModelSelected = viewModel != null ? viewModel.selected : null;
                a(15, viewModelSelected);
                boolean selectedValue = ViewDataBinding.a(viewModelSelected != null ? viewModelSelected.c() : null);
                if (selectedFlags != 0) {
                    dirtyFlags |= selectedValue ? 0x4000000000L : 0x2000000000L;
                }
                selectedVisibility = selectedValue ? View.VISIBLE : View.GONE;
            } else {
                selectedVisibility = 0;
            }
            if ((dirtyFlags & 0x190000L) != 0) {
                n<String> viewModelTip = viewModel != null ? viewModel.tip : null;
                a(16, viewModelTip);
                tipLive = viewModelTip != null ? viewModelTip.c() : null;
            } else {
                tipLive = null;
            }
            if ((dirtyFlags & 0x1a0000L) != 0) {
                n<String> viewModelRemark = viewModel != null ? viewModel.remark : null;
                a(17, viewModelRemark);
                if (viewModelRemark != null) {
                    remarkLive = viewModelRemark.c();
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

        if ((dirtyFlags & 0x20000000L) != 0) {
            if (viewModel != null) {
                viewModelVisible = viewModel.visible;
            }
            a(9, viewModelVisible);
            visibleValue = ViewDataBinding.a(viewModelVisible != null ? viewModelVisible.c() : visibleLive);
            if ((dirtyFlags & 0x180200L) != 0) {
                dirtyFlags |= visibleValue ? 0x10000000000L : 0x8000000000L;
            }
        }
        // shown when either checked or visible is set
        long checkedOrVisibleFlags = dirtyFlags & 0x180208L;
        int checkedOrVisibleVisibility;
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

        if ((dirtyFlags & 0x1a0000L) != 0) {
            a.b.a.A.a(this.remarkTv, remarkLive);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            a.b.a.A.a(this.titleTv, titleLive);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            a.b.a.A.a(this.subtitleTv, subtitleLive);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            a.b.a.A.a(this.nameTv, nameLive);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            a.b.a.A.a(this.phoneTv, phoneLive);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            this.visibleLayout.setVisibility(visibleVisibility);
        }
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
            a.b.a.A.a(this.amountTv, amountLive);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            a.b.a.A.a(this.countTv, countLive);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            a.b.a.A.a(this.priceTv, priceLive);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            a.b.a.A.a(this.dateTv, dateLive);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            a.b.a.A.a(this.tipTv, tipLive);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            this.checkedLayout.setVisibility(checkedVisibility);
        }
        ViewDataBinding.c(this.toolbar);
    }
}
