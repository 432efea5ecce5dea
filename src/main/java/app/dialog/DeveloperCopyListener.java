/*
 * Title click listener for DeveloperDialog that routes each click to
 * DeveloperDialog.onCopyClicked, which copies the shown text.
 */
package app.dialog;

import android.view.View;

public class DeveloperCopyListener implements View.OnClickListener {
    public final DeveloperDialog dialog;

    public DeveloperCopyListener(DeveloperDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        DeveloperDialog.onCopyClicked(dialog);
    }
}
