/*
 * Closes the picture viewer whenever the pager adapter reports a selection, whatever position it
 * passes.
 */
package app.dialog;

import app.ui.adapter.OnCategorySelectedListener;

public class PicViewerCloseListener implements OnCategorySelectedListener {
    public final PicViewerDialog viewer;

    public PicViewerCloseListener(PicViewerDialog viewer) {
        this.viewer = viewer;
    }

    @Override
    public void select(int position) {
        viewer.dismiss();
    }
}
