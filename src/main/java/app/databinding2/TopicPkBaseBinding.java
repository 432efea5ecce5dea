/*
 * Holds the views of the topic card as public final fields for the code that fills it. The
 * protected constructor takes nine views in layout order, passes the shared arguments to
 * ViewDataBinding and stores six of them in fields: the title, the container, and each viewpoint
 * with its support count.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the home_topic_layout binding (TopicPkBinding), the topic card that home_layout includes
 * and HomeLayout fills: the topic title and the two viewpoints with their support counts.
 */
public abstract class TopicPkBaseBinding extends ViewDataBinding {

    public final TextView secondViewpointTv;
    public final TextView secondSupportTv;
    public final TextView firstSupportTv;
    public final TextView firstViewpointTv;
    public final LinearLayout topicContainer;
    public final TextView topicTitleTv;

    /**
     * The argument order interleaves the two viewpoints: second viewpoint and count come before
     * first count and viewpoint. Callers must pass them in exactly this order.
     */
    protected TopicPkBaseBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout negLl
            , TextView secondViewpointTv
            , TextView secondSupportTv
            , ImageView pkIv
            , LinearLayout posLl
            , TextView firstSupportTv
            , TextView firstViewpointTv
            , LinearLayout topicContainer
            , TextView topicTitleTv) {
        // Shared arguments go to ViewDataBinding before any view is stored.
        super(bindingComponent, root, localFieldCount);
        this.secondViewpointTv = secondViewpointTv;
        this.secondSupportTv = secondSupportTv;
        this.firstSupportTv = firstSupportTv;
        this.firstViewpointTv = firstViewpointTv;
        this.topicContainer = topicContainer;
        this.topicTitleTv = topicTitleTv;
    }
}
