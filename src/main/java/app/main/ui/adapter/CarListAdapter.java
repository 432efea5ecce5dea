/*
 * RecyclerView adapter that binds each MenuItem of the public items list into a home_menu_item row
 * through data binding. The icon is a bundled drawable when the item's jump link matches one of
 * the known HomeMenuKeys. Otherwise it is the item's icon address loaded with Glide, and otherwise
 * it is cleared. Callers fill or replace items and must notify the adapter themselves. A tap
 * reports the bound position to onItemClickListener if one is set.
 */
package app.main.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zaltelin.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.ItemTextImageBinding;
import app.parking.model.HomeMenuKeys;
import app.parking.model2.MenuItem;
import app.ui.adapter.OnCategorySelectedListener;
import app.util2.AppUtils;

/**
 * The Home tab's menu as a two-column list (cities without the full menu grid): each entry shows
 * its icon, title and description (home_menu_item); a tap hands its position to
 * onItemClickListener.
 */
public class CarListAdapter extends RecyclerView.Adapter<CarListAdapter.Holder> {

    public final Context context;
    /**
     * The list starts empty, so getItemCount is 0 until a caller supplies items.
     */
    public List<MenuItem> items = new ArrayList<>();
    public OnCategorySelectedListener onItemClickListener;

    public static class Holder extends RecyclerView.ViewHolder {
        public final ItemTextImageBinding binding;

        public Holder(ItemTextImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public CarListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTextImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.home_menu_item, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        MenuItem item = items.get(position);
        String menuKey = item.getJumpLink();
        // equals is called on the constant keys, so a null jump link just falls through. The first
        // match wins: an item with inroadPayCardKey and an icon address shows the bundled
        // drawable, and Glide is never called.
        if (HomeMenuKeys.arrearagePayKey.equals(menuKey)) {
            holder.binding.iconIv.setImageResource(R.drawable.menu_arrearage_pay_icon);
        } else if (HomeMenuKeys.monthServiceKey.equals(menuKey)) {
            holder.binding.iconIv.setImageResource(R.drawable.menu_month_service_icon);
        } else if (HomeMenuKeys.newsKey.equals(menuKey)) {
            holder.binding.iconIv.setImageResource(R.drawable.menu_news_icon);
        } else if (HomeMenuKeys.inroadMonthCardKey.equals(menuKey) || HomeMenuKeys.apolloInroadMonthCardKey.equals(menuKey)) {
            holder.binding.iconIv.setImageResource(R.drawable.menu_inroad_month_card);
        } else if (HomeMenuKeys.inroadPayCardKey.equals(menuKey)) {
            holder.binding.iconIv.setImageResource(R.drawable.menu_inroad_pay_card);
        } else if (AppUtils.isValidText(item.getIcon())) {
            Glide.with(context).load(item.getIcon()).into(holder.binding.iconIv);
        } else {
            // The icon is cleared explicitly because a recycled row would otherwise keep the
            // previous item's icon.
            holder.binding.iconIv.setImageDrawable(null);
        }
        // Missing or invalid text becomes an empty string, so a recycled row never shows a stale
        // title or description.
        holder.binding.titleTv.setText(AppUtils.isValidText(item.getTitle()) ? item.getTitle() : "");
        holder.binding.descTv.setText(AppUtils.isValidText(item.getMenuDes()) ? item.getMenuDes() : "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // This passes the position captured at bind time, which is the row's position
                    // when it was last bound.
                    onItemClickListener.select(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
