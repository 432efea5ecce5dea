/*
 * Abstract binding base for a menu layout that stores nineteen of the views passed in as public
 * final fields. Most are RelativeLayout rows; the rest are the user name text, the portrait image,
 * the account status text, a message ImageView, a logout Button and a comments divider. It
 * registers no child bindings and keeps no state beyond these references.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MenuItemsBinding extends ViewDataBinding {
    public final RelativeLayout aboutLayout;
    public final RelativeLayout myOrdersLayout;
    public final RelativeLayout carInfoLayout;
    public final RelativeLayout bottomLayout;
    public final TextView accountStatusLayout;
    public final RelativeLayout invoiceListLayout;
    public final Button logoutLayout;
    public final TextView userNameText;
    public final ImageView portraitImage;
    public final RelativeLayout userInfoLayout;
    public final RelativeLayout monthServiceLayout;
    public final ImageView messageLayout;
    public final RelativeLayout myCommentsLayout;
    public final View myCommentsDivider;
    public final RelativeLayout detailLayout;
    public final RelativeLayout rightLayout;
    public final RelativeLayout leftLayout;
    public final RelativeLayout tipLayout;
    public final RelativeLayout walletLayout;

    /**
     * Arguments are positional and many share a type, so a caller that swaps two RelativeLayout or
     * ImageView arguments still compiles but wires the wrong views. The layouts map in order:
     * firstLayout to aboutLayout, secondLayout to myOrdersLayout, and so on through
     * thirteenthLayout to walletLayout.
     */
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
        this.aboutLayout = firstLayout;
        this.myOrdersLayout = secondLayout;
        this.carInfoLayout = thirdLayout;
        this.bottomLayout = fourthLayout;
        // accountStatusLayout is a TextView taken from infoTv, and logoutLayout below is a Button
        // taken from actionBtn.
        this.accountStatusLayout = infoTv;
        this.invoiceListLayout = fifthLayout;
        this.logoutLayout = actionBtn;
        this.userNameText = labelTv;
        this.portraitImage = headIv;
        this.userInfoLayout = sixthLayout;
        this.monthServiceLayout = seventhLayout;
        // messageLayout is an ImageView taken from markIv, whatever its name suggests.
        this.messageLayout = markIv;
        this.myCommentsLayout = eighthLayout;
        this.myCommentsDivider = dividerView;
        this.detailLayout = ninthLayout;
        this.rightLayout = tenthLayout;
        this.leftLayout = eleventhLayout;
        this.tipLayout = twelfthLayout;
        this.walletLayout = thirteenthLayout;
    }
}
