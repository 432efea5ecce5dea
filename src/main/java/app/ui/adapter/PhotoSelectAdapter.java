/*
 * Lists PhotoItem entries in a BaseAdapter; each row shows an image loaded by the supplied
 * ImageLoader, the photo's title, and a mark if the row is at selectedIndex. Rows are reused
 * through a tag holding each row's SnsItemBaseBinding. A change to selectedIndex shows only after
 * notifyDataSetChanged redraws the rows.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import app.databinding2.SnsItemBaseBinding;
import app.photo.PhotoItem;
import app.util2.AppUtils;

import com.zaltelin.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class PhotoSelectAdapter extends BaseAdapter {
    public Context context; // 上下文对象
    public ArrayList<PhotoItem> photos; // 图片项列表
    /**
     * Defaults to 0, so the first photo is marked until the caller sets another index; an index
     * outside the list marks no row.
     */
    public int selectedIndex; // 当前选中的图片索引

    public ImageLoader imageLoader; // 图片加载器
    public DisplayImageOptions displayOptions; // 图片显示选项

    // 构造函数
    public PhotoSelectAdapter(Context context, ArrayList<PhotoItem> photos, ImageLoader imageLoader, DisplayImageOptions displayOptions) {
        this.context = context;
        this.photos = photos;
        this.imageLoader = imageLoader;
        this.displayOptions = displayOptions;
    }

    @Override
    public int getCount() {
        return photos.size(); // 返回图片项的数量
    }

    @Override
    public Object getItem(int position) {
        return photos.get(position); // 返回指定位置的图片项
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SnsItemBaseBinding binding = null;
        View target;
        // A view created here always gets its binding as its tag, and the else branch relies on
        // this when it casts the tag.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.add_photo_select_item, parent, false);
            target = binding.getRoot();
            target.setTag(binding);
        } else {
            target = convertView;
            binding = (SnsItemBaseBinding) target.getTag(); // 从视图中取回绑定对象
        }
        PhotoItem photoItem = photos.get(position);
        // Without a valid path, no image request is made and only the background is set to white.
        if (AppUtils.isValidText(photoItem.path)) {
            imageLoader.displayImage(photoItem.path, binding.snsImage, displayOptions); // 使用图片加载器加载图片
        } else {
            binding.snsImage.setBackgroundColor(context.getResources().getColor(R.color.whiteColor)); // 设置背景颜色
        }
        binding.snsText.setText(photoItem.title); // 设置图片的名称

        // Set in both branches so a reused row never keeps the mark of the position it showed
        // before.
        if (selectedIndex == position) {
            binding.snsSelectIcon.setVisibility(View.VISIBLE); // 显示选中标记
        } else {
            binding.snsSelectIcon.setVisibility(View.GONE); // 隐藏选中标记
        }

        return target;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged(); // 调用父类方法通知数据集发生变化
    }

    @Override
    public long getItemId(int position) {
        return position; // 返回指定位置的ID
    }
}
