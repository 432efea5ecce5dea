/*
 * Text selection handler for the car picker dialog that ignores the selected text; the records
 * activity passed in is not kept.
 */
package app.listener;

import com.zaltelin.ui.ParkingRecordsActivity;

import app.dialog2.CarPickerDialog;

public class ParkingRecordsInputListener implements CarPickerDialog.TextSelectedListener {
    public ParkingRecordsInputListener(ParkingRecordsActivity parkingRecordsActivity) {
    }

    @Override
    public void onTextSelected(String text) {
    }
}
