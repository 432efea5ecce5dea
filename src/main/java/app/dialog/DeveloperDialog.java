/*
 * Dialog that shows the developer info from AppConfig and lets the user copy it to the clipboard.
 * onCreate inflates the layout through data binding, puts developerInfo into rightText, and wires
 * the back button to close and the title to copy. copyText reads rightText back, so it relies on
 * onCreate having run.
 */
package app.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import app.config.AppConfig;
import app.databinding2.ToolbarBaseBinding;
import app.util2.AppUtils;

import com.zaltelin.R;

public class DeveloperDialog extends Dialog {

    public DeveloperDialog(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
    }

    public Context context;
    public ToolbarBaseBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated layout is cast to ToolbarBaseBinding, so it must yield that binding type
        // with backButton, rightText and titleText.
        binding = (ToolbarBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_developer, null, false);
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(new DeveloperCloseListener(this));
        binding.rightText.setText(AppConfig.getInstance().developerInfo);
        binding.titleText.setOnClickListener(new DeveloperCopyListener(this));
    }

    /**
     * Copies whatever rightText currently shows, not the AppConfig value, and reports the outcome
     * with a toast; any exception, including a null binding, goes to the catch branch.
     */
    public final void copyText() {
        try {
            //获取剪贴板管理器：
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("text", binding.rightText.getText().toString());
            // 将ClipData内容放到系统剪贴板里。
            cmb.setPrimaryClip(mClipData);
            AppUtils.showToast(context, "已复制，长按输入框即可粘贴");
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showToast(context, "复制失败");
        }
    }

    public static void onCopyClicked(DeveloperDialog developerDialog) {
        developerDialog.copyText();
    }
}
