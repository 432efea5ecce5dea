/*
 * Lists topics, each with a title and two optional viewpoints that show their names and support
 * counts. The adapter can append one footer row after the topics. getItemCount, getItemViewType
 * and onCreateViewHolder share the footerEnabled rule, so the footer (view type 1) is always last.
 * Tapping a topic row reports its position to the listener field through
 * TopicViewpointClickListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.community.bean.Topic;
import app.community.bean.Viewpoint;
import app.databinding2.TitleBindingBase;
import app.databinding2.VoteBaseBinding;
import app.util.format.CommonUtils;

import com.zaltelin.R;

import java.util.List;

public class TopicViewpointAdapter extends RecyclerView.Adapter {

    public List<Topic> topics;
    public Context context;
    public boolean footerEnabled = false;
    public OnCategorySelectedListener listener;

    public TopicViewpointAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (footerEnabled) {
            return topics != null ? topics.size() + 1 : 1;
        } else {
            return topics != null ? topics.size() : 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TopicViewpointHolder tv = (TopicViewpointHolder) holder;
        // Footer rows need no binding, and their holder's binding field is null.
        if (footerEnabled && tv.getItemViewType() == 1) {
        } else {
            // The guard returns early when the list is null or too short for this position, so
            // nothing is set on the row.
            if (topics == null || !(topics.size() > position)) {
                return;
            }
            Topic topic = topics.get(position);
            VoteBaseBinding vbb = tv.binding;
            vbb.titleText.setText(topic.getTitle());
            // Either viewpoint may be null. In that case its name and count views are left
            // unchanged.
            Viewpoint vp1 = topic.getFirstViewpoint();
            Viewpoint vp2 = topic.getSecondViewpoint();
            if (vp1 != null) {
                vbb.firstViewpointText.setText(vp1.getName());
                long firstSupportCount = vp1.getSum();
                // A sum of zero or less shows the topic_support_none string. A positive sum such
                // as 42 is turned into the text "42" and placed into
                // topic_viewpoint_support_count.
                if (firstSupportCount <= 0) {
                    TextView tv2 = vbb.firstSupportCountText;
                    CommonUtils.setTextFromResource(context, R.string.topic_support_none, tv2);
                } else {
                    vbb.firstSupportCountText.setText(context.getResources()
                            .getString(R.string.topic_viewpoint_support_count,
                                    CommonUtils.newBuilderFrom("").append(vp1.getSum())
                                            .toString()));
                }
            }
            if (vp2 != null) {
                vbb.secondViewpointText.setText(vp2.getName());
                long secondSupportCount = vp2.getSum();
                if (secondSupportCount <= 0) {
                    TextView tv2 = vbb.secondSupportCountText;
                    CommonUtils.setTextFromResource(context, R.string.topic_support_none, tv2);
                } else {
                    vbb.secondSupportCountText.setText(context.getResources()
                            .getString(R.string.topic_viewpoint_support_count,
                                    CommonUtils.newBuilderFrom("").append(vp2.getSum())
                                            .toString()));
                }
            }
            // The click listener keeps the position from bind time.
            tv.itemView.setOnClickListener(new TopicViewpointClickListener(this, position));
        }
    }

    /**
     * The footer rule is read by getItemCount, getItemViewType and onCreateViewHolder, so this
     * setter changes all three.
     */
    public void setFooterEnabled(boolean enabled) {
        this.footerEnabled = enabled;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TopicViewpointHolder holder;
        // Footer holders come only from view type 1 while the footer is enabled. Every other case
        // inflates a topic row.
        if (footerEnabled && viewType == 1) {
            // footer
            TitleBindingBase arb = (TitleBindingBase) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.no_more_layout, parent, false);
            holder = new TopicViewpointHolder(arb.getRoot(), arb);
        } else {
            VoteBaseBinding arb = (VoteBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.topic_list_item_layout, parent, false);
            holder = new TopicViewpointHolder(arb.getRoot(), arb);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        int total = 0;
        if (footerEnabled) {
            total = topics == null ? 1 : topics.size() + 1;
        } else {
            total = topics == null ? 0 : topics.size();
        }
        // With 4 topics and the footer on, the total is 5, so only position 4 returns 1.
        if (footerEnabled && position == (total - 1)) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * The binding field is set only by the topic-row constructor. The footer constructor leaves it
     * null.
     */
    public static class TopicViewpointHolder extends RecyclerView.ViewHolder {
        public VoteBaseBinding binding;

        public TopicViewpointHolder(View holderView, VoteBaseBinding binding) {
            super(holderView);
            this.binding = binding;
        }

        public TopicViewpointHolder(View holderView, TitleBindingBase arb) {
            super(holderView);
        }
    }
}
