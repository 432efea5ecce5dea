package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import app.databinding2.AbstractPayDialogBinding;
import app.parking.enums.PayType;
import app.parking.model2.ParkingInfo;
import app.util.CommonUtils;
import app.util2.AppUtils;

import com.amap.api.maps.model.LatLng;
import com.zaltelin.R;
import com.rallenex.biz_apollo.bo.ParkDetailRt;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Adapter for displaying a list of parking points (parks) within the app.
 * It handles displaying park information such as name, distance, status, and pricing.
 * Also manages position selection and onclick listeners.
 */
public class ParkListAdapter2 extends BaseAdapter {

    public Context context;
    public double latitude;
    public double longitude;
    public ArrayList<ParkingInfo> parkList;
    public OnItemClickListener listener;  // Listener for item click events
    public int selectedPosition = -1;

    // Interface for item click callbacks
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Constructor for ParkListAdapter2.
     *
     * @param context    The context in which the adapter is used.
     * @param parkList   The list of parking data to be displayed.
     * @param listener   The listener for item click events.
     * @param latitude   Latitude of the reference point for distances.
     * @param longitude  Longitude of the reference point for distances.
     */
    public ParkListAdapter2(Context context, ArrayList<ParkingInfo> parkList, OnItemClickListener listener, double latitude, double longitude) {
        this.context = context;
        this.parkList = parkList;
        this.latitude = latitude;
        this.longitude = longitude;
        this.listener = listener;
        computeDistances();
    }

    @Override
    public int getCount() {
        return parkList.size();
    }

    @Override
    public Object getItem(int position) {
        return parkList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Handles the view for each item in the list.
     * Inflates the layout, sets the parking information, and handles interactions like click events.
     *
     * @param position    The position of the item in the list.
     * @param convertView The recycled view to reuse (if available).
     * @param parent      The parent view group.
     * @return The view for the item.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        AbstractPayDialogBinding holder = null;
        if (view == null) {
            holder = (AbstractPayDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.park_list_item, parent, false);
            view = holder.getRoot();
            view.setTag(holder);
        } else {
            holder = (AbstractPayDialogBinding) view.getTag();
        }

        ParkingInfo info = parkList.get(position);

        // Update background based on selected position
        if (selectedPosition == position) {
            holder.parkLayout.setBackgroundResource(R.drawable.spot_list_bg_selector);
        } else {
            holder.parkLayout.setBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        }

        // Set parking name
        holder.chargeText.setText(AppUtils.isValidText(info.getParkingName()) ? info.getParkingName() : "");
        // Calculate and display distance
        String distance = CommonUtils.formatDistance(CommonUtils.calcDistance(
                new LatLng(info.getLat(), info.getLon()),
                new LatLng(latitude, longitude)));
        holder.timeText.setText(distance);

        // Show the price marker when the pay time flag is 1
        if (info.getPayTime() == 1) {
            holder.priceText.setVisibility(View.VISIBLE);
        } else {
            holder.priceText.setVisibility(View.GONE);
        }

        // Show the status marker for opening type "4"
        if ("4".equals(info.getOpeningType())) {
            holder.statusText.setVisibility(View.VISIBLE);
        } else {
            holder.statusText.setVisibility(View.GONE);
        }

        // Show the ETC title if ETC is among the pay types
        if (AppUtils.isNotEmptyArray(info.getPayTypes())) {
            boolean canPayByEtc = Arrays.asList(info.getPayTypes()).contains(String.valueOf(PayType.etc.code));
            if(canPayByEtc) {
                holder.titleText.setVisibility(View.VISIBLE);
            } else {
                holder.titleText.setVisibility(View.GONE);
            }
        } else {
            // Default to gone
            holder.titleText.setVisibility(View.GONE);
        }

        // Show parking address
        String addr = CommonUtils.getAddressText(info);
        holder.plateText.setText(addr);

        String parkType = app.util.CommonUtils.getParkingType(info.getAreaType(), info.getParkingCategory());
        if(!parkType.equals("--")) {
            holder.timeText.setText(info.getDisplayName() + "  |  ");
            holder.hintText.setText(parkType);
        } else {
            holder.timeText.setText(info.getDisplayName());
            holder.hintText.setText("");
        }

        // Show parking status based on availability
        ParkDetailRt rt = info.getParkDetailRt();
        if (rt != null) {
            if (rt.getTotal() >= 0 && rt.getAvail() >= 0) {
                int color = app.util.CommonUtils.getParkColor(context, rt);
                if (rt.getAvail() == 0) { // No available spots
                    holder.noteText.setVisibility(View.VISIBLE);
                    holder.amountText.setVisibility(View.GONE);
                    holder.tipText.setVisibility(View.GONE);
                    app.util.format.CommonUtils.setTextColorFromContext(context, R.color.park_status_over_color, holder.noteText);
                    holder.noteText.setText("");
                } else { // Available spots
                    holder.noteText.setVisibility(View.GONE);
                    holder.amountText.setVisibility(View.VISIBLE);
                    holder.tipText.setVisibility(View.VISIBLE);
                    holder.amountText.setTextColor(color);
                    holder.amountText.setText(app.util.format.CommonUtils.newBuilderFrom("").append(rt.getAvail()).toString());
                }
            } else { // Unknown parking status
                holder.noteText.setVisibility(View.VISIBLE);
                holder.amountText.setVisibility(View.GONE);
                holder.tipText.setVisibility(View.GONE);
                app.util.format.CommonUtils.setTextColorFromContext(context, R.color.park_status_unkown_color, holder.noteText);
                holder.noteText.setText("");
            }
        } else {
            // If no data is available for the parking spot
            holder.noteText.setText("");
            holder.amountText.setText("");
        }

        // Set click listeners for interactions
        holder.parkLayout.setOnClickListener(new RelayClickListener(this, position));
        holder.closeButton.setOnClickListener(new OpenParkDetailListener(this, info));
        holder.actionButton.setOnClickListener(new NavigateRouteListener(this, info));
        return view;
    }


    // Accessors used by the item listeners (RelayClickListener, OpenParkDetailListener, NavigateRouteListener)
    public static Context getContext(ParkListAdapter2 adapter) {
        return adapter.context;
    }

    public static double getLatitude(ParkListAdapter2 adapter) {
        return adapter.latitude;
    }

    public static double getLongitude(ParkListAdapter2 adapter) {
        return adapter.longitude;
    }

    public static OnItemClickListener getListener(ParkListAdapter2 adapter) {
        return adapter.listener;
    }

    // Stores each park's formatted distance from the reference point
    public final void computeDistances() {
        for (ParkingInfo item : parkList) {
            item.setLat(item.getLat());
            item.setLon(item.getLon());
            item.setDisplayName(CommonUtils.formatDistance(CommonUtils.calcDistance(new LatLng(item.getLat(), item.getLon()),
                    new LatLng(latitude, longitude))));
        }
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();  // Notify adapter when data changes
    }
}
