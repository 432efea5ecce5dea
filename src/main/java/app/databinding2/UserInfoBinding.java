/*
 * Abstract binding base for a user info layout that takes two groups of label, layout, name, info
 * and avatar views. The constructor passes component, root and field count to ViewDataBinding and
 * assigns the ten views by parameter position to fields with different names. The first group
 * fills nameTv, headLayout, phoneTv, plateTv and avatarIv, and the second fills balanceTv,
 * infoLayout, timeTv, levelTv and badgeIv. For example, firstNameTv ends up in phoneTv. Changing
 * the parameter order changes which field holds which view.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltelin.ui.widget.CircleImageView;

public abstract class UserInfoBinding extends ViewDataBinding  {

    public final TextView nameTv;
    public final RelativeLayout headLayout;
    public final TextView phoneTv;
    public final TextView plateTv;
    public final CircleImageView avatarIv;
    public final TextView balanceTv;
    public final RelativeLayout infoLayout;
    public final TextView timeTv;
    public final TextView levelTv;
    public final CircleImageView badgeIv;


    public UserInfoBinding(Object bindingComponent, View root, int localFieldCount
        , TextView firstLabelTv, RelativeLayout firstLayout, TextView firstNameTv, TextView firstInfoTv, CircleImageView firstAvatar, TextView secondLabelTv, RelativeLayout secondLayout, TextView secondNameTv, TextView secondInfoTv, CircleImageView secondAvatar) {
        super(bindingComponent, root, localFieldCount);
        this.nameTv = firstLabelTv;
        this.headLayout = firstLayout;
        this.phoneTv = firstNameTv;
        this.plateTv = firstInfoTv;
        this.avatarIv = firstAvatar;
        this.balanceTv = secondLabelTv;
        this.infoLayout = secondLayout;
        this.timeTv = secondNameTv;
        this.levelTv = secondInfoTv;
        this.badgeIv = secondAvatar;
    }
}
