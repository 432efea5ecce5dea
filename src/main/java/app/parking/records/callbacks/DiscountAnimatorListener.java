/*
 * Bridges a ValueAnimator to a float callback from the discount activity. Each animation frame
 * pushes the current animated value into that callback, such as a label updater.
 */
package app.parking.records.callbacks;

import android.animation.ValueAnimator;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;

public class DiscountAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final ParkingRecordsDiscountActivity.FloatCallback callback;

    public DiscountAnimatorListener(ParkingRecordsDiscountActivity activity,
                                    ParkingRecordsDiscountActivity.FloatCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Frames whose animated value is not a Float, and frames with no callback set, are skipped
        // rather than failing on the cast.
        if (animation.getAnimatedValue() instanceof Float) {
            if (callback != null) {
                Float value = (Float) animation.getAnimatedValue();
                callback.onValueUpdate(value);
            }
        }
    }
}
