/*
 * Two-button confirm dialog with a title, main text and optional secondary text. Callers set the
 * public text fields after constructing it and before its first show, because onCreate reads them
 * once to fill the views and uses default labels for empty ones. The sure and cancel listeners
 * dismiss it and report to the DuplicateTextCallback passed in, which may be null.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zaltelin.R;

public class DuplicateTextDialog extends Dialog{
    public String content;
    public String secondaryContent;
    public String title;
    public String sureText;
    public String cancelText;
    public DuplicateTextCallback callback;

    public DuplicateTextDialog(Context context, DuplicateTextCallback callback) {
        super(context, R.style.Dialog);
        this.callback = callback;

        // A tap outside does not close it; the back key still can, but then no callback method
        // runs.
        setCanceledOnTouchOutside(false);
    }

    public interface DuplicateTextCallback{
        void onCancel();
        void onSure();
    }

    //供按钮监听器读取回调
    public static DuplicateTextCallback getCallback(DuplicateTextDialog dialog) {
        return dialog.callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_duplicate_textview);

        //标题
        TextView titleTv = (TextView)findViewById(R.id.title);
        // A null or empty title falls back to the default title string.
        titleTv.setText(TextUtils.isEmpty(title) ? "提示" : title);

        //通用信息内容
        TextView contentTv = (TextView)findViewById(R.id.contentTip);
        contentTv.setText(TextUtils.isEmpty(content) ? "" : content);

        //次要信息
        TextView secondaryContentTv = findViewById(R.id.secondary_content_tv);
        // Null or empty secondary text hides its view entirely (GONE) instead of leaving a blank
        // gap.
        if (TextUtils.isEmpty(secondaryContent)){
            secondaryContentTv.setVisibility(View.GONE);
        }else {
            secondaryContentTv.setVisibility(View.VISIBLE);
            secondaryContentTv.setText(secondaryContent);
        }

        //确定按钮
        Button sureButton = (Button) findViewById(R.id.sureBtn);
        sureButton.setText(TextUtils.isEmpty(sureText) ? "确定" : sureText);
        //确定事件
        sureButton.setOnClickListener(new DuplicateTextSureListener(this));

        //取消按钮
        Button cancelButton = (Button) findViewById(R.id.cancelBtn);
        cancelButton.setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
        //取消事件
        cancelButton.setOnClickListener(new DuplicateTextCancelListener(this));
    }
}
