/*
 * Click listener that closes the order detail screen it was built with, so any view it is attached
 * to acts as a back button.
 */
package app.apollo.callbacks;

import android.view.View;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardOrderDetailActivity;

public class ApolloOrderDetailBackListener implements View.OnClickListener {

    private final ApolloInRoadMonthCardOrderDetailActivity activity;

    public ApolloOrderDetailBackListener(ApolloInRoadMonthCardOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
