/*
 * Click handler for the product list screen: a click on any view it is attached to calls finish()
 * on the activity given at construction.
 */
package app.apollo.callbacks;

import android.view.View;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardProductListActivity;

public class ApolloProductListClickListener implements View.OnClickListener {

    public final ApolloInRoadMonthCardProductListActivity activity;

    public ApolloProductListClickListener(ApolloInRoadMonthCardProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }

}
