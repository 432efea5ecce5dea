/*
 * Dialog callback that, on confirm, opens the car records for the plate number and colour given at
 * construction; cancel does nothing.
 */
package app.parking.order;

import app.dialog.DuplicateTextDialog;

public class DialogCallbackAction implements DuplicateTextDialog.DuplicateTextCallback {
    public final ParkingPage owner;
    /**
     * Kept so that confirm uses the car the dialog was shown for.
     */
    public final String carNumber;
    public final String carColor;

    public DialogCallbackAction(ParkingPage parkingPage, String carNumber, String carColor) {
        this.owner = parkingPage;
        this.carNumber = carNumber;
        this.carColor = carColor;
    }

    @Override
    public void onSure() {
        owner.openCarRecords(carNumber, carColor);
    }

    @Override
    public void onCancel() {
    }
}
