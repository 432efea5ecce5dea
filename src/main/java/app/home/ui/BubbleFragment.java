package app.home.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaltelin.ui.adapter.bubble.SingleBubbleAdapter;

/**
 * Shows one map bubble. The adapter comes in the arguments under "adapter"; it is attached when
 * the fragment is created, builds the view and fills it once the view exists.
 */
public class BubbleFragment extends Fragment {

    public SingleBubbleAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = getArguments().getParcelable("adapter");
        adapter.attach(savedInstanceState, getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return adapter.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter.showContent();
    }
}
