/*
 * Dialog with an optional title, subtitle, message, one or two buttons and a header image. Callers
 * set the public fields before the first show, because onCreate reads them once to build the
 * views. An empty title, subtitle or button text hides that view. With no cancel text, the confirm
 * button takes the single-button background and the theme text color, and the divider is hidden.
 * When an image resource is set, the content box gets a top margin and a top padding of half the
 * image height.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltelin.R;

public class ImageTitleDialog extends Dialog {

    public ImageTitleDialog(Context context, ImageTitleDialogCallback callback) {
        super(context, R.style.Dialog);
        mContext = context;
        // Only outside taps are blocked here; the back key still cancels unless a caller turns
        // that off.
        setCanceledOnTouchOutside(false);

    }


    /**
     * 标题
     */
    public String title;
    public String subtitle;

    /**
     * 内容
     */
    public CharSequence message;
    public Context mContext;
    public boolean contentCentered = false;

    /**
     * 确定按钮名称
     */
    public String confirmText;
    /**
     * 取消按钮名称
     */
    public String cancelText;
    /**
     * Drawable resource id; 0 means no image, and the image view is hidden with a zero top margin.
     */
    public int imageRes;

    /**
     * Pixel size for the image. If either imageWidth or imageHeight is 0, onCreate replaces both
     * with the drawable's intrinsic size.
     */
    public int imageWidth;

    public int imageHeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_image_title_layout);
        TextView titleTv = findViewById(R.id.title);

        if (TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        }

        TextView secondTitleTv = findViewById(R.id.second_title_tv);

        if (TextUtils.isEmpty(subtitle)) {
            secondTitleTv.setVisibility(View.GONE);
        } else {
            secondTitleTv.setVisibility(View.VISIBLE);
            secondTitleTv.setText(subtitle);
        }

        TextView contentTipTv = findViewById(R.id.contentTip);
        contentTipTv.setGravity(contentCentered ? Gravity.CENTER : Gravity.LEFT);


        // A null message is also caught by isEmpty and becomes an empty string.
        contentTipTv.setText(TextUtils.isEmpty(message) ? "" : message);

        final Button sureBtn = findViewById(R.id.sureBtn);
        if (TextUtils.isEmpty(confirmText)) {
            sureBtn.setVisibility(View.GONE);
        } else {
            sureBtn.setVisibility(View.VISIBLE);
            sureBtn.setText(confirmText);
        }
        sureBtn.setOnClickListener(new AgreementDismissListener(this));

        Button cancelButton = this.findViewById(R.id.cancelBtn);
        if (TextUtils.isEmpty(cancelText)) {
            cancelButton.setVisibility(View.GONE);
            sureBtn.setBackgroundResource(R.drawable.common_dialog_single_btn_bg_selector);
            sureBtn.setTextColor(sureBtn.getResources().getColor(R.color.theme_color));
            final View divider = findViewById(R.id.divideLine);
            divider.setVisibility(View.GONE);
        } else {
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setText(cancelText);
        }
        cancelButton.setOnClickListener(new AgreementDismissAltListener(this));
        ImageView imageView = findViewById(R.id.title_iv);
        View contentLayout = findViewById(R.id.content_root_layout);

        RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        RelativeLayout.LayoutParams imageRl = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        if (imageRes != 0) {
            Drawable drawable = mContext.getResources().getDrawable(imageRes);
            imageView.setImageDrawable(drawable);
            // Both dimensions fall back together, so setting only one keeps neither. Width 200
            // with height 0 ends up as the intrinsic width and height.
            if (imageWidth == 0 || imageHeight == 0) {
                imageWidth = drawable.getIntrinsicWidth();
                imageHeight = drawable.getIntrinsicHeight();
            }
            imageRl.width = imageWidth;
            imageRl.height = imageHeight;
            imageView.setLayoutParams(imageRl);
            // Half the image height goes to both the top margin and the top padding; an image 80
            // tall gives 40 of each.
            rl.topMargin = imageHeight / 2;
            contentLayout.setPadding(0, imageHeight / 2, 0, 0);
            contentLayout.setLayoutParams(rl);
        } else {
            imageView.setVisibility(View.GONE);
            rl.topMargin = 0;
            contentLayout.setLayoutParams(rl);
        }

    }

    public static void reset(ImageTitleDialog dialog) {
    }


    /**
     * 消息的回调接口
     */
    public interface ImageTitleDialogCallback {
    }
}
