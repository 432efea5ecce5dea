/*
 * Runnable that lifts the add car screen's content above its custom keyboard by setting the
 * content layout's bottom margin to the height of the keyboard's root layout.
 */
package app.listener;

import android.widget.RelativeLayout;

import com.zaltelin.R;
import com.zaltelin.ui.AddCarActivity;

public class KeyboardLayoutAdjuster implements Runnable {

    public final AddCarActivity activity;

    public KeyboardLayoutAdjuster(AddCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Nothing changes when the keyboard view has no keyboard_root_layout child.
        if (AddCarActivity.getKeyboardView(activity).findViewById(R.id.keyboard_root_layout) != null) {
            int keyboardHeight = AddCarActivity.getKeyboardView(activity).findViewById(R.id.keyboard_root_layout).getHeight();
            // The params are cast to RelativeLayout.LayoutParams, so the content layout must sit
            // in a RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) AddCarActivity.getBinding(activity).contentLayout.getLayoutParams();
            params.bottomMargin = keyboardHeight;
            AddCarActivity.getBinding(activity).contentLayout.setLayoutParams(params);
        }
    }
}
