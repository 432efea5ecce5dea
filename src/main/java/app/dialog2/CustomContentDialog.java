/*
 * Dialog that hosts a caller-supplied view between an optional title and up to two buttons; the
 * view is either given directly or inflated from a layout resource. title, sureText and cancelText
 * have no constructor parameter. Callers set them before the dialog is first shown, because
 * onCreate reads them once. A single CustomContentCallback serves both buttons through
 * CustomSureListener and CustomCancelListener, which dismiss the dialog and then call onSure or
 * onCancel.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltelin.R;

public class CustomContentDialog extends Dialog {

    public Context context;

    public CustomContentCallback callback;

    public View customView;

    public String title;

    public String sureText;

    public String cancelText;

    public LinearLayout contentContainer;

    public interface CustomContentCallback {

        void onSure();

        void onCancel();
    }

    public CustomContentDialog(Context context, View customView, CustomContentCallback callback) {
        super(context, R.style.Dialog);
        this.context = context;
        this.callback = callback;
        this.customView = customView;
    }

    public CustomContentDialog(Context context, int resId, CustomContentCallback callback) {
        super(context, R.style.Dialog);
        this.context = context;
        this.callback = callback;
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated without a parent, so the root's layout_ attributes are dropped.
        // The container supplies default parameters when onCreate adds the view.
        customView = inflater.inflate(resId, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_content_view);

        TextView titleView = (TextView) findViewById(R.id.title);
        // The title shows only for non-empty text. When the title is hidden, setText(null) also
        // clears any earlier text.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setText(null);
            titleView.setVisibility(View.GONE);
        }

        Button sureButton = (Button) findViewById(R.id.sureBtn);
        // An empty sureText hides the sure button, but its listener is still attached below.
        if (!TextUtils.isEmpty(sureText)) {
            sureButton.setText(sureText);
            sureButton.setVisibility(View.VISIBLE);
        } else {
            sureButton.setText(null);
            sureButton.setVisibility(View.GONE);
        }
        sureButton.setOnClickListener(new CustomSureListener(this));

        View divideLine = findViewById(R.id.divideLine);
        Button cancelButton = (Button) findViewById(R.id.cancelBtn);
        // The cancel text decides how the sure button looks. With a cancel button present, it gets
        // the right-hand background and white text beside a visible divider. When it stands alone,
        // it turns transparent with the theme colour.
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
            cancelButton.setVisibility(View.VISIBLE);
            divideLine.setVisibility(View.VISIBLE);
            sureButton.setBackgroundResource(R.drawable.common_dialog_right_btn_bg_selector);
            sureButton.setTextColor(context.getResources().getColor(R.color.whiteColor));
        } else {
            cancelButton.setText(null);
            cancelButton.setVisibility(View.GONE);
            divideLine.setVisibility(View.GONE);
            sureButton.setBackgroundResource(R.color.transprency);
            sureButton.setTextColor(context.getResources().getColor(R.color.theme_color));
        }
        cancelButton.setOnClickListener(new CustomCancelListener(this));

        // content view
        contentContainer = (LinearLayout) findViewById(R.id.content_container_ll);
        // Index 0 places the custom view before any children the layout already puts in the
        // container. A null view leaves the container as inflated.
        if (customView != null) {
            contentContainer.addView(customView, 0);
        }

    }

    public static CustomContentCallback getCallback(CustomContentDialog dialog) {
        return dialog.callback;
    }
}
