/*
 * Holds the views of the pay-card purchase screen, including the title bar as a nested binding. It
 * also exposes four second names for views already held. The constructor passes the shared
 * arguments to ViewDataBinding and stores each view. It links the header binding to this one, then
 * fills the aliases from the same parameters, so each alias and its original field are the same
 * object.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the activity_in_road_pay_card_category binding (CarRechargeBinding).
 */
public abstract class ListItemBindingBase extends ViewDataBinding {

    public final RelativeLayout bodyRl;
    public final Button buyBtn;
    public final ImageView carColorIconIv;
    public final TextView chooseCarTv;
    public final LinearLayout contentLl;
    /**
     * The title bar is an included layout, so it arrives as its own binding rather than as a view.
     */
    public final ToolbarBinding headerLayout;
    public final LinearLayout inputCarNumLl;
    public final RelativeLayout inputCarNumRl;
    public final TextView inputCarNumTipTv;
    public final RelativeLayout keybroadRl;
    public final View lineView;
    public final ImageView noResultIv;
    public final RelativeLayout noResultRl;
    public final RecyclerView payCardRv;
    public final ImageView rechargeCarColorIconIv;
    public final RelativeLayout rechargeCarNumRl;
    public final TextView rechargeCarNumTv;
    public final TextView tipTv;
    /** The same views as contentLl, noResultRl, keybroadRl and payCardRv, as the screen's callbacks name them. */
    public final LinearLayout contentLayout;
    public final RelativeLayout emptyLayout;
    public final RelativeLayout keyboardLayout;
    public final RecyclerView cardList;

    protected ListItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout bodyRl
            , Button buyBtn
            , ImageView carColorIconIv
            , TextView chooseCarTv
            , LinearLayout contentLl
            , ToolbarBinding headerLayout
            , LinearLayout inputCarNumLl
            , RelativeLayout inputCarNumRl
            , TextView inputCarNumTipTv
            , RelativeLayout keybroadRl
            , View lineView
            , ImageView noResultIv
            , RelativeLayout noResultRl
            , RecyclerView payCardRv
            , ImageView rechargeCarColorIconIv
            , RelativeLayout rechargeCarNumRl
            , TextView rechargeCarNumTv
            , TextView tipTv) {
        super(bindingComponent, root, localFieldCount);
        this.bodyRl = bodyRl;
        this.buyBtn = buyBtn;
        this.carColorIconIv = carColorIconIv;
        this.chooseCarTv = chooseCarTv;
        this.contentLl = contentLl;
        this.headerLayout = headerLayout;
        // Marking the header as contained makes it forward any rebind it requests to this binding.
        // The header then updates in this binding's pass rather than on its own.
        setContainedBinding(this.headerLayout);
        this.inputCarNumLl = inputCarNumLl;
        this.inputCarNumRl = inputCarNumRl;
        this.inputCarNumTipTv = inputCarNumTipTv;
        this.keybroadRl = keybroadRl;
        this.lineView = lineView;
        this.noResultIv = noResultIv;
        this.noResultRl = noResultRl;
        this.payCardRv = payCardRv;
        this.rechargeCarColorIconIv = rechargeCarColorIconIv;
        this.rechargeCarNumRl = rechargeCarNumRl;
        this.rechargeCarNumTv = rechargeCarNumTv;
        this.tipTv = tipTv;
        // Each alias is read from the same parameter as the field above it. Because the fields are
        // final, the two names can never drift apart.
        this.contentLayout = contentLl;
        this.emptyLayout = noResultRl;
        this.keyboardLayout = keybroadRl;
        this.cardList = payCardRv;
    }
}
