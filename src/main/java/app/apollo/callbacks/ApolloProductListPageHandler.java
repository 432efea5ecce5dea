/*
 * Category selection listener for the product list screen. The chosen position is stored on the
 * activity before updateSelection is called, so the refresh reads the new position rather than the
 * old one.
 */
package app.apollo.callbacks;

import app.ui.adapter.OnCategorySelectedListener;
import com.zaltelin.ui.apollo.ApolloInRoadMonthCardProductListActivity;

public class ApolloProductListPageHandler implements OnCategorySelectedListener {

    public final ApolloInRoadMonthCardProductListActivity activity;

    public ApolloProductListPageHandler(ApolloInRoadMonthCardProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void select(int position) {
        ApolloInRoadMonthCardProductListActivity.setSelectedPosition(this.activity, position);
        ApolloInRoadMonthCardProductListActivity.updateSelection(this.activity);
    }

}
