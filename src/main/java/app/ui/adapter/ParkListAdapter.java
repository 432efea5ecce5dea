/*
 * Binds ParkingDetail records into RecyclerView rows showing name, address, distance from an
 * origin point, parking type and a live free-space count. The origin is set in the constructor and
 * can be moved with setOrigin, but distances change only when the rows are bound again. Each bind
 * attaches three listeners: an ItemClickListener holding the position, and a
 * ParkDetailClickListener and ParkNavigateClickListener that each hold the ParkingDetail.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.AbstractPayDialogBinding;
import app.util.CommonUtils;
import app.util2.AppUtils;

import com.amap.api.maps.model.LatLng;
import com.zaltelin.R;
import com.rallenex.biz_apollo.bo.ParkDetailRt;
import com.rallenex.biz_apollo.bo.ParkingDetail;

import java.util.ArrayList;

public class ParkListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Not copied; getItemCount and onBindViewHolder read the caller's list directly.
     */
    public ArrayList<ParkingDetail> parkingDetails;
    public double originLat;
    public double originLng;
    public Context context;
    public ParkListAdapter2.OnItemClickListener itemListener;

    public ParkListAdapter(Context context, ArrayList<ParkingDetail> parkingDetails,
                           ParkListAdapter2.OnItemClickListener listener, double originLat, double originLng) {
        LayoutInflater.from(context);
        this.parkingDetails = parkingDetails;
        this.context = context;
        this.originLat = originLat;
        this.originLng = originLng;
        this.itemListener = listener;
    }

    @Override
    public int getItemCount() {
        return parkingDetails.size();
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil ties the binding to the root view, which lets
        // onBindViewHolder retrieve it with getBinding; the holder keeps no reference to it.
        AbstractPayDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.park_list_item, parent, false);
        return new ParkListViewHolder(binding.getRoot());
    }
    
    public void setOrigin(double originLat, double originLng) {
        this.originLat = originLat;
        this.originLng = originLng;
    }
    
    public static class ParkListViewHolder extends RecyclerView.ViewHolder {

        public ParkListViewHolder(View itemView) {
            super(itemView);
        }
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AbstractPayDialogBinding binding = (AbstractPayDialogBinding) DataBindingUtil.getBinding(holder.itemView);
        ParkingDetail p = parkingDetails.get(position);
        binding.chargeText.setText(TextUtils.isEmpty(p.getParkingName()) ? "" : p.getParkingName());
        // openingType "4" shows statusText and payTime 1 shows priceText; any other value hides
        // them, which resets recycled rows.
        if ("4".equals(p.getOpeningType())) {
            binding.statusText.setVisibility(View.VISIBLE);
        } else {
            binding.statusText.setVisibility(View.GONE);
        }
        if (p.getPayTime() == 1) {
            binding.priceText.setVisibility(View.VISIBLE);
        } else {
            binding.priceText.setVisibility(View.GONE);
        }
        // A full address is used as is; otherwise province, city and district are joined. For
        // example, "A", "B", "C" gives "ABC"; a missing district gives ""; a missing province with
        // "B", "C" gives "BC".
        String address = "";
        if (AppUtils.isValidText(p.getAddress())) {
            address = p.getAddress();
        } else {
            if (AppUtils.isValidText(p.getProvince())) {
                address = p.getProvince();
            }
            // 缺少市或区时整个地址置空
            address = AppUtils.isValidText(p.getCity()) ? address + p.getCity() : "";
            address = AppUtils.isValidText(p.getDistrict()) ? address + p.getDistrict() : "";
        }
        binding.plateText.setText(address);
        String parkingType = CommonUtils.getParkingType(p.getAreaType(), p.getParkingCategory());
        
        String distanceStr = null;
        // Distance is computed only when both coordinate strings are valid, and the latitude
        // string goes first into LatLng. A string that is not numeric makes parseDouble throw
        // NumberFormatException.
        if (AppUtils.isValidText(p.getLon()) && AppUtils.isValidText(p.getLat())) {
            double lon1 = Double.parseDouble(p.getLat());
            double lat1 = Double.parseDouble(p.getLon());
            distanceStr = CommonUtils.formatDistance(CommonUtils.calcDistance(new LatLng(lon1, lat1), new LatLng(originLat, originLng)));
        }
    
        // "--" means no parking type, so timeText shows only the distance and hintText is cleared.
        // Otherwise timeText holds the distance text followed by "  |  " (or just the separator
        // when there is no distance) and hintText holds the type.
        if (!parkingType.equals("--")) {
            binding.timeText.setText((distanceStr == null ? "" : distanceStr) + "  |  ");
            binding.hintText.setText(parkingType);
        } else {
            binding.timeText.setText(distanceStr);
            binding.hintText.setText("");
        }
        
        ParkDetailRt rt = p.getRt();
        if(rt != null) {
            // The counts are used only when total and avail are both non-negative; otherwise the
            // note is shown in the unknown-status color.
            if (rt.getTotal() >= 0 && rt.getAvail() >= 0) {
                int color = CommonUtils.getParkColor(context, rt);
                // With no free spaces, the count and tip are hidden and the note is shown in the
                // over-capacity color; otherwise the free-space count is shown in the color
                // getParkColor derives from rt.
                if (rt.getAvail() == 0) {
                    binding.noteText.setVisibility(View.VISIBLE);
                    binding.amountText.setVisibility(View.GONE);
                    binding.tipText.setVisibility(View.GONE);
                    binding.noteText.setTextColor(context.getResources().getColor(R.color.park_status_over_color));
                    binding.noteText.setText("");
                } else {
                    binding.noteText.setVisibility(View.GONE);
                    binding.amountText.setVisibility(View.VISIBLE);
                    binding.tipText.setVisibility(View.VISIBLE);
                    binding.amountText.setTextColor(color);
                    binding.amountText.setText("" + rt.getAvail());
                }
            } else {
                binding.noteText.setVisibility(View.VISIBLE);
                binding.amountText.setVisibility(View.GONE);
                binding.tipText.setVisibility(View.GONE);
                binding.noteText.setTextColor(context.getResources().getColor(R.color.park_status_unkown_color));
                binding.noteText.setText("");
            }
        } else {
            // Without rt only the texts are cleared; the note, amount and tip keep whatever
            // visibility an earlier bind of this recycled view gave them.
            binding.noteText.setText("");
            binding.amountText.setText("");
        }

        binding.parkLayout.setOnClickListener(new ItemClickListener(this, position));
        binding.closeButton.setOnClickListener(new ParkDetailClickListener(this, p));
        binding.actionButton.setOnClickListener(new ParkNavigateClickListener(this, p));
        // Applies pending binding changes immediately rather than on the next frame.
        binding.executePendingBindings();
    }
    
}
