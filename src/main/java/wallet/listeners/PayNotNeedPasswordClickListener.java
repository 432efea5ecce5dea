/*
 * Click handler that hides the PayNotNeedPasswordLayout with its animation, passing no animation
 * listener, and then calls stopLoading on the same layout.
 */
package wallet.listeners;

import android.view.View;

import com.zaltelin.ui.wallet.preferences.PayNotNeedPasswordLayout;

public class PayNotNeedPasswordClickListener implements View.OnClickListener {
   public final PayNotNeedPasswordLayout layout;

   public PayNotNeedPasswordClickListener(PayNotNeedPasswordLayout layout) {
      this.layout = layout;
   }

   @Override public void onClick(View view) {
      layout.hideWithAnimation(null);
      layout.stopLoading();
   }
}
