/*
 * Shows a clickable status image in a fragment whose host Activity must implement
 * LocationListener, which onAttach enforces. The status starts at 2 or comes from the "status"
 * argument. setStatus changes the image level only for the values 1 and 2. Clicks on the image
 * container go to StatusClickListener with this fragment.
 */
package com.zaltelin.ui.preferences;

import androidx.databinding.DataBindingUtil;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.databinding2.ImageBaseBinding;
import app.core.ui.listener.StatusClickListener;

import com.zaltelin.R;

public class LocationFragment extends Fragment {
    public ImageView statusImage;
    /**
     * Defaults to 2. onCreate replaces it with the "status" argument when arguments exist.
     */
    public int status = 2;
    public LocationListener listener;

    /** The on click listener. **/
    public View.OnClickListener clickListener = new StatusClickListener(this);

    public interface LocationListener {
        void onStatusChanged(int status);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An Activity that does not implement LocationListener makes attaching throw a
        // RuntimeException.
        if (activity instanceof LocationListener) {
            this.listener = (LocationListener) activity;
        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener drops the reference to the Activity once the fragment detaches.
        listener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Arguments without the "status" key fall back to 2.
            status = getArguments().getInt("status", 2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater
            , ViewGroup container, Bundle savedInstanceState) {
        ImageBaseBinding binding = (ImageBaseBinding) DataBindingUtil.inflate(
                inflater, R.layout.fragment_location, container, false);

        statusImage = binding.imageView;
        binding.imageContainer.setOnClickListener(clickListener);
        return binding.getRoot();
    }

    /**
     * statusImage only exists after onCreateView, so call this afterwards. Values other than 1 and
     * 2 are stored but leave the image unchanged.
     */
    public void setStatus(int status) {
        this.status = status;
        switch (status) {
            case 1: {
                statusImage.setImageLevel(1);
                break;
            }
            case 2: {
                statusImage.setImageLevel(2);
                break;
            }
        }
    }

    public int getStatus() {
        return status;
    }

    /**
     * Stops any animation on the status image. It also needs onCreateView to have run.
     */
    public void stopAnimation() {
        statusImage.clearAnimation();
    }
}
