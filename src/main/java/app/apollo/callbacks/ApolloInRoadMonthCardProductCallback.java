/*
 * Relays count-picker picks and deletions into the product screen's plate input. Before each
 * change it passes -1 to setSelectedDigit and sets the editing flag, then sets or clears the digit
 * at the given index.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardProductActivity;

import app.home.ui.CountPicker;

public class ApolloInRoadMonthCardProductCallback implements CountPicker.ValueListener {
    public final ApolloInRoadMonthCardProductActivity activity;

    public ApolloInRoadMonthCardProductCallback(ApolloInRoadMonthCardProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueSelected(String plateChar, int digitIndex) {
        ApolloInRoadMonthCardProductActivity.setSelectedDigit(activity, -1);
        ApolloInRoadMonthCardProductActivity.setEditing(activity, true);
        ApolloInRoadMonthCardProductActivity.getCarInput(activity).setCarNumDigit(plateChar, digitIndex);
    }

    @Override
    public void onValueDeleted(int index) {
        // Deletion uses the same order as a pick: selection reset to -1, editing set, then
        // clearCarNumDigit at the given index.
        ApolloInRoadMonthCardProductActivity.setSelectedDigit(activity, -1);
        ApolloInRoadMonthCardProductActivity.setEditing(activity, true);
        ApolloInRoadMonthCardProductActivity.getCarInput(activity).clearCarNumDigit(index);
    }
}
