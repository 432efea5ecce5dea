/*
 * Abstract base for the plate input layout. It stores the edit field, two buttons, a title
 * TextView and the included toolbar binding, and registers that binding as contained when it is
 * present.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rallenex.widgets.ClearEditText;

public abstract class PlateInputBinding extends ViewDataBinding {

    @Nullable
    public final ClearEditText plateEdit;
    @Nullable
    public final Button cancelBtn;
    @Nullable
    public final Button confirmBtn;
    @Nullable
    public final TextView titleTv;
    @Nullable
    public final BaseToolbarBinding viewModel;

    public PlateInputBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout authenLayout, LinearLayout loadingLayout, TextView authenTv, ProgressBar loadingPb, ClearEditText plateEdit, Button cancelBtn, Button confirmBtn, TextView titleTv, BaseToolbarBinding viewModel, LinearLayout topLayout, RelativeLayout relativeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // AliAuthenBinding passes code_et here, commit_btn as cancelBtn, get_code_btn as
        // confirmBtn and phone_num_tv as titleTv.
        this.plateEdit = plateEdit;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.titleTv = titleTv;
        this.viewModel = viewModel;
        BaseToolbarBinding baseToolbarBinding = this.viewModel;
        // Skipped when null; otherwise the toolbar binding is linked to this one as a child.
        if (baseToolbarBinding != null) {
            setContainedBinding(baseToolbarBinding);
        }
    }
}
