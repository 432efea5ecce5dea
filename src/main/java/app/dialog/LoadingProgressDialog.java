/*
 * Progress dialog with its own layout: an animated loading icon and a text view, set as content at
 * 280 by 75 dp. The text view exists only after onCreate. Until then setMessage keeps the text in
 * pendingMessage, and onCreate applies it once the view is inflated.
 */
package app.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.CommonUtils;

import com.zaltelin.R;

public class LoadingProgressDialog extends ProgressDialog {
    public TextView messageView;
    public CharSequence pendingMessage;
    public Context context;

    public LoadingProgressDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.loading_progress_dialog, null);
        messageView = (TextView) view.findViewById(R.id.dialog_text);
        ImageView imageView = (ImageView) view.findViewById(R.id.loading_icon);
        Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.progress_loading_progress1);
        imageView.startAnimation(loadAnimation);
        setContentView(view, new LinearLayout.LayoutParams(CommonUtils.dpToPx(context, 280.0F), CommonUtils.dpToPx(context, 75.0F)));

        // Applies text given to setMessage before the view existed; otherwise a message set before
        // show would never appear.
        if (pendingMessage != null) {
            if (messageView != null) {
                messageView.setText(pendingMessage);
            } else {
                pendingMessage = pendingMessage;
            }
        }
    }

    @Override
    public void setMessage(CharSequence message) {
        // After onCreate, text goes straight to the view. Before that, only the most recent
        // message is kept.
        if (messageView != null) {
            messageView.setText(message);
        } else {
            pendingMessage = message;
        }
    }
}
