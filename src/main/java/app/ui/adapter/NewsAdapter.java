/*
 * Builds a ListView's rows from the news list held by NewsListActivity, which news() reads on
 * every call rather than copying. getItemViewType sorts each position by its picture count into
 * three row layouts. A fourth, footer type covers the extra position added while hasMore is set.
 * getView reuses convertView's binding when one is given and otherwise inflates the layout for
 * that type, then fills the title, reading count and relative time. Rows, and each picture in the
 * many-picture layout, get click objects built from this adapter and the position.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.zaltelin.R;
import com.zaltelin.ui.NewsListActivity;

import java.util.Arrays;
import java.util.List;

import app.community.bean.News;
import app.databinding2.InformationItemBinding;
import app.databinding2.InformationItemBinding2;
import app.databinding2.InformationItemBinding3;
import app.util2.AppUtils;

/**
 * The rows of the news list (NewsListActivity's list): a news item without pictures, with one or
 * two (the first shown), or with three and more (a row of pictures); each row and picture opens
 * the item through the item click listener. While hasMore is set, a last row tells that the list
 * holds all the news.
 */
public class NewsAdapter extends BaseAdapter {

    /** What a tap on a row or a picture calls. */
    public interface OnItemClickListener extends app.ui.NewsItemClickListener {
    }

    public interface NewsItemClickCallback extends OnItemClickListener {
    }

    public final NewsListActivity activity;
    public OnItemClickListener itemClickListener;
    public boolean hasMore;

    public NewsAdapter(NewsListActivity activity, OnItemClickListener itemClickListener) {
        this.activity = activity;
        this.itemClickListener = itemClickListener;
    }

    public static OnItemClickListener getItemClickListener(NewsAdapter adapter) {
        return adapter.itemClickListener;
    }

    public final List<News> news() {
        // The list is read anew each time, so getCount, getItem and getView always see the
        // activity's current list.
        return NewsListActivity.getNewsList(activity);
    }

    @Override
    public int getCount() {
        // With 5 news items and hasMore set, the count is 6 and position 5 is the footer.
        return news().size() + (hasMore ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        // The footer position has no News, so it returns null.
        return position < news().size() ? news().get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Four types let the ListView recycle a convertView only into a row of the same layout,
        // which the getBinding calls in getView depend on.
        return 4;
    }

    /** 0 no picture, 1 one or two, 2 three and more, 3 the last row. */
    @Override
    public int getItemViewType(int position) {
        if (position >= news().size()) {
            return 3;
        }
        String[] pictures = news().get(position).pictureUrls;
        int count = pictures == null ? 0 : pictures.length;
        // For example, 2 pictures give type 1 and 3 pictures give type 2; a null or empty picture
        // array gives type 0.
        return count == 0 ? 0 : count < 3 ? 1 : 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        int type = getItemViewType(position);
        if (type == 3) {
            // The footer has no data to bind, so a recycled footer view is returned as it is.
            return convertView != null ? convertView : inflater.inflate(R.layout.comment_no_more_layout, parent, false);
        }
        News item = news().get(position);
        String reading = item.getReadingNum() + "阅读";
        // The publish time is in seconds and is scaled to milliseconds for formatRelativeTime.
        String time = AppUtils.formatRelativeTime((long) (item.getPubDatetime() * 1000.0));
        View row;
        if (type == 0) {
            InformationItemBinding2 binding = convertView != null ? DataBindingUtil.getBinding(convertView)
                    : DataBindingUtil.inflate(inflater, R.layout.news_no_image_recycler_item, parent, false);
            binding.tagTextView.setText(item.getTitle());
            binding.nameTv.setText(reading);
            binding.valueTv.setText(time);
            row = binding.getRoot();
        } else if (type == 1) {
            InformationItemBinding3 binding = convertView != null ? DataBindingUtil.getBinding(convertView)
                    : DataBindingUtil.inflate(inflater, R.layout.news_single_image_recycler_item, parent, false);
            binding.titleTv.setText(item.getTitle());
            binding.readCountTv.setText(reading);
            binding.timeTv.setText(time);
            // Only the first picture is shown, with placeholder and error drawables for loading
            // and for failure.
            Glide.with(activity).load(item.pictureUrls[0])
                    .placeholder(ContextCompat.getDrawable(activity, R.drawable.new_list_cover_placeholder_icon))
                    .error(ContextCompat.getDrawable(activity, R.drawable.new_list_cover_errorr_icon))
                    .into(binding.imageIv);
            row = binding.getRoot();
        } else {
            InformationItemBinding binding = convertView != null ? DataBindingUtil.getBinding(convertView)
                    : DataBindingUtil.inflate(inflater, R.layout.news_more_image_recycler_item, parent, false);
            binding.titleTag.setText(item.getTitle());
            binding.readCountText.setText(reading);
            binding.timeText.setText(time);
            // A new horizontal picture adapter is made on each bind; its listener is a
            // PhotoClickTarget built with this row's position.
            NewsPhotoAdapter photos = new NewsPhotoAdapter(Arrays.asList(item.pictureUrls));
            photos.listener = new PhotoClickTarget(this, position);
            binding.imageList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            binding.imageList.setAdapter(photos);
            row = binding.getRoot();
        }
        // Rows of all three news types share one click target built from this adapter and the
        // position.
        row.setOnClickListener(new PhotoCategoryClickListener(this, position));
        return row;
    }
}
