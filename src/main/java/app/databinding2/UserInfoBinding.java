package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltelin.ui.widget.CircleImageView;

public abstract class UserInfoBinding extends ViewDataBinding  {

    public final TextView firstLabelTv;
    public final RelativeLayout firstLayout;
    public final TextView firstNameTv;
    public final TextView firstInfoTv;
    public final CircleImageView firstAvatar;
    public final TextView secondLabelTv;
    public final RelativeLayout secondLayout;
    public final TextView secondNameTv;
    public final TextView secondInfoTv;
    public final CircleImageView secondAvatar;


    public UserInfoBinding(Object bindingComponent, View root, int localFieldCount
        , TextView firstLabelTv, RelativeLayout firstLayout, TextView firstNameTv, TextView firstInfoTv, CircleImageView firstAvatar, TextView secondLabelTv, RelativeLayout secondLayout, TextView secondNameTv, TextView secondInfoTv, CircleImageView secondAvatar) {
        super(bindingComponent, root, localFieldCount);
        this.firstLabelTv = firstLabelTv;
        this.firstLayout = firstLayout;
        this.firstNameTv = firstNameTv;
        this.firstInfoTv = firstInfoTv;
        this.firstAvatar = firstAvatar;
        this.secondLabelTv = secondLabelTv;
        this.secondLayout = secondLayout;
        this.secondNameTv = secondNameTv;
        this.secondInfoTv = secondInfoTv;
        this.secondAvatar = secondAvatar;
    }
}
