/*
 * Full-screen dialog that pages through a list of pictures under a "current/total" counter. The
 * constructor clamps the start index. onCreate inflates the bound layout, stretches the window and
 * builds the pager adapter with canSave. It also registers a page listener that updates the index
 * and counter, and an adapter listener that closes the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import app.databinding2.AbstractViewPagerBinding;
import app.ui.adapter.PicPagerAdapter;

import com.zaltelin.R;

import java.util.List;

/**
 * 大图浏览弹窗
 */
public class PicViewerDialog extends Dialog {
    public Context context;
    public PicPagerAdapter pagerAdapter;
    public List<String> pictures;
    public boolean canSave;
    public int currentIndex = 0;
    public AbstractViewPagerBinding binding;

    /**
     * @param context  必传:上下文
     * @param pictures 必传:图片集合
     * @param index    必传:当前图片下标
     */
    public PicViewerDialog(Context context, List<String> pictures, int index, boolean canSave) {
        super(context, R.style.FullActivity);
        this.context = context;
        this.pictures = pictures;
        this.canSave = canSave;
        currentIndex = index;

        // An index past the end resets to 0; index 5 with 3 pictures starts at the first. A
        // negative index, or any index with null pictures, is kept as given.
        if (pictures != null && pictures.size() <= index) {
            currentIndex = 0;
        }
    }

    public static void updateIndex(PicViewerDialog dialog) {
        dialog.updateIndexText();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_pic_viewer, null, false);
        setContentView(binding.getRoot());
        // updateIndexText writes through binding, so it must run after the inflate above; called
        // earlier, it would hit a null binding.
        updateIndexText();
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;

        window.setAttributes(attributes);
        pagerAdapter = new PicPagerAdapter(context, pictures, canSave);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(currentIndex);
        binding.viewPager.setOnPageChangeListener(new PicPageChangeListener(this));
        pagerAdapter.listener = new PicViewerCloseListener(this);
    }

    public final void updateIndexText() {
        if (pictures == null || pictures.size() == 0) {
            binding.titleText.setText("0/0");
        } else {
            // Shown one-based, so currentIndex 0 of 4 pictures reads "1/4".
            binding.titleText.setText((currentIndex + 1) + "/" + pictures.size());
        }

    }
}
