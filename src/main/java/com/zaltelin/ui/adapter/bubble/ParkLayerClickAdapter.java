/*
 * Fills a parking-lot card from a ParkingLayerInfo into the park_layer_list_item binding. It shows
 * the name, an icon for one opening type, the address, the distance from the last known location,
 * a category tag and the live free-space count, whose colour is picked from a status computed from
 * available and total spaces. attach and onCreateView must both run before showContent, which uses
 * the activity's resources and the binding directly. The click listeners are attached after the
 * fields are filled and receive this adapter, so they read the same layerInfo. Only layerInfo
 * survives a parcel round trip.
 */
package com.zaltelin.ui.adapter.bubble;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import app.databinding2.AbstractParkSpotBinding;
import app.parking.model.ParkingSpotStatus;
import app.parking.ui.bubble.ParkDetailClickListener;
import app.parking.ui.bubble.ParkDetailIntentListener;
import app.parking.ui.bubble.ParkLayerClickAdapterCreator;
import app.parking.ui.bubble.RouteNaviClickListener;
import app.util.CommonUtils;
import app.util2.AppUtils;
import app.location.LocationFacade;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.zaltelin.R;
import com.zaltelin.bm.ParkingLayerInfo;
import com.rallenex.biz_apollo.bo.ParkingLayerRt;

public class ParkLayerClickAdapter implements SingleBubbleAdapter {
	
	public static final Parcelable.Creator<ParkLayerClickAdapter> CREATOR = new ParkLayerClickAdapterCreator();
	
	/**
	 * The lot being shown; showContent does nothing while it is null.
	 */
	public ParkingLayerInfo layerInfo;
	
	public Activity activity;
	
	/**
	 * Created in onCreateView and reused by every showContent call.
	 */
	public AbstractParkSpotBinding binding;
	
	public ParkLayerClickAdapter(Parcel in) {
		layerInfo = in.readParcelable(Poi.class.getClassLoader());
	}

	public ParkLayerClickAdapter() {
	}
	
	public static ParkingLayerInfo getLayerInfo(ParkLayerClickAdapter adapter) {
		return adapter.layerInfo;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(layerInfo, flags);
	}
	
	@Override
	public void showContent() {
		if (layerInfo != null) {
			
			ParkingLayerInfo layer = layerInfo;
			
			// 停车场名
			binding.parkName.setText(layer.getParkingName());
			// equals is called on the literal, so a null opening type simply takes the else
			// branch.
			if("4".equals(layerInfo.getOpeningType())){
				Drawable shardProcdrawable = activity.getResources().getDrawable(R.drawable.share_icon);
				// setCompoundDrawables draws with the drawable's own bounds, so they must be set
				// first or the icon has no size.
				shardProcdrawable.setBounds(0,0, shardProcdrawable.getIntrinsicWidth(), shardProcdrawable.getIntrinsicHeight());
				binding.parkName.setCompoundDrawables(null,null,shardProcdrawable,null);
			}else {
				// Clears the icon so a repeated showContent for another lot does not keep the
				// earlier one.
				binding.parkName.setCompoundDrawables(null,null,null,null);
			}
			// 停车场地址
			String address = layerInfo.getAddress();
			binding.parkAddress.setText(address);
			
			if (AppUtils.isValidText(address)) {
				binding.parkAddress.setVisibility(View.VISIBLE);
			} else {
				binding.parkAddress.setVisibility(View.GONE);
			}
			// 停车场距离
			AMapLocation location = LocationFacade.getLastLocation();
			// With no last location, "未定位" is shown in place of a distance, with the same
			// separator.
			if (location != null) {
				double meters = CommonUtils.calcDistance(
						new LatLng(location.getLatitude(), location.getLongitude()),
						new LatLng(layerInfo.getLat(), layerInfo.getLon()));
				String distance = CommonUtils.formatDistance(meters);
				binding.parkDistance.setText(distance + "  |  ");
			} else {
				binding.parkDistance.setText("未定位" + "  |  ");
			}
			// 停车场类别（地面/地下/...）
			
			String tag = CommonUtils.getSystemProperty(layer.getAreaType(), layer.getParkingCategory());
			binding.parkType.setText(tag);
			
			// 停车状态
			ParkingLayerRt rt = layerInfo.getRt();
			AbstractParkSpotBinding spot = binding;
			if (rt != null) {
				// 停车场拥有车位状态
				if (rt.getTotal() >= 0 && rt.getAvail() >= 0) {
					int color = activity.getResources().getColor(R.color.mx_normal);
					// The default colour stays mx_normal unless the status matches one of the four
					// known codes.
					ParkingSpotStatus parkStatus = CommonUtils.getParkStatus(rt.getAvail(), rt.getTotal());
					String statusCode = parkStatus.code;
					if (statusCode == ParkingSpotStatus.FULL.code) {
						color = activity.getResources().getColor(R.color.spot_full_text_color);
					} else if (statusCode == ParkingSpotStatus.BUSY.code) {
						color = activity.getResources().getColor(R.color.spot_busy_text_color);
					} else if (statusCode == ParkingSpotStatus.EMPTY.code) {
						color = activity.getResources().getColor(R.color.spot_empty_text_color);
					} else if (statusCode == ParkingSpotStatus.FEW.code) {
						color = activity.getResources().getColor(R.color.spot_few_text_color);
					} else {
						statusCode = ParkingSpotStatus.UNKONW.code;
					}
					// 车位状态显示
					if (rt.getAvail() == 0) {
						spot.spotStatus.setVisibility(View.VISIBLE);
						spot.spotAlive.setVisibility(View.GONE);
						spot.spotAliveTip.setVisibility(View.GONE);
						spot.spotStatus.setTextColor(activity.getResources().getColor(R.color.park_status_over_color));
						spot.spotStatus.setText("已满");
					} else {
						spot.spotStatus.setVisibility(View.GONE);
						spot.spotAlive.setVisibility(View.VISIBLE);
						spot.spotAliveTip.setVisibility(View.VISIBLE);
						// 空车位数
						spot.spotAlive.setTextColor(color);
						spot.spotAlive.setText(new StringBuilder("").append(rt.getAvail()).toString());
					}
				} else {
					// 车位状态显示
					spot.spotStatus.setVisibility(View.VISIBLE);
					spot.spotAlive.setVisibility(View.GONE);
					spot.spotAliveTip.setVisibility(View.GONE);
					spot.spotStatus.setTextColor(activity.getResources().getColor(R.color.park_status_unkown_color));
					spot.spotStatus.setText("未知");
				}
			} else {
				// 停车状态未知
				spot.spotStatus.setText("");
				spot.spotAlive.setText("");
			}
			
			// Set on every showContent, replacing earlier listeners, and each one is given this
			// adapter.
			this.binding.detailLayout.setOnClickListener(new ParkDetailClickListener(this));
			this.binding.parkLayerNameLayout.setOnClickListener(new ParkDetailIntentListener(this));
			this.binding.routeLayout.setOnClickListener(new RouteNaviClickListener(this));
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.park_layer_list_item, container, false);
		return binding.getRoot();
	}
	
	@Override
	public void attach(Bundle savedInstanceState, Activity activity) {
		this.activity = activity;
	}



}
