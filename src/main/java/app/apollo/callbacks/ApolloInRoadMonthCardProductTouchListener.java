/*
 * Touch listener that hides the car selector on the product screen whenever a touch reaches its
 * view.
 */
package app.apollo.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardProductActivity;

public class ApolloInRoadMonthCardProductTouchListener implements View.OnTouchListener {
    public final ApolloInRoadMonthCardProductActivity activity;

    public ApolloInRoadMonthCardProductTouchListener(ApolloInRoadMonthCardProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        ApolloInRoadMonthCardProductActivity.hideCarSelector(activity);
        // Returning false leaves the event unconsumed, so the view still handles it normally.
        return false;
    }
}
