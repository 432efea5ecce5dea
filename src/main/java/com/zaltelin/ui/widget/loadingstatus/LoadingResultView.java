/*
 * Draws a circular loading indicator that can end in a check mark or a cross, driven by
 * ValueAnimators whose listener objects are handed this view and given static accessors to its
 * progress fields and animators. showSuccess and showFailure set the status, tear down every
 * animator, zero the progress, rebuild paints, paths and the loading animators through initView,
 * and then start the ring animator. On every frame onDraw reads the status and the progress
 * fractions, cuts matching segments out of the circle, check or cross paths with one shared
 * PathMeasure, and draws each pair in the text color and then the theme color. Size comes from a
 * dp-based radius and stroke width unless the parent fixes it.
 */
package com.zaltelin.ui.widget.loadingstatus;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.CommonUtils;
import app.core.ui.widget.loading.CheckUpdateListener;
import app.core.ui.widget.loading.CheckFadeUpdateListener;
import app.core.ui.widget.loading.FailUpdateListenerA;
import app.core.ui.widget.loading.FailUpdateListenerB;
import app.core.ui.widget.loading.FailEndListener;
import app.core.ui.widget.loading.FailUpdateListenerC;
import app.core.ui.widget.loading.FailUpdateListenerD;
import app.core.ui.widget.loading.ArcUpdateListener;
import app.core.ui.widget.loading.ArcEndListener;
import app.core.ui.widget.loading.ArcFadeUpdateListener;
import app.core.ui.widget.loading.ArcFadeEndListener;
import app.core.ui.widget.loading.RingUpdateListener;
import app.core.ui.widget.loading.RingEndListener;
import app.core.ui.widget.loading.RingFadeUpdateListener;
import app.core.ui.widget.loading.RingFadeEndListener;
import app.core.ui.widget.loading.LoadingStartRunnable;
import app.core.ui.widget.loading.LoadStatus;

import com.zaltelin.R;

/**
 * 显示结果的view
 */
public class LoadingResultView extends View {
    public Paint themePaint;//主画笔：主题色
    public Paint textPaint;//副画笔：字体颜色
    public int themeColor;//主题色
    public int textColor;//文字颜色
    public int radius;//半径
    public int strokeWidth;//线宽
    /**
     * Stays null until one of the show methods runs; with a null status onDraw applies its
     * transforms but draws nothing.
     */
    public LoadStatus status;//显示成功失败还是加载中

    /**
     * The arc and ring paths are cleared and cut again from circlePath on every frame, so their
     * contents only live for one onDraw call.
     */
    public Path arcPath;//圆弧
    public Path checkPath;//选中的path
    public Path crossPath1;//取消1
    public Path crossPath2;//取消2
    public Path ringPath;//铁环
    public Path checkSegmentA;//check 文字色部分
    public Path checkSegmentB;//check 主题色部分
    public Path cross1SegmentA;//cross1 文字色部分
    public Path cross1SegmentB;//cross1 主题色部分
    public Path cross2SegmentA;//cross2 文字色部分
    public Path cross2SegmentB;//cross2 主题色部分
    public Path circlePath;//整圆
    /**
     * One measure is reused for the circle, the check and both cross lines; each setPath call
     * switches which path the following getLength and getSegment calls refer to.
     */
    public PathMeasure pathMeasure;

    /**
     * Each progress value is a fraction of its path's length, multiplied by getLength() in onDraw,
     * so 0 draws nothing and 1 draws the whole path. The two Prev values keep what the previous
     * Loading frame used, so onDraw can tell a shrinking stroke from a growing one.
     */
    public float arcProgressPrev;//前一次小圆弧的进度长度
    public float arcProgress;//小圆弧的进度
    public float ringProgressPrev;//前一次铁圆弧的进度长度
    public float ringProgress;//大圆弧的进度
    public float checkProgressStart;//勾选的文字色部分进度长度
    public float checkProgressEnd;//勾选的主题色部分进度长度
    public float cross1Progress;//取消号 第一条线的文字色部分
    public float cross2Progress;//取消号 第二条线的文字色部分
    public float cross1ProgressEnd;//取消号 第一条线的主题色部分
    public float cross2ProgressEnd;//取消号 第二条线的主题色部分

    /**
     * After cancelAnimators every animator field below is null until initView or a show method
     * creates it again.
     */
    public ValueAnimator arcAnimator;//小圆加载 自增
    public ValueAnimator ringAnimator;//铁环加载 自增
    public ValueAnimator ringFadeAnimator;//铁环转换滑出
    public ValueAnimator arcFadeAnimator;//圆弧的滑出
    public ValueAnimator failAnimatorA;//失败动画
    public ValueAnimator failAnimatorB;//失败动画
    public ValueAnimator failAnimatorC;//失败动画
    public ValueAnimator failAnimatorD;//失败动画
    public ValueAnimator checkAnimatorA;//成功勾选 自增
    public ValueAnimator checkAnimatorB;//成功勾选 主题色部分

    /**
     * Each constructor runs initView, so the paints, paths, radius and strokeWidth that onMeasure
     * and onDraw read exist before the first layout.
     */
    public LoadingResultView(Context context) {
        super(context);
        initView(context);
    }

    public LoadingResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadingResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    // 供动画监听器访问的静态方法
    public static float setArcProgress(LoadingResultView view, float arcProgress) {
        // Assigns the value and returns that same value, so a listener can store and reuse it in
        // one expression; the other float setters below follow this pattern.
        view.arcProgress = arcProgress;
        return arcProgress;
    }

    public static Path getRingPath(LoadingResultView view) {
        return view.ringPath;
    }

    public static ValueAnimator getArcAnimator(LoadingResultView view) {
        return view.arcAnimator;
    }

    public static ValueAnimator getRingAnimator(LoadingResultView view) {
        return view.ringAnimator;
    }

    public static float setCross1ProgressEnd(LoadingResultView view, float cross1ProgressEnd) {
        view.cross1ProgressEnd = cross1ProgressEnd;
        return cross1ProgressEnd;
    }

    public static ValueAnimator getFailAnimatorD(LoadingResultView view) {
        return view.failAnimatorD;
    }

    public static ValueAnimator getArcFadeAnimator(LoadingResultView view) {
        return view.arcFadeAnimator;
    }

    public static LoadStatus getStatus(LoadingResultView view) {
        return view.status;
    }

    public static ValueAnimator getCheckAnimatorA(LoadingResultView view) {
        return view.checkAnimatorA;
    }

    public static ValueAnimator getCheckAnimatorB(LoadingResultView view) {
        return view.checkAnimatorB;
    }

    public static ValueAnimator getFailAnimatorA(LoadingResultView view) {
        return view.failAnimatorA;
    }

    public static ValueAnimator getFailAnimatorB(LoadingResultView view) {
        return view.failAnimatorB;
    }

    public static ValueAnimator getRingFadeAnimator(LoadingResultView view) {
        return view.ringFadeAnimator;
    }

    public static Path getArcPath(LoadingResultView view) {
        return view.arcPath;
    }

    public static float setCheckProgressStart(LoadingResultView view, float checkProgressStart) {
        view.checkProgressStart = checkProgressStart;
        return checkProgressStart;
    }

    public static float setCheckProgressEnd(LoadingResultView view, float checkProgressEnd) {
        view.checkProgressEnd = checkProgressEnd;
        return checkProgressEnd;
    }

    public static float setCross1Progress(LoadingResultView view, float cross1Progress) {
        view.cross1Progress = cross1Progress;
        return cross1Progress;
    }

    public static ValueAnimator getFailAnimatorC(LoadingResultView view) {
        return view.failAnimatorC;
    }

    public static float setCross2Progress(LoadingResultView view, float cross2Progress) {
        view.cross2Progress = cross2Progress;
        return cross2Progress;
    }

    public static float setCross2ProgressEnd(LoadingResultView view, float cross2ProgressEnd) {
        view.cross2ProgressEnd = cross2ProgressEnd;
        return cross2ProgressEnd;
    }

    public static float setRingProgress(LoadingResultView view, float ringProgress) {
        view.ringProgress = ringProgress;
        return ringProgress;
    }

    public static void initViewOf(LoadingResultView view, Context context) {
        // Rebuilds paints, paths and the four loading animators, exactly as the constructors do.
        view.initView(context);
    }

    public LoadStatus getmStatus() {
        // Returns whatever a show method last set, or null if none has run yet.
        return status;
    }

    /**
     * 显示加载
     */
    public void showLoading() {
        status = LoadStatus.Loading;
        // post() defers the start to the view's message queue; the status is already Loading, so
        // any frame drawn before then takes the Loading branch with the current progress values.
        post(new LoadingStartRunnable(this));
    }


    /**
     * 显示加载成功
     */
    public void showSuccess() {
        status = LoadStatus.LoadSuccess;
        // cancelAnimators also nulls the arc and ring animators, so initView has to run before
        // ringAnimator.start() below or that call would hit a null field.
        cancelAnimators();
        // Zeroes the progress so the new ring and arc start empty instead of continuing from the
        // loading state.
        resetState();
        initView(getContext());
        // The two check animators are only built and given listeners here, not started; only the
        // ring animator is started by this method.
        checkAnimatorA = ValueAnimator.ofFloat(0.0F, 1.0F);
        checkAnimatorA.addUpdateListener(new CheckUpdateListener(this));
        checkAnimatorA.setDuration(500L);

        checkAnimatorB = ValueAnimator.ofFloat(0.0F, 1.0F);
        checkAnimatorB.addUpdateListener(new CheckFadeUpdateListener(this));
        checkAnimatorB.setDuration(500L);
        ringAnimator.start();
    }

    /**
     * 显示加载失败
     */
    public void showFailure() {
        status = LoadStatus.LoadFailure;
        cancelAnimators();
        resetState();
        initView(getContext());

        // Four animators, each 0 to 1 over 500 ms, are created here but none is started;
        // failAnimatorB is the only one with an end listener.
        failAnimatorA = ValueAnimator.ofFloat(0.0F, 1.0F);
        failAnimatorA.addUpdateListener(new FailUpdateListenerA(this));
        failAnimatorA.setDuration(500L);

        failAnimatorB = ValueAnimator.ofFloat(0.0F, 1.0F);
        failAnimatorB.addUpdateListener(new FailUpdateListenerB(this));
        failAnimatorB.addListener(new FailEndListener(this));
        failAnimatorB.setDuration(500L);


        failAnimatorC = ValueAnimator.ofFloat(0.0F, 1.0F);
        failAnimatorC.addUpdateListener(new FailUpdateListenerC(this));
        failAnimatorC.setDuration(500L);

        failAnimatorD = ValueAnimator.ofFloat(0.0F, 1.0F);
        failAnimatorD.addUpdateListener(new FailUpdateListenerD(this));
        failAnimatorD.setDuration(500L);

        ringAnimator.start();
    }


    /**
     * 停止当前的动画
     */
    public void stop() {
        // Leaves status and the progress fields untouched, so a later frame still shows the last
        // drawn state.
        cancelAnimators();
    }

    /**
     * Each animator is cancelled before its listeners are removed, so a running one still reports
     * its cancel and end to the listeners attached to it; nulling the field afterwards lets the
     * null checks skip it on a repeated call.
     */
    public final void cancelAnimators() {
        if (this.arcAnimator != null) {
            this.arcAnimator.cancel();
            this.arcAnimator.removeAllListeners();
            this.arcAnimator.removeAllUpdateListeners();
            this.arcAnimator = null;
        }
        if (this.ringAnimator != null) {
            this.ringAnimator.cancel();
            this.ringAnimator.removeAllListeners();
            this.ringAnimator.removeAllUpdateListeners();
            this.ringAnimator = null;
        }
        if (this.ringFadeAnimator != null) {
            this.ringFadeAnimator.cancel();
            this.ringFadeAnimator.removeAllListeners();
            this.ringFadeAnimator.removeAllUpdateListeners();
            this.ringFadeAnimator = null;
        }
        if (this.arcFadeAnimator != null) {
            this.arcFadeAnimator.cancel();
            this.arcFadeAnimator.removeAllListeners();
            this.arcFadeAnimator.removeAllUpdateListeners();
            this.arcFadeAnimator = null;
        }
        if (this.checkAnimatorA != null) {
            this.checkAnimatorA.cancel();
            this.checkAnimatorA.removeAllListeners();
            this.checkAnimatorA.removeAllUpdateListeners();
            this.checkAnimatorA = null;
        }
        if (this.checkAnimatorB != null) {
            this.checkAnimatorB.cancel();
            this.checkAnimatorB.removeAllListeners();
            this.checkAnimatorB.removeAllUpdateListeners();
            this.checkAnimatorB = null;
        }

        if (this.failAnimatorA != null) {
            this.failAnimatorA.cancel();
            this.failAnimatorA.removeAllListeners();
            this.failAnimatorA.removeAllUpdateListeners();
            this.failAnimatorA = null;
        }
        if (this.failAnimatorC != null) {
            this.failAnimatorC.cancel();
            this.failAnimatorC.removeAllListeners();
            this.failAnimatorC.removeAllUpdateListeners();
            this.failAnimatorC = null;
        }
        if (this.failAnimatorB != null) {
            this.failAnimatorB.cancel();
            this.failAnimatorB.removeAllListeners();
            this.failAnimatorB.removeAllUpdateListeners();
            this.failAnimatorB = null;
        }
        if (this.failAnimatorD != null) {
            this.failAnimatorD.cancel();
            this.failAnimatorD.removeAllListeners();
            this.failAnimatorD.removeAllUpdateListeners();
            this.failAnimatorD = null;
        }
    }


    /**
     * 重置进度和path的状态
     */
    public final void resetState() {
        // checkPath and the two cross paths are not cleared here; onDraw resets them itself before
        // rebuilding them.
        arcProgress = 0;
        arcProgressPrev = 0;
        ringProgressPrev = 0;
        ringProgress = 0;
        cross1Progress = 0;
        cross2Progress = 0;
        cross1ProgressEnd = 0;
        cross2ProgressEnd = 0;
        checkProgressStart = 0;
        checkProgressEnd = 0;
        arcPath.reset();
        ringPath.reset();
        circlePath.reset();
        checkSegmentA.reset();
        checkSegmentA.reset();
        checkSegmentB.reset();
        cross1SegmentA.reset();
        cross1SegmentB.reset();
        cross2SegmentB.reset();
        cross2SegmentA.reset();
    }


    /**
     * Replaces paints and paths with new objects each time it runs, so a Path obtained earlier
     * from getArcPath or getRingPath is no longer the one onDraw fills.
     */
    public final void initView(Context context) {
        this.themeColor = ContextCompat.getColor(context, R.color.theme_color);
        int textColor = ContextCompat.getColor(context, R.color.common_text_color);
        this.textColor = textColor;
        float density = context.getResources().getDisplayMetrics().density;
        // Converts dp to pixels rounding to nearest: at density 3.0 the stroke is (int)(15 + 0.5)
        // = 15 px and the radius (int)(126 + 0.5) = 126 px.
        strokeWidth = (int) (5 * density + 0.5f);
        radius = (int) (42 * density + 0.5f);
        themePaint = new Paint();
        themePaint.setColor(themeColor);
        themePaint.setStyle(Paint.Style.STROKE);
        themePaint.setDither(true);
        themePaint.setAntiAlias(true);
        themePaint.setStrokeWidth(strokeWidth);
        themePaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setDither(true);
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(strokeWidth);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        circlePath = new Path();
        pathMeasure = new PathMeasure();
        arcPath = new Path();
        ringPath = new Path();
        checkPath = new Path();
        crossPath1 = new Path();
        crossPath2 = new Path();
        checkSegmentA = new Path();
        checkSegmentB = new Path();
        cross1SegmentA = new Path();
        cross1SegmentB = new Path();
        cross2SegmentB = new Path();
        cross2SegmentA = new Path();
        // Arc and ring animators run from 0 to 1 and the fade animators from 1 to 0, each over
        // 1000 ms; onDraw draws the shrinking form whenever a progress value falls between frames.
        arcAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        arcAnimator.addUpdateListener(new ArcUpdateListener(this));
        arcAnimator.setDuration(1000L);
        arcAnimator.addListener(new ArcEndListener(this));
        arcFadeAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
        arcFadeAnimator.addUpdateListener(new ArcFadeUpdateListener(this));
        arcFadeAnimator.setDuration(1000L);
        arcFadeAnimator.addListener(new ArcFadeEndListener(this));
        ringAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        ringAnimator.addUpdateListener(new RingUpdateListener(this));
        ringAnimator.setDuration(1000L);
        ringAnimator.addListener(new RingEndListener(this));
        ringFadeAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
        ringFadeAnimator.addUpdateListener(new RingFadeUpdateListener(this));
        ringFadeAnimator.setDuration(1000L);
        ringFadeAnimator.addListener(new RingFadeEndListener(this));
    }


    private void setStatus(LoadStatus status) {
        this.status = status;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Shifts the origin by the padding plus one stroke width, and by no right or bottom
        // padding.
        canvas.translate(getPaddingLeft(), getPaddingTop() + strokeWidth);
        // addCircle starts its contour at the circle's right-most point; this quarter turn
        // counter-clockwise moves that start, where every progress stroke begins, to the top.
        canvas.rotate(-90f, radius, radius);
        // The circle and its segments are built afresh on each frame.
        circlePath.reset();
        ringPath.reset();
        arcPath.reset();
        // Any status other than the three handled values leaves the canvas empty.
        if (status == LoadStatus.Loading) {
            // Both center coordinates use getWidth() with integer division, so the height is not
            // consulted: a 267 px wide view gives a center of (133, 133).
            circlePath.addCircle(getWidth() / 2, getWidth() / 2, radius, Path.Direction.CW);
            pathMeasure.setPath(circlePath, false);
            //铁圈当前长度小于前一个的 则减小
            if (ringProgressPrev > ringProgress) {
                pathMeasure.getSegment((1.0F - ringProgress) * pathMeasure.getLength(), pathMeasure.getLength(), ringPath, true);
            } else {
                pathMeasure.getSegment(0, ringProgress * pathMeasure.getLength(), ringPath, true);
            }
            //弧线当前长度小于前一个的 则减小
            if (arcProgressPrev > arcProgress) {
                pathMeasure.getSegment((1.0F - arcProgress) * pathMeasure.getLength(), pathMeasure.getLength(), arcPath, true);
            } else {
                pathMeasure.getSegment(0, arcProgress * pathMeasure.getLength(), arcPath, true);
            }
            // The ring is drawn first in the text color so the theme-colored arc lies on top of
            // it.
            canvas.drawPath(ringPath, textPaint);
            canvas.drawPath(arcPath, themePaint);
            // Stored only after drawing, so the next frame compares against what this one used.
            arcProgressPrev = arcProgress;
            ringProgressPrev = ringProgress;
        } else if (status == LoadStatus.LoadSuccess) {
            circlePath.addCircle(getWidth() / 2, getWidth() / 2, radius, Path.Direction.CW);
            pathMeasure.setPath(circlePath, false);
            // Result states always grow from the start of the circle and never update the Prev
            // values.
            pathMeasure.getSegment(0, ringProgress * pathMeasure.getLength(), ringPath, true);
            pathMeasure.getSegment(0, arcProgress * pathMeasure.getLength(), arcPath, true);
            canvas.drawPath(ringPath, textPaint);
            canvas.drawPath(arcPath, themePaint);
            // Exact float comparison: the check appears only once arcProgress equals exactly 1.0.
            if (arcProgress == 1.0f) {
                checkPath.reset();
                checkSegmentA.reset();
                checkSegmentB.reset();
                // Integer division runs before each multiplication; at width 267 the three points
                // are (99, 114), (133, 152) and (198, 76).
                checkPath.moveTo(getWidth() / 8 * 3, getWidth() / 7 * 3);
                checkPath.lineTo(getWidth() / 2, getWidth() / 7 * 4);
                checkPath.lineTo(getWidth() / 4 * 3, getWidth() / 7 * 2);

                pathMeasure.nextContour();
                // From here getLength() refers to the check path, whose length is the sum of its
                // two lines.
                pathMeasure.setPath(checkPath, false);
                pathMeasure.getSegment(0, checkProgressStart * pathMeasure.getLength(), checkSegmentA, true);
                pathMeasure.getSegment(0, checkProgressEnd * pathMeasure.getLength(), checkSegmentB, true);
                // Rotating back by the same pivot cancels the earlier quarter turn, so the check
                // is drawn upright; the translation stays.
                canvas.rotate(90f, radius, radius);
                // Rounds the corner at the check's middle point; the effect is set on the shared
                // paints and stays on them for later draws until initView creates new paints.
                textPaint.setPathEffect(new CornerPathEffect(CommonUtils.dpToPx(getContext(), 5.0F)));
                themePaint.setPathEffect(new CornerPathEffect(CommonUtils.dpToPx(getContext(), 5.0F)));
                // The theme-colored segment is drawn over the text-colored one, so only the part
                // where checkProgressStart runs ahead of checkProgressEnd keeps the text color.
                canvas.drawPath(checkSegmentA, textPaint);
                canvas.drawPath(checkSegmentB, themePaint);
            }
        } else if (LoadStatus.LoadFailure == status) {
            circlePath.addCircle(getWidth() / 2, getWidth() / 2, radius, Path.Direction.CW);
            pathMeasure.setPath(circlePath, false);
            pathMeasure.getSegment(0, ringProgress * pathMeasure.getLength(), ringPath, true);
            pathMeasure.getSegment(0, arcProgress * pathMeasure.getLength(), arcPath, true);
            canvas.drawPath(ringPath, textPaint);
            canvas.drawPath(arcPath, themePaint);
            if (arcProgress == 1.0f) {
                crossPath1.reset();
                crossPath2.reset();
                cross1SegmentA.reset();
                cross1SegmentB.reset();
                cross2SegmentA.reset();
                cross2SegmentB.reset();
                // The canvas keeps its quarter turn here, unlike the check branch; at width 267
                // this line runs from (178, 89) to (89, 178).
                crossPath1.moveTo(getWidth() / 3 * 2, getWidth() / 3);
                crossPath1.lineTo(getWidth() / 3, getWidth() / 3 * 2);

                pathMeasure.nextContour();
                pathMeasure.setPath(crossPath1, false);
                // As with the check, the text-colored segment is drawn first and the theme-colored
                // one covers it up to cross1ProgressEnd.
                pathMeasure.getSegment(0, cross1Progress * pathMeasure.getLength(), cross1SegmentA, true);
                pathMeasure.getSegment(0, cross1ProgressEnd * pathMeasure.getLength(), cross1SegmentB, true);

                canvas.drawPath(cross1SegmentA, textPaint);
                canvas.drawPath(cross1SegmentB, themePaint);

                // At width 267 this second line runs from (89, 89) to (178, 178), crossing the
                // first at its midpoint.
                crossPath2.moveTo(getWidth() / 3, getWidth() / 3);
                crossPath2.lineTo(getWidth() / 3 * 2, getWidth() / 3 * 2);

                pathMeasure.nextContour();
                pathMeasure.setPath(crossPath2, false);
                // Each line is measured on its own, so the two cross lines can advance
                // independently through their own progress fields.
                pathMeasure.getSegment(0, cross2Progress * pathMeasure.getLength(), cross2SegmentA, true);
                pathMeasure.getSegment(0, cross2ProgressEnd * pathMeasure.getLength(), cross2SegmentB, true);

                canvas.drawPath(cross2SegmentA, textPaint);
                canvas.drawPath(cross2SegmentB, themePaint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // In EXACTLY mode the parent's size is kept; in AT_MOST and UNSPECIFIED the content size
        // is used: at density 3.0 with no padding, 126 * 2 + 15 = 267 px.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthResult = MeasureSpec.getSize(widthMeasureSpec);
        if (widthMode != MeasureSpec.EXACTLY) {
            widthResult = getPaddingLeft() + getPaddingRight() + radius * 2 + strokeWidth;
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightResult = MeasureSpec.getSize(heightMeasureSpec);
        // Height follows the same formula, though onDraw places the circle using the width only.
        if (heightMode != MeasureSpec.EXACTLY) {
            heightResult = getPaddingTop() + getPaddingBottom() + radius * 2 + strokeWidth;
        }
        setMeasuredDimension(widthResult, heightResult);
    }


}
