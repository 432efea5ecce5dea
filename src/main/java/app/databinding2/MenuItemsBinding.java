package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MenuItemsBinding extends ViewDataBinding {
    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;
    public final RelativeLayout thirdLayout;
    public final RelativeLayout fourthLayout;
    public final TextView infoTv;
    public final RelativeLayout fifthLayout;
    public final Button actionBtn;
    public final TextView labelTv;
    public final ImageView headIv;
    public final RelativeLayout sixthLayout;
    public final RelativeLayout seventhLayout;
    public final ImageView markIv;
    public final RelativeLayout eighthLayout;
    public final View dividerView;
    public final RelativeLayout ninthLayout;
    public final RelativeLayout tenthLayout;
    public final RelativeLayout eleventhLayout;
    public final RelativeLayout twelfthLayout;
    public final RelativeLayout thirteenthLayout;

    public MenuItemsBinding(Object bindingComponent, View root, int localFieldCount, ImageView firstIv,
            RelativeLayout firstLayout, ImageView secondIv, RelativeLayout secondLayout, ImageView thirdIv,
            RelativeLayout thirdLayout, ImageView fourthIv, RelativeLayout fourthLayout, TextView infoTv,
            ImageView fifthIv, RelativeLayout fifthLayout, Button actionBtn, TextView labelTv, ImageView headIv,
            RelativeLayout sixthLayout, ImageView sixthIv, ImageView seventhIv, ImageView eighthIv,
            RelativeLayout seventhLayout, ImageView markIv, ImageView ninthIv, RelativeLayout eighthLayout,
            View dividerView, ImageView tenthIv, RelativeLayout ninthLayout, ImageView eleventhIv,
            RelativeLayout tenthLayout, RelativeLayout eleventhLayout, ImageView twelfthIv, ImageView thirteenthIv,
            RelativeLayout twelfthLayout, ImageView fourteenthIv, RelativeLayout thirteenthLayout) {
        super(bindingComponent, root, localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.infoTv = infoTv;
        this.fifthLayout = fifthLayout;
        this.actionBtn = actionBtn;
        this.labelTv = labelTv;
        this.headIv = headIv;
        this.sixthLayout = sixthLayout;
        this.seventhLayout = seventhLayout;
        this.markIv = markIv;
        this.eighthLayout = eighthLayout;
        this.dividerView = dividerView;
        this.ninthLayout = ninthLayout;
        this.tenthLayout = tenthLayout;
        this.eleventhLayout = eleventhLayout;
        this.twelfthLayout = twelfthLayout;
        this.thirteenthLayout = thirteenthLayout;
    }
}
