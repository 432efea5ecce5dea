/*
 * Callback that receives the clicked position from CategoryAdapter, MonthCardAdapter and
 * MonthCardServiceAdapter click handlers.
 */
package app.ui.adapter;

public interface OnCategorySelectedListener {
    public void select(int position);
}
