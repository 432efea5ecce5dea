package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.wallet.handlers.model.PaymentInfo;

import com.rallenex.widgets.ClearEditText;

public abstract class IdentityFormBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView identityNameLabelTv;
    @NonNull
    public final RelativeLayout identityNameRl;
    @NonNull
    public final RelativeLayout identityNumRl;
    @NonNull
    public final TextView identityNumLabelTv;
    @NonNull
    public final TextView identityStartDateLabelTv;
    @NonNull
    public final LinearLayout identityStartDateLl;
    @NonNull
    public final ImageButton clearNameBtn;
    @NonNull
    public final EditText identityNumEt;
    @NonNull
    public final ImageButton clearNumBtn;
    @NonNull
    public final TextView identityEndDateTv;
    @NonNull
    public final RelativeLayout identityStartDateRl;
    @NonNull
    public final RelativeLayout identityEndDateRl;
    @NonNull
    public final TextView identityEndDateLabelTv;
    @NonNull
    public final RelativeLayout identityKeyBoardRl;

    public IdentityFormBinding(Object bindingComponent, View root, int localFieldCount,
                               TextView identityFontTv, RelativeLayout identityTipRl, TextView identityTipTv,
                               RelativeLayout identityNameLabelRl, TextView identityFontNameTv, TextView identityNameLabelTv,
                               TextView identityNameTv, RelativeLayout identityNameRl, TextView identityNumTv,
                               TextView identityNumValueTv, RelativeLayout identityNumRl, TextView identityNumLabelTv,
                               TextView identityStartDateTv, TextView identityStartDateLabelTv, LinearLayout identityStartDateLl,
                               TextView identityStartDateValueTv, RelativeLayout identityStartDateValueRl, ImageButton clearNameBtn,
                               EditText identityNumEt, TextView identityEndDateValueTv, RelativeLayout identityEndDateValueRl,
                               ImageButton clearNumBtn, TextView identityEndDateTv, TextView identityEndDateTitleTv,
                               RelativeLayout identityStartDateRl, TextView identityKeyBoardTitleTv, TextView identityKeyBoardSureTv,
                               RelativeLayout identityEndDateRl, TextView identityEndDateLabelTv, TextView identityBtnSureTv,
                               RelativeLayout identityKeyBoardRl, TextView identityKeyBoardTipTv, TextView identityBtnTv,
                               TextView identityBtnTitleTv, RelativeLayout identityFormRl, TextView identityFormTitleTv,
                               TextView identityFormTipTv, RelativeLayout identityBtnRl, ClearEditText identityNumClearEt) {
        super(bindingComponent, root, localFieldCount);
        this.identityTipRl = (RelativeLayout) identityTipRl;
        this.identityTipTv = (TextView) identityTipTv;
        this.identityNameLabelTv = (TextView) identityNameLabelTv;
        this.identityNumRl = (RelativeLayout) identityNumRl;
        this.identityNumLabelTv = (TextView) identityNumLabelTv;
        this.identityStartDateLabelTv = (TextView) identityStartDateLabelTv;
        this.identityStartDateLl = (LinearLayout) identityStartDateLl;
        this.clearNameBtn = (ImageButton) clearNameBtn;
        this.identityNumEt = (EditText) identityNumEt;
        this.clearNumBtn = (ImageButton) clearNumBtn;
        this.identityEndDateTv = (TextView) identityEndDateTv;
        this.identityStartDateRl = (RelativeLayout) identityStartDateRl;
        this.identityEndDateRl = (RelativeLayout) identityEndDateRl;
        this.identityEndDateLabelTv = (TextView) identityEndDateLabelTv;
        this.identityKeyBoardRl = (RelativeLayout) identityKeyBoardRl;
        this.identityKeyBoardTipTv = (TextView) identityKeyBoardTipTv;
        this.identityFormRl = (RelativeLayout) identityFormRl;
        this.identityNameRl = (RelativeLayout) identityNameRl;
        this.identityNumClearEt = (ClearEditText) identityNumClearEt;
    }

    @NonNull
    public final RelativeLayout identityTipRl;
    @NonNull
    public final TextView identityTipTv;
    @NonNull
    public final TextView identityKeyBoardTipTv;
    @NonNull
    public final RelativeLayout identityFormRl;
    @NonNull
    public final ClearEditText identityNumClearEt;
    @Nullable
    public PaymentInfo viewModel;

    public abstract void setViewModel(@Nullable PaymentInfo viewModel);

}
