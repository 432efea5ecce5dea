/*
 * Abstract base for a park info layout. It stores a set of views and an included toolbar binding,
 * registers that binding as contained when it is present, and leaves setPresenter to subclasses.
 */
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
    public final TextView amountTv;
    @Nullable
    public final TextView createTimeTv;
    @Nullable
    public final TextView idTv;
    @Nullable
    public final TextView invoiceContentTv;
    @Nullable
    public final TextView nameTv;
    @Nullable
    public final TextView numTv;
    @Nullable
    public final TextView typeTv;
    @Nullable
    public final RelativeLayout invoiceLayout;
    @Nullable
    public final BaseToolbarBinding viewModel;

    /**
     * Starts null; setPresenter is abstract here, so how a presenter reaches this field is up to
     * each subclass.
     */
    @Nullable
    public ParkInfoPresenter mPresenter;

    public ParkInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bookNumTv, TextView titleTv, TextView labelTv, TextView subtitleTv, TextView exitTv, TextView statusTv, RelativeLayout infoRl, BaseToolbarBinding viewModel, TextView durationTv, TextView infoTv, ImageView iconIv, Button mapBtn, TextView tipTv, TextView stateTv, TextView timeTv, TextView countTv) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field receives the view in that parameter position: amountTv takes titleTv,
        // createTimeTv takes subtitleTv and idTv takes statusTv, and later nameTv takes stateTv,
        // numTv takes timeTv and typeTv takes countTv.
        this.amountTv = titleTv;
        this.createTimeTv = subtitleTv;
        this.idTv = statusTv;
        this.invoiceLayout = infoRl;
        this.viewModel = viewModel;
        BaseToolbarBinding binding = this.viewModel;
        // Only a non-null included binding is registered as contained.
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.invoiceContentTv = infoTv;
        this.nameTv = stateTv;
        this.numTv = timeTv;
        this.typeTv = countTv;
    }

    public abstract void setPresenter(@Nullable ParkInfoPresenter presenter);
}
