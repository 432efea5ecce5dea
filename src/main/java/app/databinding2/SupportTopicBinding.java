package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class SupportTopicBinding extends ViewDataBinding {

    public final ImageView negSupportAddIcon;
    public final AppCompatButton negSupportButton;
    public final TextView negSupportCountText;
    public final TextView negSupportNoneText;
    public final ProgressBar negSupportRateBar;
    public final TextView negSupportRateText;
    public final LinearLayout negSupportUserLayout;
    public final RecyclerView negSupportUserList;
    public final TextView negText;
    public final ImageView posSupportAddIcon;
    public final AppCompatButton posSupportButton;
    public final TextView posSupportCountText;
    public final TextView posSupportNoneText;
    public final ProgressBar posSupportRateBar;
    public final TextView posSupportRateText;
    public final LinearLayout posSupportUserLayout;
    public final RecyclerView posSupportUserList;
    public final TextView posText;
    public final LinearLayout rootLayout;
    public final RelativeLayout supportUserLayout;
    public final TextView topicContentText;
    public final TextView topicTitleText;


    public SupportTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout negRl
        , ImageView negSupportAddIcon
        , AppCompatButton negSupportButton
        , RelativeLayout negSupportBtnRl
        , TextView negSupportCountText
        , TextView negSupportNoneText
        , ProgressBar negSupportRateBar
        , TextView negSupportRateText
        , LinearLayout negSupportUserLayout
        , RecyclerView negSupportUserList
        , TextView negText
        , ImageView pkIv
        , RelativeLayout posRl
        , ImageView posSupportAddIcon
        , AppCompatButton posSupportButton
        , RelativeLayout posSupportBtnRl
        , TextView posSupportCountText
        , TextView posSupportNoneText
        , ProgressBar posSupportRateBar
        , TextView posSupportRateText
        , LinearLayout posSupportUserLayout
        , RecyclerView posSupportUserList
        , TextView posText
        , TextView previousTopicText
        , LinearLayout rootLayout
        , RelativeLayout supportUserLayout
        , TextView topicContentText
        , TextView topicTitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.negSupportAddIcon = negSupportAddIcon;
        this.negSupportButton = negSupportButton;
        this.negSupportCountText = negSupportCountText;
        this.negSupportNoneText = negSupportNoneText;
        this.negSupportRateBar = negSupportRateBar;
        this.negSupportRateText = negSupportRateText;
        this.negSupportUserLayout = negSupportUserLayout;
        this.negSupportUserList = negSupportUserList;
        this.negText = negText;
        this.posSupportAddIcon = posSupportAddIcon;
        this.posSupportButton = posSupportButton;
        this.posSupportCountText = posSupportCountText;
        this.posSupportNoneText = posSupportNoneText;
        this.posSupportRateBar = posSupportRateBar;
        this.posSupportRateText = posSupportRateText;
        this.posSupportUserLayout = posSupportUserLayout;
        this.posSupportUserList = posSupportUserList;
        this.posText = posText;
        this.rootLayout = rootLayout;
        this.supportUserLayout = supportUserLayout;
        this.topicContentText = topicContentText;
        this.topicTitleText = topicTitleText;
    }
}
