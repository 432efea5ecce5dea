/*
 * Click handler that hides the PayIdentityVerifyLayout with its animation, passing a null
 * animation listener, and then clears whatever was entered in that layout's password input.
 */
package wallet.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.zaltelin.ui.wallet.preferences.PayIdentityVerifyLayout;

public class PayVerifyClickListener implements View.OnClickListener {
   public final PayIdentityVerifyLayout layout;

   public PayVerifyClickListener(PayIdentityVerifyLayout layout) {
      this.layout = layout;
   }

   @Override public void onClick(View view) {
      layout.hideWithAnimation((Animation.AnimationListener) null);
      PayIdentityVerifyLayout.getPasswordLayout(layout).clearInput();
   }
}
