/*
 * Holds an identity form's views plus a nullable PaymentInfo view model. A subclass fills it by
 * supplying the views in the constructor's parameter order and by implementing setViewModel. The
 * constructor passes the root and localFieldCount to the data binding base and copies a subset of
 * the view arguments into public final fields. Arguments without a matching field are not stored.
 * Fields are declared both above and below the constructor, but Java assigns each final field
 * exactly once in that constructor wherever it is declared.
 */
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

    /**
     * Parameters are positional and many share a type (TextView, RelativeLayout), so a call that
     * swaps two of them compiles yet binds the wrong view. Every field here is final, so a new
     * view field must be both declared and assigned in this constructor, or compilation fails.
     */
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
        this.identityTipRl = identityTipRl;
        this.identityTipTv = identityTipTv;
        this.identityNameLabelTv = identityNameLabelTv;
        this.identityNumRl = identityNumRl;
        this.identityNumLabelTv = identityNumLabelTv;
        this.identityStartDateLabelTv = identityStartDateLabelTv;
        this.identityStartDateLl = identityStartDateLl;
        this.clearNameBtn = clearNameBtn;
        this.identityNumEt = identityNumEt;
        this.clearNumBtn = clearNumBtn;
        this.identityEndDateTv = identityEndDateTv;
        this.identityStartDateRl = identityStartDateRl;
        this.identityEndDateRl = identityEndDateRl;
        this.identityEndDateLabelTv = identityEndDateLabelTv;
        this.identityKeyBoardRl = identityKeyBoardRl;
        this.identityKeyBoardTipTv = identityKeyBoardTipTv;
        this.identityFormRl = identityFormRl;
        this.identityNameRl = identityNameRl;
        // identityNumClearEt is a ClearEditText kept alongside identityNumEt, which is a plain
        // EditText; both references are held.
        this.identityNumClearEt = identityNumClearEt;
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
    /**
     * This field is mutable and nullable, and nothing in this class writes it, so it stays null
     * until a subclass assigns it.
     */
    @Nullable
    public PaymentInfo viewModel;

    public abstract void setViewModel(@Nullable PaymentInfo viewModel);

}
