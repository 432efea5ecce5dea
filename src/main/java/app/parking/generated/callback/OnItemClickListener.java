package app.parking.generated.callback;

import android.view.View;

/**
 * The click callback that data binding generates for a layout's listener expressions: each
 * instance carries the source id of its view and hands the click to the binding with it.
 */
public final class OnItemClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnItemClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.handleClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void handleClick(int sourceId, View callbackArg_0);
    }
}
