/*
 * Pager adapter for the boot guide: each page shows one drawable from the list, and only the last
 * page shows the start button, whose click goes to the activity's click listener. Pages are
 * inflated once, tagged with their position, and reused when the pager already holds a child with
 * that tag.
 */
package app.boot;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zaltelin.R;
import com.zaltelin.boot.BootActivity;

import java.util.List;
import androidx.viewpager.widget.PagerAdapter;

/**
 * 启动引导页轮播适配器，最后一页显示开始按钮
 */
public class BootBannerAdapter extends PagerAdapter {
    public Button startButton;
    public LinearLayout startButtonLayout;
    public ImageView itemImage;
    public final BootActivity activity;
    /**
     * Every element must be a Drawable, because instantiateItem casts each one before showing it.
     */
    public final List brannList;

    public BootBannerAdapter(BootActivity activity, List brannList) {
        this.activity = activity;
        this.brannList = brannList;
    }

    @Override
    public int getCount() {
        return brannList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are identified by identity: instantiateItem returns the page view itself as the
        // key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup parent, int position) {
        // Looking up the position tag reuses a page already attached to the parent instead of
        // inflating and adding a second copy.
        View convertView = parent.findViewWithTag(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.layout_boot_banner_item, null, false);
            startButtonLayout = convertView.findViewById(R.id.start_btn_layout);
            itemImage = convertView.findViewById(R.id.item_image);
            startButton = convertView.findViewById(R.id.start_btn);
            startButton.setOnClickListener(BootActivity.getClickListener(activity));
            parent.addView(convertView);
            convertView.setTag(position);
        }
        itemImage.setImageDrawable((Drawable) brannList.get(position));
        // With three images only position 2, the last index, shows the start button; every earlier
        // page hides it with GONE.
        if (position == brannList.size() - 1) {
            startButtonLayout.setVisibility(View.VISIBLE);
        } else {
            startButtonLayout.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view that instantiateItem returned, so it can be removed from the
        // container directly.
        container.removeView((View) object);
    }
}
