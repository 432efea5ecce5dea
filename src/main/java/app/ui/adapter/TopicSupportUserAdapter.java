package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.community.bean.Commenter;
import app.databinding2.CircleImageBinding;

import com.zaltelin.R;

import java.util.List;

public class TopicSupportUserAdapter extends RecyclerView.a_2 {

    public List<Commenter> users;
    public Context context;

    public TopicSupportUserAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int a() {
        return Math.min(5, users == null ? 0 : users.size());
    }

    @Override
    public void b(RecyclerView.u holder, int position) {
        SupportUserHolder sh = (SupportUserHolder) holder;
        CircleImageBinding cib = sh.binding;
        if (users != null && users.size() > position) {
            Commenter user = users.get(position);
            b.e.a.g_2 request = b.e.a.k.b(context).a(user.getGravatar());
            request.q = a.h.b.a_2.c(context, R.drawable.new_list_cover_placeholder_icon);
            request.r = a.h.b.a_2.c(context, R.drawable.me_portrait_man);
            request.a(cib.avatarImage);
        }
    }

    @Override
    public RecyclerView.u b(ViewGroup parent, int viewType) {
        CircleImageBinding cib = (CircleImageBinding) a.k.g_2.a(LayoutInflater.from(context), R.layout.topic_support_user_item, parent, false);
        return new SupportUserHolder(cib.l, cib);
    }

    static class SupportUserHolder extends RecyclerView.u {
        public CircleImageBinding binding;
        public SupportUserHolder(View itemView, CircleImageBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
