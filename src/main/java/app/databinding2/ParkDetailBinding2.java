/*
 * Abstract base that holds the views of a park detail layout and its included toolbar binding. The
 * constructor stores each view under a field and, when the toolbar binding is present, registers
 * it as a contained binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ParkDetailBinding2 extends ViewDataBinding {

    @Nullable
    public final TextView nameTv;
    @Nullable
    public final ImageView iconIv;
    @Nullable
    public final TextView tipTv;
    @Nullable
    public final TextView feeTv;
    @Nullable
    public final TextView timeTv;
    @Nullable
    public final TextView addressTv;
    @Nullable
    public final RelativeLayout infoRl;
    @Nullable
    public final TextView tipDescTv;
    @Nullable
    public final View dividerView;
    @Nullable
    public final TextView priceTv;
    @Nullable
    public final BaseToolbarBinding viewModel;
    @Nullable
    public final TextView actionTv;
    @Nullable
    public final TextView durationTv;

    public ParkDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView actionTv, ImageView iconIv, View dividerView, TextView laneNumber, RelativeLayout infoRl, TextView nameTv, TextView priceTv, TextView durationTv, TextView inParkTime, BaseToolbarBinding viewModel, TextView priceBgTv, TextView tipDescTv, TextView tipTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameTv = nameTv;
        this.iconIv = iconIv;
        this.dividerView = dividerView;
        // Each field takes the view passed in that parameter position: addressTv receives
        // laneNumber, and below, timeTv receives inParkTime and feeTv receives priceBgTv, so
        // callers must pass views in this order.
        this.addressTv = laneNumber;
        this.infoRl = infoRl;
        this.priceTv = priceTv;
        this.timeTv = inParkTime;
        this.durationTv = durationTv;
        this.feeTv = priceBgTv;
        this.viewModel = viewModel;
        BaseToolbarBinding binding = this.viewModel;
        if (binding != null) {
            // Registering the included binding links it to this one as a child so it follows this
            // binding's lifecycle; a null binding is skipped.
            setContainedBinding(binding);
        }
        this.tipTv = tipTv;
        this.tipDescTv = tipDescTv;
        this.actionTv = actionTv;
    }
}
