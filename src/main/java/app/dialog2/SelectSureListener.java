package app.dialog2;

import android.view.View;

public class SelectSureListener implements View.OnClickListener {
    public final SelectListDialog dialog;

    public SelectSureListener(SelectListDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
        if (SelectListDialog.getCallback(this.dialog) != null) {
            SelectListDialog.SelectListCallback callback = SelectListDialog.getCallback(this.dialog);
            Object data = SelectListDialog.getItems(this.dialog).size() > SelectListDialog.getSelectedIndex(this.dialog) ? SelectListDialog.getItems(this.dialog).get(SelectListDialog.getSelectedIndex(this.dialog)) : null;
            // data is null when the index lies beyond the list, but index is still the raw
            // selected value.
            int index = SelectListDialog.getSelectedIndex(this.dialog);

            callback.onSelect(this.dialog, data, index);
        }
    }
}
