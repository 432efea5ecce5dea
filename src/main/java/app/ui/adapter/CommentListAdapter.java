/*
 * RecyclerView adapter for a topic's comments, with an optional trailing "no more" footer row.
 * Each comment row is laid out according to whether its standpoint matches the positive or
 * negative viewpoint id, then filled with an avatar, display name, relative time and text. Row
 * count, view type and holder creation all depend on showFooter and the comment list, so all three
 * must agree.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.community.bean.Comment;
import app.databinding2.EmptyItemBaseBinding;
import app.databinding2.UserInfoBinding;
import app.listener.CommentItemClickListener;
import app.util.view.NameUtils;
import app.util2.AppUtils;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.zaltelin.R;

import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * May be null until setComments runs; the counts then treat it as empty.
     */
    public List<Comment> comments;
    /**
     * When true, one extra row is added after the comments and given type 1.
     */
    public boolean showFooter = false;

    public CommentListAdapter(Context context) {
        this.context = context;
    }

    /** Ids of the topic's two viewpoints; a comment's standpoint names one of them. */
    public String posViewpointId;
    public String negViewpointId;
    /**
     * Nothing here notifies the RecyclerView; the stored values take effect when rows are next
     * bound.
     */
    public void setComments(List<Comment> comments, String posViewpointId, String negViewpointId) {
        this.comments = comments;
        this.posViewpointId = posViewpointId;
        this.negViewpointId = negViewpointId;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommentViewHolder viewHolder = (CommentViewHolder) holder;
        // Footer rows show fixed layout content and need no binding; their holder also has no
        // UserInfoBinding.
        if (showFooter && viewHolder.getItemViewType() == 1) {
            // 提示列表已经全部加载完
        } else {

            // The size check also guards any position at or past the end of the list.
            if (comments != null && comments.size() > position) {
                Comment comment = comments.get(position);
                // The listener is rebuilt on every bind, so a recycled row opens the comment it
                // now shows rather than an earlier one.
                viewHolder.itemView.setOnClickListener(new CommentItemClickListener(context, comment.getCommentId()));
                String standpoint = comment.getStandpoint();
                // Comments on the positive viewpoint and all other comments use the head layout.
                // Only comments on the negative viewpoint use the info layout.
                if (AppUtils.isValidText(posViewpointId) && posViewpointId.equals(standpoint)) {
                    // Both layouts are set each time because a recycled holder may carry the other
                    // layout's visibility.
                    viewHolder.binding.headLayout.setVisibility(View.VISIBLE);
                    viewHolder.binding.infoLayout.setVisibility(View.GONE);
                    // Glide shows the placeholder while loading and the portrait drawable if
                    // loading fails.
                    DrawableTypeRequest<String> requestBuilder = Glide.with(context).load(comment.getAvatar());
                    requestBuilder.placeholder(ContextCompat.getDrawable(context, R.drawable.new_list_cover_placeholder_icon));
                    requestBuilder.error(ContextCompat.getDrawable(context, R.drawable.me_portrait_man));
                    requestBuilder.into(viewHolder.binding.avatarIv);

                    String nickname = comment.getNickname();
                    // The display name falls back from nickname to formatted phone number to empty
                    // text; the empty case clears a name left over from a recycled row.
                    if (AppUtils.isValidText(nickname)) {
                        viewHolder.binding.plateTv.setText(nickname);
                    } else if (AppUtils.isValidText(comment.getPhoneNum())) {
                        viewHolder.binding.plateTv.setText(NameUtils.formatPhoneNumber(comment.getPhoneNum()));
                    } else {
                        viewHolder.binding.plateTv.setText("");
                    }
                    // The created time is multiplied by 1000 and truncated to long before
                    // formatting, so 12.3456 gives 12345.
                    viewHolder.binding.phoneTv.setText(AppUtils.formatRelativeTime((long) (comment.getCreatedTime() * 1000.0)));
                    viewHolder.binding.nameTv.setText(comment.getContent());
                } else if (AppUtils.isValidText(negViewpointId) && negViewpointId.equals(standpoint)) {
                    // The negative layout uses its own views: badge for the avatar, level for the
                    // name, and time and balance for the time and text.
                    viewHolder.binding.headLayout.setVisibility(View.GONE);
                    viewHolder.binding.infoLayout.setVisibility(View.VISIBLE);

                    DrawableTypeRequest<String> requestBuilder = Glide.with(context).load(comment.getAvatar());
                    requestBuilder.placeholder(ContextCompat.getDrawable(context, R.drawable.new_list_cover_placeholder_icon));
                    requestBuilder.error(ContextCompat.getDrawable(context, R.drawable.me_portrait_man));
                    requestBuilder.into(viewHolder.binding.badgeIv);

                    String nickname = comment.getNickname();
                    if (AppUtils.isValidText(nickname)) {
                        viewHolder.binding.levelTv.setText(nickname);
                    } else if (AppUtils.isValidText(comment.getPhoneNum())) {
                        viewHolder.binding.levelTv.setText(NameUtils.formatPhoneNumber(comment.getPhoneNum()));
                    } else {
                        viewHolder.binding.levelTv.setText("");
                    }
                    viewHolder.binding.timeTv.setText(AppUtils.formatRelativeTime((long) (comment.getCreatedTime() * 1000.0)));
                    viewHolder.binding.balanceTv.setText(comment.getContent());
                }
                else {
                    // Same fill as the positive branch, used for standpoints that are null or
                    // match neither id.
                    viewHolder.binding.headLayout.setVisibility(View.VISIBLE);
                    viewHolder.binding.infoLayout.setVisibility(View.GONE);

                    DrawableTypeRequest<String> requestBuilder = Glide.with(context).load(comment.getAvatar());
                    requestBuilder.placeholder(ContextCompat.getDrawable(context, R.drawable.new_list_cover_placeholder_icon));
                    requestBuilder.error(ContextCompat.getDrawable(context, R.drawable.me_portrait_man));
                    requestBuilder.into(viewHolder.binding.avatarIv);

                    String nickname = comment.getNickname();
                    if (AppUtils.isValidText(nickname)) {
                        viewHolder.binding.plateTv.setText(nickname);
                    } else if (AppUtils.isValidText(comment.getPhoneNum())) {
                        viewHolder.binding.plateTv.setText(NameUtils.formatPhoneNumber(comment.getPhoneNum()));
                    } else {
                        viewHolder.binding.plateTv.setText("");
                    }
                    viewHolder.binding.phoneTv.setText(AppUtils.formatRelativeTime((long) (comment.getCreatedTime() * 1000.0)));
                    viewHolder.binding.nameTv.setText(comment.getContent());
                }

            }

        }

    }

    @Override
    public int getItemCount() {
        if (showFooter) {
            // With the footer, a null list still yields one row: the footer alone.
            return  comments != null ? comments.size() + 1 : 1;
        } else {
            return comments == null ? 0 : comments.size();
        }

    }

    /**
     * Changing this alters getItemCount and the type of the last row, so the list needs refreshing
     * afterwards.
     */
    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommentViewHolder holder = null;
        // Type 1 gets the footer layout only when showFooter is set; otherwise every type gets the
        // comment layout.
        if (showFooter && viewType == 1) {
            EmptyItemBaseBinding binding = (EmptyItemBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.comment_no_more_layout, parent, false);
            holder = new CommentViewHolder(binding.getRoot(), binding);
        } else {
            UserInfoBinding binding = (UserInfoBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.topic_comment_item_layout, parent, false);
            holder = new CommentViewHolder(binding.getRoot(), binding);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        int itemCount ;
        // Repeats the count from getItemCount(). Keep the two in step, or the footer type lands on the wrong
        // row.
        if (showFooter) {
            itemCount = comments == null ? 1 : comments.size() + 1;
        } else {
            itemCount = comments == null ? 0 : comments.size();
        }

        // For example, 3 comments with the footer give itemCount 4, so position 3 is type 1 and
        // positions 0 to 2 are type 0.
        if (showFooter && position == itemCount - 1) {
            return 1;
        }
        return 0;
    }

    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        /**
         * Null for footer holders, which the second constructor builds without keeping their
         * binding.
         */
        public UserInfoBinding binding;
        public CommentViewHolder(View itemView, UserInfoBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        public CommentViewHolder(View itemView, EmptyItemBaseBinding binding) {
            super(itemView);
        }
    }
}
