/*
 * Abstract binding for a nearby parking list screen. It holds the RecyclerView, the loading layout
 * with its progress image, and the no-result layout with its image as fields for callers. Callers
 * switch between these states themselves, since no bound expressions exist here.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NearbyParkingBinding extends ViewDataBinding {

    public NearbyParkingBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView nearbyParkingListview
            , RelativeLayout nearbyParkingLoadingLayout
            , ImageView nearbyParkingLoadingProgress
            , TextView nearbyParkingLoadingText
            , ImageView nearbyParkingNoResultImg
            , RelativeLayout nearbyParkingNoResultLayout
            , TextView parkNoResultText
    ) {
        // The two text views are accepted but not stored; their content comes from the layout
        // alone.
        super(bindingComponent, root, localFieldCount);
        this.nearbyParkingList = nearbyParkingListview;
        this.loadingLayout = nearbyParkingLoadingLayout;
        this.loadingProgress = nearbyParkingLoadingProgress;
        this.noResultImage = nearbyParkingNoResultImg;
        this.noResultLayout = nearbyParkingNoResultLayout;
    }
    public final RecyclerView nearbyParkingList;
    public final RelativeLayout loadingLayout;
    public final ImageView loadingProgress;
    public final ImageView noResultImage;
    public final RelativeLayout noResultLayout;
}
