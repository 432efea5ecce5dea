/*
 * Shows nearby wash and repair shops in a vertical RecyclerView with loading and empty states.
 * loadNearbyShops switches to the loading view, takes the last location or a default coordinate
 * pair, and requests shops on an IO thread; WashCarShopsConsumer and WashCarShopsErrorConsumer
 * receive the outcome on the main thread, and showShops sets the adapter data and the visible
 * state. The detach and attach callbacks cancel a request still pending when the view leaves the
 * window and run it again when it returns.
 */
package com.zaltelin.ui.preferences;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.location.LocationFacade;
import app.community.bean.RepairShop;
import app.api.repairshop.RepairShopApi;
import app.util.CommonUtils;
import app.databinding2.RepairBaseBinding;
import app.parking.ui.adapter.RepairShopAdapter;
import app.parking.ui.callbacks.WashCarShopsConsumer;
import app.parking.ui.callbacks.WashCarShopsErrorConsumer;

import com.amap.api.location.AMapLocation;
import com.zaltelin.R;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WashCarRepairShopsLayout extends RelativeLayout {

    public Context context;
    public RepairBaseBinding binding;
    public RepairShopAdapter adapter;
    public List<RepairShop> shops;
    public RepairShopApi presenter;
    /**
     * Holds the latest shop request so detaching can dispose it.
     */
    private Disposable shopsDisposable;
    /**
     * Set when detaching disposed a request, so the next attach reloads.
     */
    private boolean reloadOnAttach;

    public WashCarRepairShopsLayout(Context context) {
        super(context);
        this.context = context;
        // context is assigned before initView in every constructor because initView inflates the
        // layout and builds the adapter with it.
        initView();
    }

    public WashCarRepairShopsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public WashCarRepairShopsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    // Accessor used by the callback classes
    public static Context getLayoutContext(WashCarRepairShopsLayout layout) {
        return layout.context;
    }

    public final void initView() {
        presenter = new RepairShopApi();
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.wash_car_repair_shops_layout, this, true);
        adapter = new RepairShopAdapter(context);
        // The adapter starts with no shops; data reaches it only through showShops.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
    }

    public void loadNearbyShops() {
        // Only the loading view shows until showShops picks the list or the empty view.
        binding.loadingLayout.setVisibility(VISIBLE);
        binding.recyclerView.setVisibility(GONE);
        binding.emptyLayout.setVisibility(GONE);
        AMapLocation location = LocationFacade.getLastLocation();
        // Falls back to LocationFacade.getDefaultCoordinates() when the last fix is invalid, so a request
        // is always sent. Coordinates go as strings, for example 116.4 becomes "116.4".
        double lon = CommonUtils.isLocationValid(location) ? location.getLongitude() : LocationFacade.getDefaultCoordinates()[1];
        double lat = CommonUtils.isLocationValid(location) ? location.getLatitude() : LocationFacade.getDefaultCoordinates()[0];
        // The Disposable is kept so onDetachedFromWindow can cancel this request; the null and 3
        // arguments go to RepairShopApi unchanged.
        shopsDisposable = presenter.loadWashRepairShops(null, String.valueOf(lon), String.valueOf(lat),
                3, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WashCarShopsConsumer(this),
                new WashCarShopsErrorConsumer(this));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag is cleared before reloading, so one attach triggers at most one reload.
        if (reloadOnAttach) {
            reloadOnAttach = false;
            loadNearbyShops();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only a subscription not yet disposed is cancelled and marked for reload; an already
        // disposed one leaves reloadOnAttach unchanged.
        if (shopsDisposable != null && !shopsDisposable.isDisposed()) {
            shopsDisposable.dispose();
            reloadOnAttach = true;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Null and empty lists both show the empty view. The adapter's data is set to the same list
     * reference, which may be null, and notified after the swap.
     */
    public static void showShops(WashCarRepairShopsLayout layout, List shops) {
        layout.shops = shops;
        layout.binding.loadingLayout.setVisibility(GONE);
        if (layout.shops == null || layout.shops.size() == 0) {
            layout.binding.recyclerView.setVisibility(GONE);
            layout.binding.emptyLayout.setVisibility(VISIBLE);
            if (layout.adapter != null) {
                layout.adapter.setHasData(false);
            }
        } else {
            layout.binding.recyclerView.setVisibility(VISIBLE);
            layout.binding.emptyLayout.setVisibility(GONE);
            if (layout.adapter != null) {
                layout.adapter.setHasData(true);
            }
        }
        if (layout.adapter != null) {
            layout.adapter.data = shops;
            // Notifies after data has been replaced.
            layout.adapter.notifyDataSetChanged();
        }
    }
}
