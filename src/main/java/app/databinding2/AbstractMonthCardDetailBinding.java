package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractMonthCardDetailBinding extends ViewDataBinding {
    public final ToolbarBinding viewModel;
    public final TextView amountTv;
    public final ImageView carColorIconIv;
    public final TextView carNumTv;
    public final TextView categoryDesTv;
    public final TextView monthCardNameTv;
    public final TextView monthCardCategoryTv;
    public final TextView lineView;
    public final TextView parkTimeTv;
    public final TextView parkTimeTipTv;
    public final View effectTimeTv;
    public final RecyclerView parkTimeRv;

    public AbstractMonthCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountTipTv
        , TextView amountTv
        , RelativeLayout buyRl
        , ImageView carColorIconIv
        , TextView carNumTv
        , TextView categoryDesTv
        , LinearLayout containerLl
        , TextView monthCardNameTv
        , TextView monthCardCategoryTv
        , TextView lineView
        , TextView parkTimeTv
        , TextView parkTimeTipTv
        , View effectTimeTv
        , LinearLayout payWayRl
        , RecyclerView parkTimeRv
        , ToolbarBinding viewModel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountTv = amountTv;
        this.carColorIconIv = carColorIconIv;
        this.carNumTv = carNumTv;
        this.categoryDesTv = categoryDesTv;
        this.monthCardNameTv = monthCardNameTv;
        this.monthCardCategoryTv = monthCardCategoryTv;
        this.lineView = lineView;
        this.parkTimeTv = parkTimeTv;
        this.parkTimeTipTv = parkTimeTipTv;
        this.effectTimeTv = effectTimeTv;
        this.parkTimeRv = parkTimeRv;
        this.viewModel = viewModel;
        setContainedBinding(this.viewModel);
    }
}
