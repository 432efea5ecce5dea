/*
 * Click handler that opens WalletSettingFindPwdByIDActivity through an explicit Intent. It uses
 * the PayIdentityVerifyLayout's context both to build the Intent and to start it, and adds no
 * extras.
 */
package wallet.listeners;

import android.content.Intent;
import android.view.View;

import com.zaltelin.ui.wallet.WalletSettingFindPwdByIDActivity;
import com.zaltelin.ui.wallet.preferences.PayIdentityVerifyLayout;

public class FindPasswordClickListener implements View.OnClickListener {
   public final PayIdentityVerifyLayout layout;

   public FindPasswordClickListener(PayIdentityVerifyLayout layout) {
      this.layout = layout;
   }

   @Override public void onClick(View v) {
      Intent intent =
         new Intent(layout.getContext(), WalletSettingFindPwdByIDActivity.class);
      layout.getContext().startActivity(intent);
   }
}
