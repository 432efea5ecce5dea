/*
 * Tip dialog with one sure button, built from a fixed layout; clicking it dismisses the dialog and
 * then runs onSure.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import com.zaltelin.R;

public class ValidityDateTipsDialog extends Dialog {

    public ValidityDateTipsDialog(Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_credit_card_validity_date_tips);
        Button sureBtn = findViewById(R.id.sure_btn);
        sureBtn.setOnClickListener(new ValidityDateSureListener(this));
    }

    /**
     * Runs after the dismissal; with an empty body, a click has no effect beyond closing.
     */
    public static void onSure(ValidityDateTipsDialog dialog) {

    }
}
