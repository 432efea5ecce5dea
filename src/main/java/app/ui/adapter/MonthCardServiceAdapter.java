/*
 * Lists bought services, one row per BoughtService, with the product name, the plate and its color
 * icon, the city name for cityId and a deadline count. Each bind attaches three click handlers:
 * the row goes to ServiceClickListener, the status text opens the service description through
 * ServiceActionClickListener, and the subtitle opens the car-authentication dialog through
 * ServiceAuthClickListener and showCarAuthDialog. Confirming that dialog runs
 * CarIdentityUploadListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import app.dialog2.ConfirmDialog;
import app.databinding2.DetailBaseBinding;
import app.parking.config.ConfigManager;
import app.util.format.CommonUtils;
import app.util.view.CarColorUtils;

import com.zaltelin.R;
import com.rallenex.biz_apollo.bo.BoughtService;

import java.util.List;

public class MonthCardServiceAdapter extends RecyclerView.Adapter {
    public String cityId;
    public Context context;
    public OnCategorySelectedListener listener;
    public List<BoughtService> services;

    public static class MonthCardServiceViewHolder extends RecyclerView.ViewHolder {
        public DetailBaseBinding binding;

        public MonthCardServiceViewHolder(View v, DetailBaseBinding b) {
            super(v);
            this.binding = b;
        }
    }

    public MonthCardServiceAdapter(Context context, String cityId) {
        this.context = context;
        this.cityId = cityId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DetailBaseBinding b = (DetailBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.apollo_month_card_order_item_layout, null, false);
        return new MonthCardServiceViewHolder(b.getRoot(), b);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MonthCardServiceViewHolder vh = (MonthCardServiceViewHolder) holder;
        if (position < this.services.size()) {
            BoughtService bs = this.services.get(position);
            vh.binding.timeText.setText(bs.getProductName());
            // Three cases by deadline: 7 shows "7" in the common text color, 0 uses red, and a
            // negative value uses the hint color; the last two cases replace the number.
            if (bs.getDeadline() > 0) {
                CommonUtils.setTextColorFromContext(this.context, R.color.common_text_color, vh.binding.actionText);
                vh.binding.actionText.setText(CommonUtils.newBuilderFrom("").append(bs.getDeadline()).append("").toString());
            } else if (bs.getDeadline() == 0) {
                CommonUtils.setTextColorFromContext(this.context, R.color.red_color, vh.binding.actionText);
                vh.binding.actionText.setText("");
            } else {
                CommonUtils.setTextColorFromContext(this.context, R.color.hint_color, vh.binding.actionText);
                vh.binding.actionText.setText("");
            }
            vh.itemView.setOnClickListener(new ServiceClickListener(this, bs, position));
            // Looks up the city by the cityId given to the constructor, so every row shows the
            // same city name.
            vh.binding.priceText.setText(ConfigManager.getInstance().getCity(this.cityId).getName());
            vh.binding.divider.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            vh.binding.titleText.setText(bs.getCarId());
            vh.binding.imageView.setImageResource(CarColorUtils.getCarIconRes(bs.getPlateColor()));
            vh.binding.statusText.setOnClickListener(new ServiceActionClickListener(this, bs));
            // The deadline text is shown when any of the three flags is true; otherwise the
            // subtitle, which opens the authentication dialog, takes its place.
            if (bs.isZalteLin() || bs.isHasAuthorization() || bs.isCertificationStatus()) {
                vh.binding.subtitleText.setVisibility(View.GONE);
                vh.binding.actionText.setVisibility(View.VISIBLE);
            } else {
                vh.binding.subtitleText.setVisibility(View.VISIBLE);
                vh.binding.actionText.setVisibility(View.GONE);
            }
            vh.binding.subtitleText.setOnClickListener(new ServiceAuthClickListener(this, bs));
        }
    }

    @Override
    public int getItemCount() {
        return this.services == null ? 0 : this.services.size();
    }

    /**
     * Builds a ConfirmDialog whose sure callback opens the identity upload for this service's car.
     * Any exception from show() is caught and printed, so it does not reach the click handler.
     */
    public final void showCarAuthDialog(BoughtService bs) {
        ConfirmDialog alertDialog = new ConfirmDialog(this.context, R.style.Dialog, "如需查看线下月卡，请先进行车辆认证", "", "", new CarIdentityUploadListener(this, bs), null);
        try {
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
