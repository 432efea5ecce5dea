/*
 * Holds the views and nested bindings of the home screen layout for a data-binding subclass, which
 * passes them to the constructor in a fixed parameter order. Three arguments are bindings of
 * included layouts, and the constructor attaches each non-null one to this binding so it joins
 * this binding's rebind cycle. The other arguments are plain views copied into public final
 * fields, several under names other than their parameters.
 */
package app.databinding2;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zaltelin.ui.preferences.HomeParkingSpotsLayout;
import com.zaltelin.ui.preferences.WashCarRepairShopsLayout;
import com.zaltelin.ui.widget.MXNestedScrollView;
import com.zaltelin.ui.widget.banner.Banner;

public abstract class AbstractHomeBinding extends ViewDataBinding {
    public final Banner bannerView;
    public final TextView cityNameTv;
    public final LinearLayout tabContainer;
    public final HomeParkingSpotsLayout parkingSpotsLayout;
    public final OrderDetailBinding2 headerBinding;
    public final TextView moreTv;
    public final View divider;
    public final GridView shopGridView;
    public final LinearLayout shopContainer;
    public final TextView shopMoreTv;
    public final CarParkingBinding bannerBinding;
    public final RelativeLayout washContainer;
    public final TabLayout tabLayout;
    public final TextView titleTv;
    public final RecyclerView spotsRecyclerView;
    public final WashCarRepairShopsLayout repairShopsLayout;
    public final TextView cityTv;
    public final RelativeLayout topLayout;
    public final LinearLayout spotsContainer;
    public final MXNestedScrollView scrollView;
    public final TopicPkBaseBinding washBinding;
    public final View backToTopView;

    public AbstractHomeBinding(Object bindingComponent, View root, int localFieldCount
      , Banner bannerView
      , RelativeLayout topLayout
      , TextView cityTv
      , TextView cityNameTv
      , LinearLayout tabContainer
      , TextView carPort
      , OrderDetailBinding2 headerBinding
      , TextView locationBtn
      , LinearLayout parkingLayoutContainer
      , TextView locationTv
      , RelativeLayout locationLayout
      , RecyclerView parkingRecyclerView
      , HomeParkingSpotsLayout parkingSpotsLayout
      , MXNestedScrollView scrollView
      , TopicPkBaseBinding washBinding
      , TextView washCarCancelTv
      , GridView shopGridView
      , RelativeLayout wallet
      , LinearLayout shopContainer
      , TextView shopMoreTv
      , CarParkingBinding carPlateTv
      , RelativeLayout washContainer
      , TextView moreTv
      , TabLayout tabLayout
      , RelativeLayout mcMall
      , View divider
      , WashCarRepairShopsLayout repairShopsLayout
      , View backToTopView
      ) {
        // localFieldCount is the number of observable slots the subclass will register, and it is
        // forwarded unchanged.
        super(bindingComponent, root, localFieldCount);
        this.bannerView = bannerView;
        this.cityNameTv = cityNameTv;
        this.tabContainer = tabContainer;
        this.parkingSpotsLayout = parkingSpotsLayout;
        this.headerBinding = headerBinding;
        // setContainedBinding makes this binding the container of the header binding, so rebind
        // requests raised by the header are routed through this binding. The null check skips the
        // call when no header binding was supplied.
        ViewDataBinding header = this.headerBinding;
        if (header != null) {
            setContainedBinding(header);
        }
        // Field and parameter names disagree here and below: moreTv receives locationBtn,
        // bannerBinding receives carPlateTv, titleTv receives locationTv, spotsRecyclerView
        // receives parkingRecyclerView and spotsContainer receives parkingLayoutContainer. Callers
        // must match the parameter order, not the field names.
        this.moreTv = locationBtn;
        this.divider = divider;
        this.shopGridView = shopGridView;
        this.shopContainer = shopContainer;
        this.shopMoreTv = shopMoreTv;
        this.bannerBinding = carPlateTv;
        ViewDataBinding banner = this.bannerBinding;
        if (banner != null) {
            setContainedBinding(banner);
        }
        this.washContainer = washContainer;
        this.tabLayout = tabLayout;
        this.titleTv = locationTv;
        this.spotsRecyclerView = parkingRecyclerView;
        this.repairShopsLayout = repairShopsLayout;
        this.cityTv = cityTv;
        this.topLayout = topLayout;
        this.spotsContainer = parkingLayoutContainer;
        this.scrollView = scrollView;
        this.washBinding = washBinding;
        this.backToTopView = backToTopView;
        // The wash binding is attached last, after every field is assigned, with the same null
        // guard as the header and banner bindings.
        ViewDataBinding wash = this.washBinding;
        if (wash != null) {
            setContainedBinding(wash);
        }
    }

}
