/*
 * Expands or collapses a coupon row's detail layout. The selected state of the toggle view is the
 * only record of whether the row is expanded, and each click flips both that state and the
 * layout's visibility.
 */
package app.ui.adapter;

import android.view.View;

import app.databinding2.CouponBaseBinding;

public class ToggleVisibilityClickListener implements View.OnClickListener {

    public final CouponBaseBinding binding;

    /**
     * The adapter argument is not stored. Only the row binding is kept.
     */
    public ToggleVisibilityClickListener(final CouponListAdapter adapter, final CouponBaseBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onClick(View pView) {
        if (binding.expandToggle.isSelected()) {
            binding.expandToggle.setSelected(false);
            binding.detailLayout.setVisibility(View.GONE);
        } else {
            binding.expandToggle.setSelected(true);
            binding.detailLayout.setVisibility(View.VISIBLE);
        }
    }
}
