package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.listener.presenter.ParkInfoPresenter;

public abstract class ParkInfoBinding extends ViewDataBinding {

    @Nullable
    public final TextView titleTv;
    @Nullable
    public final TextView stateTv;
    @Nullable
    public final TextView subtitleTv;
    @Nullable
    public final TextView statusTv;
    @Nullable
    public final RelativeLayout infoRl;
    @Nullable
    public final TextView timeTv;
    @Nullable
    public final TextView plateTv;
    @Nullable
    public final BaseToolbarBinding viewModel;
    @Nullable
    public final TextView countTv;

    @Nullable
    public ParkInfoPresenter presenter;

    public ParkInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bookNumTv, TextView titleTv, TextView labelTv, TextView subtitleTv, TextView exitTv, TextView statusTv, RelativeLayout infoRl, BaseToolbarBinding viewModel, TextView durationTv, TextView infoTv, ImageView iconIv, Button mapBtn, TextView tipTv, TextView stateTv, TextView timeTv, TextView countTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
        this.statusTv = statusTv;
        this.infoRl = infoRl;
        this.viewModel = viewModel;
        BaseToolbarBinding binding = this.viewModel;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        this.plateTv = infoTv;
        this.stateTv = stateTv;
        this.timeTv = timeTv;
        this.countTv = countTv;
    }

    public abstract void setPresenter(@Nullable ParkInfoPresenter presenter);
}
