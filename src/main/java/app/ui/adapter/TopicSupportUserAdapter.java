/*
 * Shows the avatars of a topic's supporting users in a RecyclerView, limited to the first five.
 * Each bind loads the user's gravatar URL with Glide into the holder's circular image binding. A
 * placeholder is shown while the image loads and a portrait drawable is shown on error.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.community.bean.Commenter;
import app.databinding2.CircleImageBinding;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.zaltelin.R;

import java.util.List;

public class TopicSupportUserAdapter extends RecyclerView.Adapter {

    public List<Commenter> users;
    public Context context;

    public TopicSupportUserAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The count is capped at five, so 12 users give 5, 3 users give 3 and a null list gives 0.
        return Math.min(5, users == null ? 0 : users.size());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SupportUserHolder sh = (SupportUserHolder) holder;
        CircleImageBinding cib = sh.binding;
        // The guard skips the bind if the list is null or shorter than the position when the bind
        // runs.
        if (users != null && users.size() > position) {
            Commenter user = users.get(position);
            DrawableTypeRequest<String> request = Glide.with(context).load(user.getGravatar());
            request.placeholder(ContextCompat.getDrawable(context, R.drawable.new_list_cover_placeholder_icon));
            request.error(ContextCompat.getDrawable(context, R.drawable.me_portrait_man));
            request.into(cib.avatarImage);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CircleImageBinding cib = (CircleImageBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.topic_support_user_item, parent, false);
        return new SupportUserHolder(cib.getRoot(), cib);
    }

    /**
     * The holder keeps its binding, so binding needs no lookup from the view.
     */
    static class SupportUserHolder extends RecyclerView.ViewHolder {
        public CircleImageBinding binding;
        public SupportUserHolder(View itemView, CircleImageBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
