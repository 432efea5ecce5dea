/*
 * Single-button tip dialog built from a fixed layout; the sure button's listener dismisses it and
 * then calls the onSure hook.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import com.zaltelin.R;

public class SecurityCodeTipsDialog extends Dialog {

    public SecurityCodeTipsDialog(Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_credit_card_security_code_tips);
        Button sureBtn = findViewById(R.id.sure_btn);
        sureBtn.setOnClickListener(new SecurityCodeSureListener(this));
    }

    /**
     * Static hook invoked after dismissal; its body is empty, so a click only closes the dialog.
     */
    public static void onSure(SecurityCodeTipsDialog dialog) {

    }
}
