/*
 * Two-button prompt built from the upload identity layout. Confirm dismisses the dialog and
 * forwards to the callback; cancel only dismisses. The callback interface declares no methods, so
 * the confirm handler casts it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import com.zaltelin.R;

public class UploadIdentityDialog extends Dialog {
    public UploadIdentityDialog(Context context, UploadIdentityCallback callback) {
        super(context, R.style.Dialog);
        this.callback = callback;
        // Outside taps cannot close the dialog, but the back key still can, since only this flag
        // is set here.
        setCanceledOnTouchOutside(false);
    }

    public static UploadIdentityCallback getCallback(UploadIdentityDialog dialog) {
        return dialog.callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upload_identity_dialog);
        Button sureBtn = (Button) this.findViewById(R.id.sureBtn);
        sureBtn.setOnClickListener(new UploadIdentityConfirmClick(this));
        Button cancelBtn = (Button) this.findViewById(R.id.cancelBtn);
        cancelBtn.setOnClickListener(new UploadIdentityCancelClick(this));
    }

    /**
     * 消息的回调接口
     */
    public interface UploadIdentityCallback {
    }

    public UploadIdentityCallback callback;
}
