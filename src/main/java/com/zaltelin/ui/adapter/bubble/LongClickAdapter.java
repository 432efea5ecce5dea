/*
 * Fills a single bubble card for a point the user long-pressed on the map, starting from nothing
 * but its coordinate. attach must run first to supply the context and loading animation, and
 * onCreateView must run next to create the view model and button references, because showContent
 * writes to them without null checks. showContent puts the card into a loading state with every
 * action disabled and starts a 500 m nearby search around mapLatLng. Results arrive through
 * poiSearchListener, which holds this adapter and can reach showPoiInfo or showMapPoint. Both of
 * those store the PoiItem the click handler works from, and a parcel carries only the coordinate.
 */
package com.zaltelin.ui.adapter.bubble;

import androidx.databinding.DataBindingUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.poi.PoiSearcher;
import app.databinding2.AbstractSelectBinding;
import app.parking.ui.bubble.BubbleClickListener;
import app.parking.ui.bubble.LongClickAdapterCreator;
import app.parking.ui.bubble.LongClickPoiSearchListener;
import app.parking.ui.viewmodel.ParkingItemViewModel;
import app.util.CommonUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.zaltelin.R;
import com.zaltelin.ui.base.BaseMapActivity;

public class LongClickAdapter implements SingleBubbleAdapter {
	
	
	public interface ActionListener {
		
		void onAction2();
		
	}
	
	/**
	 * The Parcelable mechanism looks this creator up by the public static field name CREATOR, so
	 * the name must stay as it is.
	 */
	public static final Parcelable.Creator<LongClickAdapter> CREATOR = new LongClickAdapterCreator();
	
	/**
	 * The coordinate being described, set by setData or the parcel constructor; searchNearby and
	 * showMapPoint do nothing with it while it is null.
	 */
	public LatLng mapLatLng;
	
	/**
	 * Set in attach and later cast to BaseMapActivity to read the user's location, so attach must
	 * receive that activity type or the cast throws ClassCastException.
	 */
	public Context context;
	
	public ParkingItemViewModel viewModel;
	
	public Animation loadingAnimation;
	
	public ImageView collectButton;
	public ImageView naviButton;
	public ImageView callButton;
	public ImageView loadingIcon;
	
	public ActionListener listener;
	
	public PoiSearcher poiSearcher;
	
	/**
	 * Built during field initialization with this, so the listener already exists when either
	 * constructor body runs.
	 */
	public PoiSearch.OnPoiSearchListener poiSearchListener = new LongClickPoiSearchListener(this);
	
	/**
	 * The item the call button dials from; it stays null until showMapPoint or showPoiInfo assigns
	 * it.
	 */
	public PoiItem selectedPoi;
	
	/**
	 * Only this constructor sets listener; an adapter restored from a parcel has none.
	 */
	public LongClickAdapter(ActionListener listener) {
		poiSearcher = new PoiSearcher();
		this.listener = listener;
	}
	
	/**
	 * Restores only the coordinate and creates a new poiSearcher. listener stays null here.
	 */
	public LongClickAdapter(Parcel in) {
		mapLatLng = in.readParcelable(LatLng.class.getClassLoader());
		poiSearcher = new PoiSearcher();
	}
	
	@Override
	public void showContent() {
		// 位置信息
		viewModel.title.set("地图上的位置");
		// 加载图标
		loadingIcon.startAnimation(loadingAnimation);
		// 加载图标显示
		viewModel.loadingVisible.set(true);
		// 详情隐藏
		viewModel.snippetVisible.set(false);
		viewModel.distanceVisible.set(false);
		// 距离隐藏
		viewModel.distance.set("");
		// Turning actionsEnabled off also makes BubbleClickHandler ignore taps, not just the
		// disabled buttons, until a result re-enables it.
		viewModel.actionsEnabled.set(false);
		
		if (collectButton != null) {
			collectButton.setEnabled(false);
		}
		if (naviButton != null) {
			naviButton.setEnabled(false);
		}
		if (callButton != null) {
			callButton.setEnabled(false);
		}
		// The search starts last, so the loading state is already on screen before any result
		// callback can replace it.
		searchNearby();
	}
	
	/**
	 * The caller must pass a LatLng; any other type throws ClassCastException here.
	 */
	public void setData(Object data) {
		mapLatLng = (LatLng) data;
	}
	
	public void searchNearby() {
		if (mapLatLng != null && poiSearcher != null) {
			// Searches a 500 metre radius around the copied point; the call returns at once and
			// results come back through poiSearchListener.
			LatLng latLng = mapLatLng;
			// 500米半径的圈子，查找所有点。
			poiSearcher.searchNearby("", "", "", 0, 3, new LatLonPoint(latLng.latitude, latLng.longitude), 500, true, false, poiSearchListener, context);
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final AbstractSelectBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_single_bubble, container, false);
		// A fresh view model is made on every inflate, and the handler below is an inner class, so
		// taps read whichever viewModel and selectedPoi the adapter holds at that moment.
		viewModel = new ParkingItemViewModel();
		binding.setUserInfo(viewModel);
		
		collectButton = binding.logoIv;
		
		naviButton = binding.naviIv;
		
		callButton = binding.callIv;
		
		loadingIcon = binding.loadingIv;
		
		BubbleClickHandler clicker = new BubbleClickHandler();
		binding.setClickHandler(clicker);
		
		return binding.getRoot();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Only the coordinate is written, matching what the parcel constructor reads; the view
		// model, listener and found POI are not restored.
		dest.writeParcelable(this.mapLatLng, flags);
	}
	
	/**
	 * Shows the bare coordinate as the result: loading and phone hidden, navigation and call
	 * enabled, collect disabled.
	 */
	public void showMapPoint() {
		// 加载图标隐藏
		viewModel.loadingVisible.set(false);
		viewModel.phoneVisible.set(false);
		// 介绍隐藏
		viewModel.snippetVisible.set(false);
		viewModel.distanceVisible.set(false);
		
		viewModel.actionsEnabled.set(true);
		if (collectButton != null) {
			collectButton.setEnabled(false);
		}
		if (naviButton != null) {
			naviButton.setEnabled(true);
		}
		if (callButton != null) {
			callButton.setEnabled(true);
		}
		
		if (mapLatLng != null) {
			
			LatLng map = mapLatLng;
			LatLonPoint point = new LatLonPoint(map.latitude, map.longitude);
			String poiId = "";
			// Wraps the coordinate in a PoiItem with an empty id and snippet, so the click handler
			// can treat it like a search result.
			selectedPoi = new PoiItem(poiId, point, "地图上的位置", "");
			
			LatLonPoint lp = selectedPoi.getLatLonPoint();
			// Needs the activity to have a non-null location, since its latitude and longitude are
			// read directly.
			AMapLocation loc = ((BaseMapActivity) context).getLocation();
			double distance = CommonUtils.calcDistance(
					new LatLng(lp.getLatitude(), lp.getLongitude()),
					new LatLng(loc.getLatitude(), loc.getLongitude()));
			String distanceDesc = CommonUtils.formatDistance(distance);
			
			viewModel.distanceVisible.set(true);
			// 距离显示
			viewModel.distance.set(distanceDesc);
		}
	}
	
	/**
	 * Shows a found POI: the snippet only when non-empty, the distance from the user's location,
	 * and the phone only when a number exists; then it enables all three buttons.
	 */
	public void showPoiInfo(PoiItem item) {
		
		// 位置信息
		viewModel.title.set(item.getTitle());
		if (!TextUtils.isEmpty(item.getSnippet())) {
			// 详情显示
			viewModel.snippet.set(item.getSnippet());
			viewModel.snippetVisible.set(true);
		} else {
			// 详情隐藏
			viewModel.snippetVisible.set(false);
		}
		
		LatLonPoint lp = item.getLatLonPoint();
		AMapLocation loc = ((BaseMapActivity) context).getLocation();
		double distance = CommonUtils.calcDistance(
				new LatLng(lp.getLatitude(), lp.getLongitude()),
				new LatLng(loc.getLatitude(), loc.getLongitude()));
		String distanceDesc = CommonUtils.formatDistance(distance);
		
		viewModel.distanceVisible.set(true);
		// 距离显示
		viewModel.distance.set(distanceDesc);
		
		// Stored before the buttons are enabled, so a tap can never see actions enabled while
		// selectedPoi is still the old value.
		selectedPoi = item;
		viewModel.phoneVisible.set(!TextUtils.isEmpty(item.getTel()));
		viewModel.actionsEnabled.set(true);
		if (collectButton != null) {
			collectButton.setEnabled(true);
		}
		if (naviButton != null) {
			naviButton.setEnabled(true);
		}
		if (callButton != null) {
			callButton.setEnabled(true);
		}
		// 收藏按钮显示
		viewModel.collectVisible.set(true);
	}
	
	@Override
	public void attach(Bundle savedInstanceState, Activity activity) {
		this.context = activity;
		loadingAnimation = AnimationUtils.loadAnimation(activity, R.anim.progress_loading_animation);
	}
	
	/**
	 * Every handler checks actionsEnabled first, so taps during loading do nothing.
	 */
	public class BubbleClickHandler implements BubbleClickListener {
		@Override
		public void onBubbleDismiss(View v) {}
		
		@Override
		public void onNaviClick(View v) {
			if (viewModel.actionsEnabled.get()) {
				PoiItem item = selectedPoi;
			}
		}
		
		@Override
		public void onInfoClick(View v) {
			if (viewModel.actionsEnabled.get()) {
				PoiItem poi = selectedPoi;
				if (poi != null && !TextUtils.isEmpty(poi.getTel())) {
					// Only the first of several ';'-separated numbers is dialled: "123;456" gives
					// "tel:123". A value of just ";" splits into an empty array, which is why the
					// "" fallback exists.
					String[] tels = poi.getTel().split(";");
					String tel = tels.length > 0 ? tels[0] : "";
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + tel));
					context.startActivity(intent);
				}
			}
		}
	}
	
}
