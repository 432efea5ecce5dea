package app.parking.ui.adapter.paycard;

import app.ui.adapter.PayCardAdapter;

/**
 * The pay-card option list's selection listener (PayCardAdapter) as the Shenyang screen names it.
 */
public interface PayCardPickListener extends PayCardAdapter.OnItemSelectedListener {

    void onPayCardSelected(int index);

    @Override
    default void onItemSelected(int index) {
        onPayCardSelected(index);
    }
}
