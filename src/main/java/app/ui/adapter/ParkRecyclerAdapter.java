/*
 * Renders parking entries. Each row shows the name, the address, the distance from a reference
 * point, the parking type, ETC and price markers and live availability. Rows are inflated as
 * data-binding layouts, and because the holder stores no binding, each bind looks it up again from
 * the item view. Three listeners per row handle interactions: ParkItemClickListener reports the
 * position to the shared listener, ParkDetailClickListener2 opens the detail screen and
 * RouteNavigateClickListener starts route planning to the park. The parks list must be non-null,
 * because getItemCount reads its size directly.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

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

public class ParkRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public double latitude;
    public double longitude;
    public ArrayList<ParkingInfo> parks;
    public ParkListAdapter2.OnItemClickListener listener;

    public static class ParkViewHolder extends RecyclerView.ViewHolder {
        public ParkViewHolder(View itemView) {
            super(itemView);
        }
    }

    public ParkRecyclerAdapter(Context context, ArrayList<ParkingInfo> parkingInfos, ParkListAdapter2.OnItemClickListener listener, double latitude, double longitude) {
        this.parks = parkingInfos;
        this.context = context;
        this.latitude = latitude;
        this.longitude = longitude;
        this.listener = listener;
        LayoutInflater.from(this.context);
    }

    @Override
    public int getItemCount() {
        return this.parks.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractPayDialogBinding b = (AbstractPayDialogBinding) app.util.format.CommonUtils.inflateBinding(parent, R.layout.park_list_item, parent, false);
        return new ParkViewHolder(b.getRoot());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getBinding finds a binding only because onCreateViewHolder inflated the root through
        // data binding; for a view inflated without data binding it would return null.
        AbstractPayDialogBinding b = (AbstractPayDialogBinding) DataBindingUtil.getBinding(holder.itemView);

        ParkingInfo info = parks.get(position);
        // Set the parking name or default empty string
        b.chargeText.setText(TextUtils.isEmpty(info.getParkingName()) ? "" : info.getParkingName());

        // Display parking status based on openingType
        if ("4".equals(info.getOpeningType())) {
            b.statusText.setVisibility(View.VISIBLE);
        } else {
            b.statusText.setVisibility(View.GONE); // Hidden otherwise
        }

        // Display price based on payTime
        if(info.getPayTime() == 1) {
            b.priceText.setVisibility(View.VISIBLE);
        } else {
            b.priceText.setVisibility(View.GONE);
        }

        // Show pay type (etc) if available
        if (AppUtils.isNotEmptyArray(info.getPayTypes())) {
            // Pay types are strings, so the enum's code is converted with String.valueOf before
            // the lookup; when isNotEmptyArray is false the ETC marker is hidden.
            boolean canPayByEtc = Arrays.asList(info.getPayTypes()).contains(String.valueOf(PayType.etc.code));
            if(canPayByEtc) {
                b.titleText.setVisibility(View.VISIBLE);
            } else {
                b.titleText.setVisibility(View.GONE);
            }
        } else {
            b.titleText.setVisibility(View.GONE);
        }

        // Show parking address
        String addrText = CommonUtils.getAddressText(info);
        b.plateText.setText(addrText);

        // Get parking type (area type and parking category)
        String parkingType = CommonUtils.getParkingType(info.getAreaType(), info.getParkingCategory());

        // Calculate the distance between the reference location and the parking location
        String distanceText = CommonUtils.formatDistance(CommonUtils.calcDistance(new LatLng(info.getLat(), info.getLon()), new LatLng(latitude, longitude)));

        // For the "--" result only the distance is shown and the hint is cleared; for any other
        // type the distance gets a two-space bar separator and the type goes into the hint.
        if(!parkingType.equals("--")) {
            b.timeText.setText(distanceText + "  |  ");
            b.hintText.setText(parkingType);
        } else {
            b.timeText.setText(distanceText);
            b.hintText.setText("");
        }

        // Show parking status based on availability
        ParkDetailRt rt = info.getParkDetailRt();
        if (rt != null) {
            // A negative total or available count is treated as unknown status. For example, total
            // 50 with 0 available shows the full note, and total 50 with 12 available shows "12"
            // in the color from getParkColor.
            if (rt.getTotal() >= 0 && rt.getAvail() >= 0) {
                int color = app.util.CommonUtils.getParkColor(context, rt);
                if (rt.getAvail() == 0) { // No available spots
                    b.noteText.setVisibility(View.VISIBLE);
                    b.amountText.setVisibility(View.GONE);
                    b.tipText.setVisibility(View.GONE);
                    app.util.format.CommonUtils.setTextColorFromContext(context, R.color.park_status_over_color, b.noteText);
                    b.noteText.setText("");
                } else { // Available spots
                    b.noteText.setVisibility(View.GONE);
                    b.amountText.setVisibility(View.VISIBLE);
                    b.tipText.setVisibility(View.VISIBLE);
                    b.amountText.setTextColor(color);
                    b.amountText.setText(app.util.format.CommonUtils.newBuilderFrom("").append(rt.getAvail()).toString());
                }
            } else { // Unknown parking status
                b.noteText.setVisibility(View.VISIBLE);
                b.amountText.setVisibility(View.GONE);
                b.tipText.setVisibility(View.GONE);
                app.util.format.CommonUtils.setTextColorFromContext(context, R.color.park_status_unkown_color, b.noteText);
                b.noteText.setText("");
            }
        } else {
            // If no data is available for the parking spot
            b.noteText.setText("");
            // Only the texts are cleared here; the visibilities keep whatever an earlier bind of
            // this recycled view set.
            b.amountText.setText("");
        }

        // Set click listeners for interactions
        b.parkLayout.setOnClickListener(new ParkItemClickListener(this, position));
        b.closeButton.setOnClickListener(new ParkDetailClickListener2(this, info));
        b.actionButton.setOnClickListener(new RouteNavigateClickListener(this, info));
        // Runs the pending binding now, so the row is complete before it is drawn.
        b.executePendingBindings();
    }

}
