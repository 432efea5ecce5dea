/*
 * A RecyclerView adapter that shows a list of image urls as square cells in a fixed number of
 * columns. The constructor computes spacing, grid width and cell size once from the screen width.
 * onBindViewHolder applies those sizes, anchors each cell by its column, attaches both click
 * listeners, resets the holder state and starts a Glide load. ImageViewHolder switches between the
 * image and an overlay, and GridSelectClickListener uses loadImage to bring the image back.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.databinding2.AvatarItemBaseBinding;
import app.core.ui.widget.image.RoundedCornersTransform;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zaltelin.R;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends RecyclerView.Adapter {
    public Context context;

    public int columns;

    /**
     * Image urls, loaded by position. getItemCount treats null as an empty grid.
     */
    public List<String> ids = new ArrayList<>();
    /**
     * The gap between cells in pixels; the constructor sets it to 10dp.
     */
    public int spacing = 0;
    public int gridWidth;
    public int cellSize;

    /**
     * Receives the position of a tapped cell through GridItemClickListener. May be null.
     */
    public OnCategorySelectedListener listener;

    /**
     * Chooses the rounded-corner transform in loadImage. It is read at each load, so changing it
     * affects only later loads.
     */
    public boolean rounded = false;

    public ImageGridAdapter(Context context, int columns) {
        this.context = context;

        this.columns = columns;

        spacing = CommonUtils.dpToPx(context, 10);

        // Screen width minus 15dp on each side. At 1080px width and density 3, this is 1080 - 90 =
        // 990.
        this.gridWidth = context.getResources().getDisplayMetrics().widthPixels - CommonUtils.dpToPx(context, 15) * 2;

        // Integer division with that example, 3 columns and 30px spacing: (990 - 60) / 3 = 310.
        // Columns must be positive, or this throws ArithmeticException.
        this.cellSize = (gridWidth - spacing * (columns - 1)) / columns;
    }

    public final void loadImage(ImageViewHolder holder, String url) {
        // Both branches share the placeholder and listener; only the rounded branch adds
        // RoundedCornersTransform. The application context ties the request to the application's
        // lifetime rather than to an activity.
        if (rounded) {
            DrawableTypeRequest<String> request = Glide.with(context.getApplicationContext()).load(url);
            request.placeholder(ContextCompat.getDrawable(context, R.drawable.new_list_cover_placeholder_icon));
            request.transform(new RoundedCornersTransform(context, 10, 5));
            // A new listener per load carries the holder and url of that request.
            request.listener(new ImageLoadListener(holder, url));
            request.into(holder.binding.avatarIv);
        } else {
            DrawableTypeRequest<String> request = Glide.with(context.getApplicationContext()).load(url);
            request.placeholder(ContextCompat.getDrawable(context, R.drawable.new_list_cover_placeholder_icon));
            request.listener(new ImageLoadListener(holder, url));
            request.into(holder.binding.avatarIv);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder holder = (ImageViewHolder) viewHolder;

        LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) holder.binding.avatarIv.getLayoutParams();

        LinearLayout.LayoutParams maskParams = (LinearLayout.LayoutParams) holder.binding.contentLayout.getLayoutParams();

        RecyclerView.LayoutParams cellParams = (RecyclerView.LayoutParams) holder.binding.footerLayout.getLayoutParams();

        // Each cell takes an equal share of the grid width (330 in the example). The height is the
        // image size plus one spacing (340), leaving room for the bottom margin.
        cellParams.width = gridWidth / columns;
        cellParams.height = cellSize + spacing;

        holder.binding.footerLayout.setLayoutParams(cellParams);

        // Sizes and gravity apply only when the image already has LinearLayout params.
        if (imageParams != null) {
            imageParams.width = cellSize;
            imageParams.height = cellSize;
            imageParams.bottomMargin = spacing;

            holder.binding.avatarIv.setLayoutParams(imageParams);

            // The column index picks the gravity: first column left, last column right, others
            // centred. With one column, p is always 0, so cells are left-aligned.
            int p = position % columns;

            if (p == 0) {
                holder.binding.footerLayout.setGravity(Gravity.LEFT);
            } else if (p == (columns - 1)) {
                holder.binding.footerLayout.setGravity(Gravity.RIGHT);
            } else {
                holder.binding.footerLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            }
        }

        if (maskParams != null) {
            maskParams.width = cellSize;
            maskParams.height = cellSize;
            maskParams.bottomMargin = spacing;

            holder.binding.contentLayout.setLayoutParams(maskParams);
        }

        // A new listener per bind keeps the captured position in step with the recycled holder.
        holder.itemView.setOnClickListener(new GridItemClickListener(this, position));

        // Saved on the holder so GridSelectClickListener can reload the same url later.
        String url = holder.url = ids.get(position);

        // Holders are recycled, so each bind returns to the unchecked image state before loading.
        holder.setState(false, false);

        holder.binding.contentLayout.setOnClickListener(new GridSelectClickListener(this, holder));

        loadImage(holder, url);
    }

    @Override
    public int getItemCount() {
        return ids == null ? 0 : ids.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AvatarItemBaseBinding binding = (AvatarItemBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_grid_image_item, parent, false);
        return new ImageViewHolder(binding.getRoot(), binding);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public AvatarItemBaseBinding binding;
        public String url;
        public boolean checked;
        public boolean expanded;

        public ImageViewHolder(View itemView, AvatarItemBaseBinding binding) {
            super(itemView);

            this.binding = binding;
        }

        /**
         * Checked hides the image and shows the overlay; unchecked does the reverse. expanded is
         * only stored here and is read by GridSelectClickListener.
         */
        public void setState(boolean checked, boolean expanded) {
            this.checked = checked;
            this.expanded = expanded;

            if (checked) {
                binding.avatarIv.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);

                binding.nameTv.setText(expanded ? "" : "");
            } else {
                binding.avatarIv.setVisibility(View.VISIBLE);
                binding.contentLayout.setVisibility(View.GONE);
            }
        }
    }

    public class ImageLoadListener implements RequestListener<String, GlideDrawable> {
        public ImageViewHolder holder;
        public String url;

        public ImageLoadListener(ImageViewHolder holder, String url) {
            this.holder = holder;
            this.url = url;
        }

        /**
         * Returning false leaves the failure to Glide's normal handling on the target.
         */
        @Override
        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
            return false;
        }
    }
}
