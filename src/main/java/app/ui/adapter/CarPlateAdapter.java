/*
 * Lists the car plates of one month-card order inside a nested RecyclerView. setPlates splits a
 * comma-separated string into the plates array, onBindViewHolder splits each entry into plate text
 * and a color code for the icon, and each row's click goes through CarItemClickListener to the
 * shared listener field. MonthCardAdapter sets the plates and the listener and then calls
 * notifyDataSetChanged itself, because setPlates does not notify.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import app.databinding2.ImageTextItemBinding;
import app.util.view.CarColorUtils;
import app.util2.AppUtils;

import com.zaltelin.R;

public class CarPlateAdapter extends RecyclerView.Adapter {
    public Context context;
    public OnCategorySelectedListener listener;
    public String[] plates;

    public static class CarPlateViewHolder extends RecyclerView.ViewHolder {
        public ImageTextItemBinding binding;

        public CarPlateViewHolder(View v, ImageTextItemBinding b) {
            super(v);
            this.binding = b;
        }
    }

    public CarPlateAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears the array first, so text that fails isValidText leaves zero items; for example
     * "A1-2,B3" gives two entries.
     */
    public void setPlates(String v) {
        this.plates = null;
        if (AppUtils.isValidText(v)) {
            this.plates = v.split(",");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageTextItemBinding b = (ImageTextItemBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.month_card_order_car_item, null, false);
        return new CarPlateViewHolder(b.getRoot(), b);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CarPlateViewHolder vh = (CarPlateViewHolder) holder;
        // Guards against plates being null or shorter than the requested position.
        if (this.plates != null && this.plates.length > position) {
            try {
                // Entries look like "<plate>-<color code>"; without the suffix the default icon is used
                int index = this.plates[position].lastIndexOf("-");
                if (index >= 0) {
                    // For "A1-2" the index is 2, the parsed color code is 2 and the title becomes
                    // "A1"; a non-numeric suffix makes parseInt throw, and the catch below prints
                    // it.
                    int clr = Integer.parseInt(this.plates[position].substring(index + 1));
                    vh.binding.titleText.setText(this.plates[position].substring(0, index));
                    vh.binding.iconImage.setImageResource(CarColorUtils.getCarIconRes(clr));
                } else {
                    vh.binding.titleText.setText(this.plates[position]);
                    vh.binding.iconImage.setImageResource(CarColorUtils.getCarIconRes(1));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Attached outside the try, so a row whose entry failed to parse is still clickable.
            vh.itemView.setOnClickListener(new CarItemClickListener(this, position));
        }
    }

    @Override
    public int getItemCount() {
        return this.plates == null ? 0 : this.plates.length;
    }
}
