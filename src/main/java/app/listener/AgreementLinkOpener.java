/*
 * Confirm-dialog callback that, once the user agrees, opens the url held by its
 * PayCardLinkListener owner through an ACTION_VIEW intent. The intent is started from the pay-card
 * detail activity reached via the owner's parent.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;

import app.util.format.FormatHelper;
import app.dialog2.ConfirmDialog;

public class AgreementLinkOpener implements ConfirmDialog.SureCallback {
    public final PayCardLinkListener owner;

    public AgreementLinkOpener(PayCardLinkListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSure() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(FormatHelper.newBuilderFrom("").append(owner.url).toString()));
        this.owner.parent.activity.startActivity(intent);
    }

}
