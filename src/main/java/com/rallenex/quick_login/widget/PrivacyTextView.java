/*
 * Turns XML attributes into a single agreement sentence whose document names can be tapped. The
 * constructors that take attributes call readAttributes, which joins clauseBefore, privacyText,
 * "和", clauseOne, "、", clauseTwo and clauseEnd, then puts color and click spans on privacyText and
 * the two clause names. The spans receive this view, and the static methods openPrivacyUrl,
 * triggerClauseOne and triggerClauseTwo start UnicomPrivacyWebViewActivity with the matching
 * address in the "url" extra. The one-argument constructor reads no attributes and sets no text.
 */
package com.rallenex.quick_login.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import app.operator.ColorIds;
import core.common.quicklogin.StyleableIds;
import ui.span.FirstPrivacySpan;
import ui.span.SecondPrivacySpan;
import ui.span.ThirdPrivacySpan;

import com.rallenex.quick_login.ui.UnicomPrivacyWebViewActivity;

public class PrivacyTextView extends TextView {

    public Context context;
    public String privacyText;                //协议文本(运营商协议或自定义协议)
    public String privacyUrl;                 //协议链接(运营商协议或自定义协议)
    public String clauseBefore;               //条款名之前的字符
    public String clauseEnd;                  //条款名之后的字符
    public String clauseOne;                  //条款一名称
    public String clauseTwo;                  //条款二名称
    public String clauseOneUrl;               //条款一链接
    public String clauseTwoUrl;               //条款二链接


    /**
     * No attributes are read here, so every text and link field stays null.
     */
    public PrivacyTextView(Context context) {
        super(context);
        this.context = context;
    }

    public PrivacyTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        readAttributes(attributeSet);
    }

    public PrivacyTextView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.context = context;
        readAttributes(attributeSet);
    }

    //设置文本属性
    public final void readAttributes(AttributeSet attributeSet) {
        // The attributes are copied into fields and the TypedArray is recycled before the text is
        // built.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableIds.PrivacyTextView);
        clauseBefore = typedArray.getString(StyleableIds.PrivacyTextView_clauseBefore);
        clauseEnd = typedArray.getString(StyleableIds.PrivacyTextView_clauseEnd);
        privacyText = typedArray.getString(StyleableIds.PrivacyTextView_privacy);
        privacyUrl = typedArray.getString(StyleableIds.PrivacyTextView_privacyUrl);
        clauseOne = typedArray.getString(StyleableIds.PrivacyTextView_clauseOne);
        clauseOneUrl = typedArray.getString(StyleableIds.PrivacyTextView_clauseOneUrl);
        clauseTwo = typedArray.getString(StyleableIds.PrivacyTextView_clauseTwo);
        clauseTwoUrl = typedArray.getString(StyleableIds.PrivacyTextView_clauseTwoUrl);
        typedArray.recycle();

        // Example: clauseBefore "A", privacyText "P", clauseOne "X", clauseTwo "Y" and clauseEnd
        // "E" give "AP和X、YE". An attribute that is not set is read as null and appears as "null"
        // in the text.
        String originText = clauseBefore + privacyText + "和" + clauseOne + "、" + clauseTwo + clauseEnd;
        SpannableString originSpan = new SpannableString(originText);

        // Without a privacy link, the leading words and the privacy text are colored white with no
        // click span. In the example, indexOf("AP") is 0, so the span covers 0 to 2.
        if (TextUtils.isEmpty(privacyUrl)) {
            String blankText = clauseBefore + privacyText;
            int startIndex = originText.indexOf(blankText);
            int endIndex = startIndex + blankText.length();
            originSpan.setSpan(new ForegroundColorSpan(getResources().getColor(ColorIds.quick_login_white_color)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //前面勾选语字体颜色
        } else {
            // With a link, only privacyText gets the theme color and FirstPrivacySpan. indexOf
            // finds the first match, so "P" spans 1 to 2.
            int startIndex = originText.indexOf(privacyText);
            int endIndex = startIndex + privacyText.length();
            originSpan.setSpan(new ForegroundColorSpan(getResources().getColor(ColorIds.quick_login_theme_color)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            originSpan.setSpan(new FirstPrivacySpan(this), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //打开运营商协议的监听事件
        }

        //条款一
        int startIndex = originText.lastIndexOf(clauseOne);
        int endIndex = startIndex + clauseOne.length();
        originSpan.setSpan(new ForegroundColorSpan(getResources().getColor(ColorIds.quick_login_theme_color)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        originSpan.setSpan(new SecondPrivacySpan(this), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //打开运营商服务条款的监听事件

        //条款二
        startIndex = originText.lastIndexOf(clauseTwo);
        endIndex = startIndex + clauseTwo.length();
        originSpan.setSpan(new ForegroundColorSpan(getResources().getColor(ColorIds.quick_login_theme_color)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        originSpan.setSpan(new ThirdPrivacySpan(this), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //打开运营商服务条款的监听事件

        this.setText(originSpan);
        this.setMovementMethod(LinkMovementMethod.getInstance()); //光靠setClickableSpan将ClickableSpan设置到SpannableString中是不起作用的,还必须在setText之后调用setMovementMethod()
        this.setHighlightColor(getResources().getColor(android.R.color.transparent)); //将背景颜色设置为透明色,不然点击后会有背景颜色
    }

    //打开运营商协议页
    public static void openPrivacyUrl(PrivacyTextView textView) {
        if (!TextUtils.isEmpty(textView.privacyUrl)) {
            Intent intent = new Intent(textView.context, UnicomPrivacyWebViewActivity.class);
            intent.putExtra("url", textView.privacyUrl);
            textView.context.startActivity(intent);
        }
    }

    //打开条款一页
    public static void triggerClauseOne(PrivacyTextView textView) {
        textView.openClauseOneUrl();
    }

    //打开条款二页
    public static void triggerClauseTwo(PrivacyTextView textView){
        textView.openClauseTwoUrl();
    }

    /**
     * Unlike openPrivacyUrl, there is no empty check: the clause link is passed on as it is, even
     * when it is null.
     */
    public final void openClauseOneUrl() {
        Intent intent = new Intent(context, UnicomPrivacyWebViewActivity.class);
        intent.putExtra("url", clauseOneUrl);
        context.startActivity(intent);
    }

    public final void openClauseTwoUrl(){
        Intent intent = new Intent(context, UnicomPrivacyWebViewActivity.class);
        intent.putExtra("url", clauseTwoUrl);
        context.startActivity(intent);
    }

}
