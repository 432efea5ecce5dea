/*
 * Holds typed references to a topic screen split into a positive and a negative side, each with a
 * support button, an add icon, a rate bar and label, a count, an empty label, a user list and a
 * side name. The constructor receives the views in layout slot order and stores them under shorter
 * pos/neg field names. Some field names do not match the kind of view they hold, so check the
 * constructor mapping before using one.
 */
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

    /**
     * Holds the negative side's add icon (the ImageView), not a button.
     */
    public final ImageView negSupportBtn;
    /**
     * Holds the negative side's support button; despite the Tv suffix it is an AppCompatButton.
     */
    public final AppCompatButton negStatusTv;
    public final TextView negCountTv;
    public final TextView negEmptyTv;
    public final ProgressBar negProgressBar;
    public final TextView negRateTv;
    /**
     * Holds the LinearLayout that wraps the negative side's user list, not a bar; the rate bar is
     * negProgressBar.
     */
    public final LinearLayout negBarLayout;
    public final RecyclerView negRecycler;
    public final TextView negNameTv;
    /**
     * Mirrors negSupportBtn: the positive side's add icon.
     */
    public final ImageView posSupportBtn;
    /**
     * The positive side's AppCompatButton, named like a text view.
     */
    public final AppCompatButton posStatusTv;
    public final TextView posCountTv;
    public final TextView posEmptyTv;
    public final ProgressBar posProgressBar;
    public final TextView posRateTv;
    public final LinearLayout posBarLayout;
    public final RecyclerView posRecycler;
    public final TextView posNameTv;
    public final LinearLayout rootLayout;
    /**
     * Holds the supportUserLayout container around both sides' user lists.
     */
    public final RelativeLayout rateLayout;
    public final TextView contentTv;
    public final TextView topicTitleTv;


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
        // Only views with a field are kept. Parameters are named after the layout ids while fields
        // use shorter names, for example negSupportCountText becomes negCountTv.
        super(_bindingComponent, _root, _localFieldCount);
        this.negSupportBtn = negSupportAddIcon;
        this.negStatusTv = negSupportButton;
        this.negCountTv = negSupportCountText;
        this.negEmptyTv = negSupportNoneText;
        this.negProgressBar = negSupportRateBar;
        this.negRateTv = negSupportRateText;
        this.negBarLayout = negSupportUserLayout;
        this.negRecycler = negSupportUserList;
        this.negNameTv = negText;
        this.posSupportBtn = posSupportAddIcon;
        this.posStatusTv = posSupportButton;
        this.posCountTv = posSupportCountText;
        this.posEmptyTv = posSupportNoneText;
        this.posProgressBar = posSupportRateBar;
        this.posRateTv = posSupportRateText;
        this.posBarLayout = posSupportUserLayout;
        this.posRecycler = posSupportUserList;
        this.posNameTv = posText;
        this.rootLayout = rootLayout;
        this.rateLayout = supportUserLayout;
        this.contentTv = topicContentText;
        this.topicTitleTv = topicTitleText;
    }
}
