/*
 * BaseAdapter for home menu entries; each row shows an icon, a title, an unread badge and a corner
 * label. Known jump-link keys map to bundled drawables. Other entries load their icon URL through
 * Glide into a NavigatorIconTarget sized 50dp square, or fall back to a white color.
 * showUnreadBadge and the items are read at bind time, so changes show only after the list is
 * redrawn.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import app.parking.model.HomeMenuKeys;
import app.parking.model2.MenuItem;
import app.util.CommonUtils;
import app.util2.AppUtils;

import com.bumptech.glide.Glide;
import com.zaltelin.R;

import java.util.ArrayList;

public class NavigatorAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<MenuItem> items;
    /**
     * Affects only the arrearage-pay entry; every other entry hides its unread mark.
     */
    public boolean showUnreadBadge;

    public NavigatorAdapter(Context context, ArrayList<MenuItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the four child views so findViewById runs once per inflated row; the holder is stored
     * as the row's tag.
     */
    class ViewHolder {
        public ImageView iconView;
        public ImageView unreadView;
        public TextView titleView;
        public TextView cornerView;

        public ViewHolder() {}
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_navigator_item, parent, false);
            holder.iconView = convertView.findViewById(R.id.home_navigator_item_iv);
            holder.unreadView = convertView.findViewById(R.id.home_navigator_item_unread_iv);
            holder.titleView = convertView.findViewById(R.id.home_navigator_item_tv);
            holder.cornerView = convertView.findViewById(R.id.home_navigator_item_corner_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        final MenuItem item = items.get(position);

        // The jump link is the key for both the local icon choice and the unread badge.
        String menuKey = item.getJumpLink();

        /**
         * 提前进行对于本地图片的赋予操作
         */
        if (HomeMenuKeys.arrearagePayKey.equals(menuKey)) {
            holder.iconView.setImageResource(R.drawable.menu_arrearage_pay_icon);
        } else if (HomeMenuKeys.monthServiceKey.equals(menuKey)) {
            holder.iconView.setImageResource(R.drawable.menu_month_service_icon);
        } else if (HomeMenuKeys.newsKey.equals(menuKey)) {
            holder.iconView.setImageResource(R.drawable.menu_news_icon);
        } else if (HomeMenuKeys.inroadMonthCardKey.equals(menuKey)) {
            holder.iconView.setImageResource(R.drawable.menu_inroad_month_card);
        } else if (HomeMenuKeys.apolloInroadMonthCardKey.equals(menuKey)) {
            holder.iconView.setImageResource(R.drawable.menu_inroad_month_card);
        } else if (HomeMenuKeys.inroadPayCardKey.equals(menuKey)) {
            holder.iconView.setImageResource(R.drawable.menu_inroad_pay_card);
        } else if (AppUtils.isValidText(item.getIcon())) {
            // Loads asynchronously. The target gets this row's holder and a 50dp square size
            // converted to pixels.
            Glide.with(this.context).load(item.getIcon()).asBitmap().into(new NavigatorIconTarget(this, CommonUtils.dpToPx(this.context, 50), CommonUtils.dpToPx(this.context, 50), holder));
        } else {
            // An explicit fallback resets a recycled icon that may still show a previous entry's
            // image.
            holder.iconView.setImageResource(R.color.whiteColor);
        }

        if (AppUtils.isValidText(item.getTitle())) {
            holder.titleView.setText(item.getTitle());
        } else {
            // Clearing the text stops a recycled row from showing the previous title.
            holder.titleView.setText("");
        }

        if (HomeMenuKeys.arrearagePayKey.equals(menuKey) && showUnreadBadge) {
            holder.unreadView.setVisibility(View.VISIBLE);
        } else {
            holder.unreadView.setVisibility(View.GONE);
        }

        if (AppUtils.isValidText(item.getCorner())) {
            holder.cornerView.setText(item.getCorner());
            holder.cornerView.setVisibility(View.VISIBLE);
            // mutate gives this view its own background drawable, so recoloring leaves other rows
            // alone. The background must be a GradientDrawable for the cast, and Color.parseColor
            // throws IllegalArgumentException on a malformed color string.
            if (AppUtils.isValidText(item.getBackgroundColor())) {
                ((GradientDrawable) holder.cornerView.getBackground().mutate()).setColor(Color.parseColor(item.getBackgroundColor()));
            } else {
                ((GradientDrawable) holder.cornerView.getBackground().mutate()).setColor(ContextCompat.getColor(context, R.color.menu_corner_default_color));
            }
        } else {
            holder.cornerView.setText("");
            // With no corner text the label is removed from the layout.
            holder.cornerView.setVisibility(View.GONE);
        }

        return convertView;
    }

}
