package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ParkingRecordBinding extends ViewDataBinding {

    public final TextView carIdTv;

    public final TextView numberTv;

    public final TextView timeTv;

    public final TextView nameTv;

    public final View divider;

    public final RecyclerView recordList;

    public final TextView titleTv;

    public final ToolbarBinding toolbar;

    public final TextView feeTv;

    public final TextView typeTv;

    public final TextView carNumTv;

    public final TextView remarkTv;

    public final TextView stateTv;

    public final TextView statusTv;

    public final TextView countTv;

    public final TextView noteTv;

    public ParkingRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout toolbarLayout
        , TextView titleTv
        , ToolbarBinding toolbar
        , LinearLayout carIdLl
        , TextView carIdTv
        , ImageView feeIconIv
        , LinearLayout feeInfoLl
        , TextView numberTv
        , TextView timeTv
        , TextView nameTv
        , View divider
        , LinearLayout feeLayout
        , RecyclerView recordList
        , RelativeLayout container
        , TextView feeTv
        , TextView typeTv
        , TextView carNumTv
        , TextView dateTv
        , TextView remarkTv
        , TextView stateTv
        , TextView statusTv
        , TextView countTv
        , TextView noteTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.carIdTv = carIdTv;
        this.numberTv = numberTv;
        this.timeTv = timeTv;
        this.nameTv = nameTv;
        this.divider = divider;
        this.recordList = recordList;
        this.feeTv = feeTv;
        this.typeTv = typeTv;
        this.carNumTv = carNumTv;
        this.remarkTv = remarkTv;
        this.stateTv = stateTv;
        this.statusTv = statusTv;
        this.countTv = countTv;
        this.noteTv = noteTv;
    }

}
