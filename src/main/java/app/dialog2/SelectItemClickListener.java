/*
 * Row-click handler for SelectListDialog. It records the tapped position as the selected index;
 * the choice is reported only when the sure button is pressed.
 */
package app.dialog2;

import android.view.View;
import android.widget.AdapterView;

public class SelectItemClickListener implements AdapterView.OnItemClickListener {

    public final SelectListDialog dialog;

    public SelectItemClickListener(SelectListDialog dialog) {
        this.dialog = dialog;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SelectListDialog.setSelectedIndex(dialog, position);
    }
}
