/*
 * Abstract binding for the auth info screen. It receives the inflated views through its
 * constructor and keeps nine of them as public final fields for callers. It also holds the
 * AuthInfoViewModel that the generated subclass reads when it binds. setViewModel is abstract so
 * that the subclass can mark the model dirty and schedule a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.wallet.handlers.authinfo.AuthInfoViewModel;

import com.rallenex.widgets.ClearEditText;

public abstract class AuthInfoBinding extends ViewDataBinding {

    public AuthInfoBinding(Object bindingComponent, View root, int localFieldCount
            , TextView carLable
            , ImageButton carNumCamera
            , RelativeLayout carNumLayout
            , TextView cardOwnerLable
            , RelativeLayout identityLayout
            , ImageButton cardOwnerTip
            , EditText carNumEdit
            , ClearEditText plateNumberEdit
            , TextView identityLable
            , RelativeLayout identityStatusLayout
            , ImageButton identityTip
            , TextView carNumHint
            , TextView tip
    ) {
        // localFieldCount sizes the base class's table of observable registrations; the
        // implementation passes 3, one slot for each observable field it watches.
        super(bindingComponent, root, localFieldCount);
        this.cardNumCameraButton = carNumCamera;
        this.identityLayout = identityLayout;
        this.cardOwnerTipButton = cardOwnerTip;
        this.carNumEdit = carNumEdit;
        this.plateNumberEdit = plateNumberEdit;
        this.identityLabel = identityLable;
        this.identityStatusLayout = identityStatusLayout;
        this.identityTipButton = identityTip;
        this.carNumHint = carNumHint;
    }
    public final ImageButton cardNumCameraButton;
    public final RelativeLayout identityLayout;
    public final ImageButton cardOwnerTipButton;
    public final EditText carNumEdit;
    public final ClearEditText plateNumberEdit;
    public final TextView identityLabel;
    public final RelativeLayout identityStatusLayout;
    public final ImageButton identityTipButton;
    public final TextView carNumHint;
    /**
     * Read by the implementation's executeBindings and by CarNumberListener when it writes edits
     * back. It stays null until setViewModel is called, and both readers handle that case.
     */
    public AuthInfoViewModel viewModel;
    public abstract void setViewModel(AuthInfoViewModel viewModel);
}
