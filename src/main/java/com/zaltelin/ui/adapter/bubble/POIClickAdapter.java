package com.zaltelin.ui.adapter.bubble;

import android.app.Activity;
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

import androidx.databinding.DataBindingUtil;
import app.poi.PoiSearcher;
import app.databinding2.AbstractSelectBinding;
import app.parking.ui.bubble.BubbleClickListener;
import app.parking.ui.bubble.POIClickAdapterCreator;
import app.parking.ui.bubble.POIClickPoiSearchListener;
import app.parking.ui.viewmodel.ParkingItemViewModel;
import app.util.CommonUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.zaltelin.R;
import com.zaltelin.ui.base.BaseMapActivity;

public class POIClickAdapter implements SingleBubbleAdapter {
	
	
	public interface ActionListener {
		
		void onAction();
		
	}
	
	/**
	 * The Parcelable mechanism finds this creator by the static field name CREATOR.
	 */
	public static final Parcelable.Creator<POIClickAdapter> CREATOR = new POIClickAdapterCreator();
	
	public Animation loadingAnimation;
	public Activity activity;
	public ParkingItemViewModel viewModel;
	
	/**
	 * The tapped map Poi, set by setData or the parcel constructor.
	 */
	public Poi selectedPoi;
	/**
	 * The detailed result the call button reads; null until showPoiInfo or showMapPoint runs.
	 */
	public PoiItem selectedPoiItem;
	
	public ImageView collectButton;
	public ImageView naviButton;
	public ImageView callButton;
	public ImageView loadingIcon;
	
	public ActionListener listener;
	
	public PoiSearcher poiSearcher;
	
	public PoiSearch.OnPoiSearchListener poiSearchListener = new POIClickPoiSearchListener(this);
	
	/**
	 * Only this constructor sets listener; a parcel-restored adapter leaves it null.
	 */
	public POIClickAdapter(ActionListener listener) {
		poiSearcher = new PoiSearcher();
		this.listener = listener;
	}
	
	/**
	 * Restores only selectedPoi and creates a new poiSearcher.
	 */
	public POIClickAdapter(Parcel in) {
		selectedPoi = in.readParcelable(Poi.class.getClassLoader());
		poiSearcher = new PoiSearcher();
	}
	
	@Override
	public void showContent() {
		// With no Poi set, the card is left untouched.
		if (selectedPoi != null) {
			
			
			// 距离隐藏
			viewModel.distanceVisible.set(false);
			
			viewModel.distance.set("");
			
			// A Poi with an empty or null name falls back to the generic map-location title.
			String name = !TextUtils.isEmpty(selectedPoi.getName()) ? selectedPoi.getName() : "地图上的位置";
			// 位置信息
			viewModel.title.set(name);
			
			// The id decides the path: non-empty means a real POI whose details are fetched, empty
			// means a bare map point shown at once.
			if (!TextUtils.isEmpty(selectedPoi.getPoiId())) {
				// 加载图标显示
				
				loadingIcon.startAnimation(loadingAnimation);
				
				// 加载图标显示
				viewModel.loadingVisible.set(true);
				// 详情隐藏
				viewModel.snippetVisible.set(false);
				// Blocks BubbleClickHandler from acting on a stale selectedPoiItem while the
				// lookup is pending.
				viewModel.actionsEnabled.set(false);
				// 收藏按钮禁用
				
				if (collectButton != null) {
					collectButton.setEnabled(false);
				}
				if (naviButton != null) {
					naviButton.setEnabled(false);
				}
				if (callButton != null) {
					callButton.setEnabled(false);
				}
				searchDetail();
			} else {
				// 地图点击类型
				showMapPoint();
			}
		}
	}
	
	/**
	 * The caller must pass a Poi; other types throw ClassCastException.
	 */
	public void setData(Object data) {
		selectedPoi = (Poi) data;
	}
	
	public void searchDetail() {
		if (selectedPoi != null) {
			// Skips the lookup when attach has not supplied the activity yet; the loading state
			// set by showContent then stays on screen.
			if (selectedPoi.getPoiId() != null && activity != null && poiSearcher != null) {
				poiSearcher.searchById(selectedPoi.getPoiId(), poiSearchListener, activity);
			}
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final AbstractSelectBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_single_bubble, container, false);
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
		// Writes only selectedPoi, matching the single read in the parcel constructor.
		dest.writeParcelable(selectedPoi, flags);
	}
	
	@Override
	public void attach(Bundle savedInstanceState, Activity activity1) {
		this.activity = activity1;
		loadingAnimation = AnimationUtils.loadAnimation(activity1, R.anim.progress_loading_animation);
	}
	
	/**
	 * The title is left as showContent set it from the Poi name. When the snippet is empty, its
	 * visibility stays hidden as showContent left it.
	 */
	public void showPoiInfo(PoiItem item) {
		if (!TextUtils.isEmpty(item.getSnippet())) {
			// 详情显示
			viewModel.snippet.set(item.getSnippet());
			viewModel.snippetVisible.set(true);
		}
		
		LatLonPoint lp = item.getLatLonPoint();
		// The activity must be a BaseMapActivity with a non-null location, or this throws.
		AMapLocation loc = ((BaseMapActivity) activity).getLocation();
		double distance = CommonUtils.calcDistance(
				new LatLng(lp.getLatitude(), lp.getLongitude()),
				new LatLng(loc.getLatitude(), loc.getLongitude()));
		String distanceDesc = CommonUtils.formatDistance(distance);
		
		viewModel.distanceVisible.set(true);
		// 距离显示
		viewModel.distance.set(distanceDesc);
		
		// Stored before actions are enabled, so the call handler reads the new item.
		selectedPoiItem = item;
		viewModel.phoneVisible.set(!TextUtils.isEmpty(item.getTel()));
		// 收藏按钮显示
		viewModel.collectVisible.set(true);
		viewModel.actionsEnabled.set(true);
		
		// 收藏按钮启用
		if (collectButton != null) {
			collectButton.setEnabled(true);
		}
		if (naviButton != null) {
			naviButton.setEnabled(true);
		}
		if (callButton != null) {
			callButton.setEnabled(true);
		}
	}
	
	/**
	 * Each handler acts only while actionsEnabled is true.
	 */
	public class BubbleClickHandler implements BubbleClickListener {
		@Override
		public void onBubbleDismiss(View v) {}
		
		@Override
		public void onNaviClick(View v) {
			if (viewModel.actionsEnabled.get()) {
				PoiItem item = selectedPoiItem;
			}
		}
		
		@Override
		public void onInfoClick(View v) {
			if (viewModel.actionsEnabled.get()) {
				PoiItem poi = selectedPoiItem;
				if (poi != null && !TextUtils.isEmpty(poi.getTel())) {
					String[] tels = poi.getTel().split(";");
					// Dials only the first ';'-separated number: "123;456" gives "tel:123"; a bare
					// ";" yields an empty array and the "" fallback.
					String tel = tels.length > 0 ? tels[0] : "";
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + tel));
					activity.startActivity(intent);
				}
			}
		}
	}
	
	
	public void showMapPoint() {
		// 加载图标隐藏
		viewModel.loadingVisible.set(false);
		viewModel.phoneVisible.set(false);
		// 介绍隐藏
		viewModel.snippetVisible.set(false);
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
		if (selectedPoi != null) {
			LatLng mapLatLng = selectedPoi.getCoordinate();
			// Without a coordinate no item is built, and the distance stays hidden as showContent
			// set it.
			if (mapLatLng != null) {
				LatLonPoint point = new LatLonPoint(mapLatLng.latitude, mapLatLng.longitude);
				String poiId = "";
				String name = "地图上的位置";
				if (!TextUtils.isEmpty(selectedPoi.getName())) {
					name = selectedPoi.getName();
				}
				selectedPoiItem = new PoiItem(poiId, point, name, "");
				
				LatLonPoint lp = selectedPoiItem.getLatLonPoint();
				AMapLocation loc = ((BaseMapActivity) activity).getLocation();
				double distance = CommonUtils.calcDistance(
						new LatLng(lp.getLatitude(), lp.getLongitude()),
						new LatLng(loc.getLatitude(), loc.getLongitude()));
				String distanceDesc = CommonUtils.formatDistance(distance);
				
				viewModel.distanceVisible.set(true);
				// 距离显示
				viewModel.distance.set(distanceDesc);
			}
		}
	}
	
}
