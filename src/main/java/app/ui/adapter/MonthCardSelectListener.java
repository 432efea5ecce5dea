/*
 * Bridges plate selection to order selection: select ignores the plate index it receives and
 * forwards the stored month-card position instead, but only when a listener is set.
 */
package app.ui.adapter;

public class MonthCardSelectListener implements OnCategorySelectedListener {
    public final MonthCardAdapter acAdapter;
    public final int position;

    public MonthCardSelectListener(MonthCardAdapter acadapter, int i) {
        this.acAdapter = acadapter;
        this.position = i;
    }

    @Override
    public void select(int p) {
        if (this.acAdapter.listener != null) {
            this.acAdapter.listener.select(this.position);
        }
    }
}
