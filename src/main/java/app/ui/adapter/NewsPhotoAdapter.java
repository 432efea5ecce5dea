package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.util.FormatUtils;
import app.databinding2.RoundAvatarBinding;
import app.util.format.CommonUtils;
import app.util2.AppUtils;

import com.zaltelin.R;

import java.util.List;

public class NewsPhotoAdapter extends RecyclerView.a_2 {

    public List<String> photoUrls;
    public PhotoSelectionListener listener;

    public NewsPhotoAdapter(final List<String> photoUrls) {
        this.photoUrls = photoUrls;
    }

    @Override
    public int a() {
        return AppUtils.isNotEmptyList(photoUrls) ? photoUrls.size() : 0;
    }

    @Override
    public void b(RecyclerView.u holder, int position) {
        NewsPhotoHolder nph = (NewsPhotoHolder) holder;
        RoundAvatarBinding vb = (RoundAvatarBinding) a.k.g_2.a(nph.b_4);
        Context context = vb.avatarIv.getContext();
        b.e.a.g_2 request = b.e.a.k.b(vb.avatarIv.getContext())
                .a(photoUrls.get(position));
        request.a_6(FormatUtils.dpToPx(context, 108.0F), FormatUtils.dpToPx(context, 81.0F));
        request.q = a.h.b.a_2.c(context, R.drawable.new_list_cover_placeholder_icon);
        request.r = a.h.b.a_2.c(context, R.drawable.new_list_cover_errorr_icon);
        request.a(vb.avatarIv);
        vb.l.setOnClickListener(new NewsPhotoClickListener(this, position));
        vb.e();
    }

    @Override
    public RecyclerView.u b(ViewGroup parent, int viewType) {
        ViewDataBinding vb = (RoundAvatarBinding) CommonUtils.inflateBinding(parent, R.layout.news_photo_recycler_item, parent, false);
        return new NewsPhotoHolder(vb.l);
    }

    public interface PhotoSelectionListener {
    }

    public class NewsPhotoHolder extends RecyclerView.u {
        public NewsPhotoHolder(View holderView) {
            super(holderView);
        }
    }
}
