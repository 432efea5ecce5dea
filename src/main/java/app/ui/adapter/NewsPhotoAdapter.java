/*
 * Shows a list of photo URLs as Glide-loaded images, each requested at a fixed size with
 * placeholder and error drawables. Rows keep no binding reference. Each bind recovers the row's
 * data binding from its root view and attaches a NewsPhotoClickListener that reads the adapter's
 * listener field when the photo is clicked.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.util.FormatUtils;
import app.databinding2.RoundAvatarBinding;
import app.util.format.CommonUtils;
import app.util2.AppUtils;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.zaltelin.R;

import java.util.List;

public class NewsPhotoAdapter extends RecyclerView.Adapter {

    public List<String> photoUrls;
    public PhotoSelectionListener listener;

    public NewsPhotoAdapter(final List<String> photoUrls) {
        this.photoUrls = photoUrls;
    }

    @Override
    public int getItemCount() {
        // A null list, or one that isNotEmptyList rejects, gives zero rows.
        return AppUtils.isNotEmptyList(photoUrls) ? photoUrls.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewsPhotoHolder nph = (NewsPhotoHolder) holder;
        // The holder stores no binding, so the binding is looked up from the item view. This
        // depends on onCreateViewHolder having inflated the row through data binding.
        RoundAvatarBinding vb = (RoundAvatarBinding) DataBindingUtil.getBinding(nph.itemView);
        Context context = vb.avatarIv.getContext();
        DrawableTypeRequest<String> request = Glide.with(vb.avatarIv.getContext())
                .load(photoUrls.get(position));
        // The image is requested at 108 by 81 dp, converted to pixels for the current display
        // density.
        request.override(FormatUtils.dpToPx(context, 108.0F), FormatUtils.dpToPx(context, 81.0F));
        request.placeholder(ContextCompat.getDrawable(context, R.drawable.new_list_cover_placeholder_icon));
        request.error(ContextCompat.getDrawable(context, R.drawable.new_list_cover_errorr_icon));
        request.into(vb.avatarIv);
        vb.getRoot().setOnClickListener(new NewsPhotoClickListener(this, position));
        // Applies pending binding changes at once instead of waiting for the next frame.
        vb.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding vb = (RoundAvatarBinding) CommonUtils.inflateBinding(parent, R.layout.news_photo_recycler_item, parent, false);
        return new NewsPhotoHolder(vb.getRoot());
    }

    /**
     * The interface has no methods, so it only marks an object. NewsPhotoClickListener casts it to
     * PhotoClickTarget to reach the target news item.
     */
    public interface PhotoSelectionListener {
    }

    /**
     * The holder is a non-static inner class, so each instance keeps a reference to its adapter.
     */
    public class NewsPhotoHolder extends RecyclerView.ViewHolder {
        public NewsPhotoHolder(View holderView) {
            super(holderView);
        }
    }
}
