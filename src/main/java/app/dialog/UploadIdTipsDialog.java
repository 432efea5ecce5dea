/*
 * Shows the ID photo tips layout with a single confirm button, whose handler reads the callback
 * through the static getter. UploadIdTipsCallback declares no methods, so that handler casts the
 * callback to its concrete type before use.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import com.zaltelin.R;

public class UploadIdTipsDialog extends Dialog {
    public UploadIdTipsCallback callback;

    public UploadIdTipsDialog(Context context, UploadIdTipsCallback callback) {
        super(context, R.style.Dialog);
        this.callback = callback;
    }

    public static UploadIdTipsCallback getCallback(UploadIdTipsDialog dialog) {
        return dialog.callback;
    }

    public interface UploadIdTipsCallback {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upload_id_pic_tips);

        ((Button) this.findViewById(R.id.sure_btn)).setOnClickListener(new UploadIdTipsConfirmClick(this));

    }
}
