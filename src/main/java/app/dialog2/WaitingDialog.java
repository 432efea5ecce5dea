/*
 * Shows a busy animation with a message and starts the frame animation as soon as the dialog view
 * is created.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltelin.R;

public class WaitingDialog extends Dialog {

    /**
     * This is read once in onCreate, so changing it afterwards does not update the shown text.
     */
    public String message = "";

    public WaitingDialog(Context context, int themeResId, String message) {
        super(context, themeResId);
        this.message = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_waiting_anim_point);
        ImageView waitingImage = (ImageView) findViewById(R.id.anim_play_iv);
        // The image in the layout must hold an AnimationDrawable, or this cast throws
        // ClassCastException.
        AnimationDrawable waitingAnimation = (AnimationDrawable) waitingImage.getDrawable();
        waitingAnimation.start();
        ((TextView) findViewById(R.id.tips_tv)).setText(message);
    }
}
