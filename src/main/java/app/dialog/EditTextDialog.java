/*
 * Prompt dialog with one EditText prefilled with given text, plus confirm and cancel buttons. The
 * constructor stores labels, text and callback. onCreate builds the views and hands this dialog to
 * the submit and cancel click listeners, which reach the callback and input through the static
 * getters. show asks for the soft keyboard, and dismiss hides it before closing.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltelin.R;

/**
 *@function:说明:带EditText的dialog
 */

public class EditTextDialog extends Dialog{
    public Context context;
    public String sureText;
    public Button sureButton;//确定按钮
    public String cancelText;
    public Button cancelButton;//取消按钮
    public EditText contentEdit;//要修改的内容
    public String content;//原来的内容
    public EditTextCallback callback;//回调


    public EditTextDialog(Context context, int theme, String cancelText, String sureText, String content, EditTextCallback callback) {
        super(context, theme);
        this.context = context;
        this.cancelText = cancelText;
        this.sureText = sureText;
        this.content = content;
        this.callback = callback;

        // A tap outside leaves the dialog and its typed input open.
        setCanceledOnTouchOutside(false);
    }

    public interface EditTextCallback {
        void onConfirm();
    }

    //供按钮监听器读取回调
    public static EditTextCallback getCallback(EditTextDialog dialog) {
        return dialog.callback;
    }

    //供按钮监听器读取输入框
    public static EditText getContentEdit(EditTextDialog dialog) {
        return dialog.contentEdit;
    }

    @Override
    public void dismiss() {
        //关闭键盘
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // contentEdit is assigned only in onCreate, so dismiss expects the dialog to have been
        // created; its window token tells the input method which keyboard to hide.
        imm.hideSoftInputFromWindow(contentEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.common_dialog_edittext);

        //标题
        ((TextView)findViewById(R.id.title)).setText("提示");

        //原来的内容
        contentEdit = (EditText) findViewById(R.id.contentTip);
        if(!TextUtils.isEmpty(content)) {
            contentEdit.setText(content);
            // Puts the cursor after the prefilled text, e.g. at index 9 for a 9-character value,
            // so typing appends.
            contentEdit.setSelection(content.length());
        }

        //确定按钮
        sureButton = (Button) findViewById(R.id.sureBtn);
        sureButton.setText(TextUtils.isEmpty(sureText) ? "确定" : sureText);
        //取消按钮
        cancelButton = (Button) findViewById(R.id.cancelBtn);
        cancelButton.setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);

        //确定事件
        sureButton.setOnClickListener(new InvoiceEmailSubmitClick(this));
        //取消事件
        cancelButton.setOnClickListener(new InvoiceEmailCancelClick(this));

    }

    @Override
    public void show() {
        super.show();

        //设置键盘自动弹出
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
