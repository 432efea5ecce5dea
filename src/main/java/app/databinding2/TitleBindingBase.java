package app.databinding2;

import android.view.View;
import android.widget.TextView;

/**
 * Base of the no_more_layout binding (NoMoreBinding2), the list footer that TopicViewpointAdapter
 * inflates: the same single view as AbstractNoMoreTvBinding.
 */
public abstract class TitleBindingBase extends AbstractNoMoreTvBinding {

    protected TitleBindingBase(Object bindingComponent, View root, int localFieldCount, TextView noMoreTv) {
        super(bindingComponent, root, localFieldCount, noMoreTv);
    }
}
