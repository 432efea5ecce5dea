/*
 * Loads and lists nearby parking spots, switching between loading, empty and result states.
 * loadSpots shows the loading view, remembers its location and category, and asks
 * ParkingSpotsPresenter for spots. The request runs on the io scheduler and is observed on the
 * main thread. Results go to HomeSpotsConsumer and errors to HomeSpotsErrorConsumer, which reach
 * back through the static accessors and the show methods. Detaching while a request is still
 * running disposes it and sets a flag, and onAttachedToWindow then replays the request with the
 * remembered arguments.
 */
package com.zaltelin.ui.preferences;

import androidx.databinding.DataBindingUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.NearbyParkingBinding;
import app.ui.adapter.ParkRecyclerAdapter;
import app.home.ui.HomeSpotsConsumer;
import app.home.ui.HomeSpotsErrorConsumer;
import app.home.ui.ParkingSpotsRefreshListener;
import app.parking.model2.ParkingInfo;
import app.sdk.data.service.parking.ParkingSpotsPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.amap.api.location.AMapLocation;
import com.zaltelin.R;

import java.util.ArrayList;

public class HomeParkingSpotsLayout extends RelativeLayout {
    public NearbyParkingBinding binding;
    public RecyclerView resultList;
    public ParkingSpotsPresenter presenter;
    public ArrayList<ParkingInfo> spots;
    public ParkRecyclerAdapter adapter;
    public SpotsListener listener;
    public Context context;
    /**
     * Holds only the most recent request, which onDetachedFromWindow checks and disposes.
     */
    private Disposable spotsDisposable;
    private AMapLocation lastLocation;
    private String lastCategory;
    private boolean reloadOnAttach;

    public interface SpotsListener {
    }

    public HomeParkingSpotsLayout(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public HomeParkingSpotsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public HomeParkingSpotsLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
    }

    /**
     * Every constructor calls this. Each instance gets its own presenter.
     */
    public final void initViews() {
        presenter = new ParkingSpotsPresenter();
        binding = (NearbyParkingBinding) DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.home_parking_spots_layout, this, true
        );

        resultList = binding.nearbyParkingList;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        resultList.setLayoutManager(layoutManager);
        // Nested scrolling is off, the list is marked fixed-size, and it does not take focus in
        // touch mode.
        resultList.setNestedScrollingEnabled(false);
        resultList.setHasFixedSize(true);
        resultList.setFocusableInTouchMode(false);

        // Tapping the empty-state image hands this layout to ParkingSpotsRefreshListener.
        binding.noResultImage.setOnClickListener(new ParkingSpotsRefreshListener(this));

        // The empty view and the list stay hidden until a load decides which one to show.
        binding.noResultLayout.setVisibility(GONE);
        binding.nearbyParkingList.setVisibility(GONE);
    }

    /**
     * location must be non-null. Longitude is passed before latitude, and the radius goes as the
     * string "50000".
     */
    public void loadSpots(AMapLocation location, String category) {
        showLoading();
        lastLocation = location;
        lastCategory = category;

        spotsDisposable = presenter.fetchNearbyParking(String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude())
                , null, String.valueOf(50000), category).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomeSpotsConsumer(this)
                        , new HomeSpotsErrorConsumer(this));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag is cleared before the request is replayed with the saved location and category.
        if (reloadOnAttach) {
            reloadOnAttach = false;
            loadSpots(lastLocation, lastCategory);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A reload is flagged only when a request was still in flight. A finished or already
        // disposed request leaves the flag unset.
        if (spotsDisposable != null && !spotsDisposable.isDisposed()) {
            spotsDisposable.dispose();
            reloadOnAttach = true;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Hides the empty view and the list, then starts the progress animation again on each call.
     */
    public void showLoading() {
        binding.noResultLayout.setVisibility(GONE);
        binding.nearbyParkingList.setVisibility(GONE);
        binding.loadingLayout.setVisibility(VISIBLE);

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.progress_loading_animation);
        binding.loadingProgress.startAnimation(animation);
    }

    public void showEmptyState() {
        // showEmptyState and showResults both stop the progress animation and hide the loading
        // view before showing their own view.
        binding.loadingProgress.clearAnimation();
        binding.loadingLayout.setVisibility(GONE);
        resultList.setVisibility(GONE);
        binding.noResultLayout.setVisibility(VISIBLE);
    }

    public void showResults() {
        binding.loadingProgress.clearAnimation();
        binding.loadingLayout.setVisibility(GONE);
        resultList.setVisibility(VISIBLE);
        binding.noResultLayout.setVisibility(GONE);
    }

    public void setListener(SpotsListener listener) {
        this.listener = listener;
    }

    // Accessors used by the list's consumers and listeners (app.home.ui)
    public static ArrayList<ParkingInfo> getSpots(HomeParkingSpotsLayout layout) {
        return layout.spots;
    }

    /**
     * These static accessors let the consumers and listeners read and store the spots, adapter and
     * listener. spots and adapter stay null until a consumer sets them.
     */
    public static void setSpots(HomeParkingSpotsLayout layout, ArrayList<ParkingInfo> spots) {
        layout.spots = spots;
    }

    public static ParkRecyclerAdapter getAdapter(HomeParkingSpotsLayout layout) {
        return layout.adapter;
    }

    public static void setAdapter(HomeParkingSpotsLayout layout, ParkRecyclerAdapter adapter) {
        layout.adapter = adapter;
    }

    public static RecyclerView getResultList(HomeParkingSpotsLayout layout) {
        return layout.resultList;
    }

    public static Context getHostContext(HomeParkingSpotsLayout layout) {
        return layout.context;
    }

    public static SpotsListener getListener(HomeParkingSpotsLayout layout) {
        return layout.listener;
    }
}
