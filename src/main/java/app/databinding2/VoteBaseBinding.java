/*
 * Holds the views of one topic row of the topic list as public final fields. The protected
 * constructor passes the shared arguments to ViewDataBinding and stores all nine views: the title,
 * the root layout, and the two viewpoint groups with their texts and support counts.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the topic_list_item_layout binding (TopicVoteBinding), one topic of TopicViewpointAdapter:
 * the title and the two viewpoints with their support counts.
 */
public abstract class VoteBaseBinding extends ViewDataBinding {

    public final LinearLayout negLl;
    public final TextView secondViewpointText;
    public final TextView secondSupportCountText;
    public final ImageView pkIv;
    public final LinearLayout posLl;
    public final TextView firstSupportCountText;
    public final TextView firstViewpointText;
    public final LinearLayout rootLayout;
    public final TextView titleText;

    /**
     * Arguments follow the field order. The second viewpoint's views come before the first's, so
     * swapping them would put each count under the wrong viewpoint.
     */
    protected VoteBaseBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout negLl
            , TextView secondViewpointText
            , TextView secondSupportCountText
            , ImageView pkIv
            , LinearLayout posLl
            , TextView firstSupportCountText
            , TextView firstViewpointText
            , LinearLayout rootLayout
            , TextView titleText) {
        // Only the three shared arguments go to ViewDataBinding; the views themselves are kept by
        // this class.
        super(bindingComponent, root, localFieldCount);
        this.negLl = negLl;
        this.secondViewpointText = secondViewpointText;
        this.secondSupportCountText = secondSupportCountText;
        this.pkIv = pkIv;
        this.posLl = posLl;
        this.firstSupportCountText = firstSupportCountText;
        this.firstViewpointText = firstViewpointText;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
