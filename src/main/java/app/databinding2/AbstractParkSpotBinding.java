/*
 * Base binding for a parking-spot card; the constructor keeps the status texts, the park texts and
 * the detail and route layouts, each under the parameter of the same name except
 * parkLayerNameLayout.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractParkSpotBinding extends ViewDataBinding {

    // views
    public final TextView spotAlive;
    public final TextView spotAliveTip;
    public final TextView spotStatus;
    public final TextView parkName;
    public final TextView parkDistance;
    public final TextView parkType;
    public final TextView parkAddress;
    /**
     * Holds the parkLayout view; in ParkSpotBinding that is slot 0, the layout's root, not the
     * park_layer_name_rl view.
     */
    public final RelativeLayout parkLayerNameLayout;
    public final LinearLayout detailLayout;
    public final LinearLayout routeLayout;

    public AbstractParkSpotBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView detailBtn
            , LinearLayout detailLayout
            , TextView parkAddress
            , TextView parkDistance
            , RelativeLayout parkLayerNameRl
            , RelativeLayout parkLayout
            , TextView parkName
            , TextView parkType
            , TextView routeBtn
            , LinearLayout routeLayout
            , TextView spotAlive
            , TextView spotAliveTip
            , TextView spotStatus
            , LinearLayout spotStatusLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailLayout = detailLayout;
        this.parkAddress = parkAddress;
        this.parkDistance = parkDistance;
        // Taking parkLayerNameRl here instead would make ParkSpotBinding clear the tag of a child
        // view rather than the root.
        this.parkLayerNameLayout = parkLayout;
        this.parkName = parkName;
        this.parkType = parkType;
        this.routeLayout = routeLayout;
        this.spotAlive = spotAlive;
        this.spotAliveTip = spotAliveTip;
        this.spotStatus = spotStatus;
    }
}
