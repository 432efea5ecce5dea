package app.apollo.callbacks;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardProductActivity;

import app.home.ui.DigitInputView;

/**
 * Applies keyboard edits to the car input.
 */
public class ApolloInRoadMonthCardProductCallback implements DigitInputView.DigitInputListener {
    public final ApolloInRoadMonthCardProductActivity activity;

    public ApolloInRoadMonthCardProductCallback(ApolloInRoadMonthCardProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDigitSet(String plateChar, int digitIndex) {
        ApolloInRoadMonthCardProductActivity.setSelectedDigit(activity, -1);
        ApolloInRoadMonthCardProductActivity.setEditing(activity, true);
        ApolloInRoadMonthCardProductActivity.getCarInput(activity).setCarNumDigit(plateChar, digitIndex);
    }

    @Override
    public void onDigitClear(int index) {
        ApolloInRoadMonthCardProductActivity.setSelectedDigit(activity, -1);
        ApolloInRoadMonthCardProductActivity.setEditing(activity, true);
        ApolloInRoadMonthCardProductActivity.getCarInput(activity).clearCarNumDigit(index);
    }
}
