/*
 * Holds typed references to a repair-shop item's views: image, name, address, labels, distance,
 * service count, visited mark and buy button. A subclass passes them in constructor order, and
 * they are stored once in final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltelin.ui.widget.LabelsView;
import com.zaltelin.ui.widget.RoundImageView;

public abstract class RepairShopBinding extends ViewDataBinding {

    public final Button buyBtn;

    public final TextView repairShopAddressTv;

    public final TextView repairShopDistanceTv;

    public final RoundImageView repairShopIv;

    public final LabelsView repairShopLabelsView;

    public final TextView repairShopNameTv;

    public final TextView serviceCountTv;

    public final TextView visitedTv;

    /**
     * The order of these eight parameters must match RepairShopBindingImpl's arguments; only its
     * casts catch a type mismatch, and two swapped TextViews would go unnoticed.
     */
    public RepairShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buyBtn
        , TextView repairShopAddressTv
        , TextView repairShopDistanceTv
        , RoundImageView repairShopIv
        , LabelsView repairShopLabelsView
        , TextView repairShopNameTv
        , TextView serviceCountTv
        , TextView visitedTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyBtn = buyBtn;
        this.repairShopAddressTv = repairShopAddressTv;
        this.repairShopDistanceTv = repairShopDistanceTv;
        this.repairShopIv = repairShopIv;
        this.repairShopLabelsView = repairShopLabelsView;
        this.repairShopNameTv = repairShopNameTv;
        this.serviceCountTv = serviceCountTv;
        this.visitedTv = visitedTv;
    }
}
