/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served): a layout that hosts
   one content view between a header and a footer; pulling the content down past the header, or up past the footer,
   starts a refresh or a load-more and calls the listeners, and finish* puts it back. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pulls are detected only through onInterceptTouchEvent and onTouchEvent. SmartRefreshLayout also
 * acts as a nested scrolling parent, so it also reacts to scrolls that a nested scrolling child
 * passes up to it; this stub does not.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;

    private static DefaultRefreshHeaderCreator headerCreator = (context, layout) -> new ClassicsHeader(context);
    private static DefaultRefreshFooterCreator footerCreator = (context, layout) -> new ClassicsFooter(context);

    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private boolean enableAutoLoadMore = true;
    private boolean noMoreData;
    private int spinner;
    private int headerInitHeight = -1;
    private int footerInitHeight = -1;
    private int headerBackground;
    private int footerBackground;
    private final Paint backgroundPaint = new Paint();
    private final int touchSlop;
    private float downY;
    private boolean dragging;
    private boolean pullingDown;

    private final RefreshKernel kernel = new RefreshKernel() {
        @Override
        public RefreshKernel requestDrawBackgroundFor(@NonNull RefreshInternal internal, int color) {
            if (internal == header) {
                headerBackground = color;
            } else if (internal == footer) {
                footerBackground = color;
            }
            invalidate();
            return this;
        }
    };

    private final ViewTreeObserver.OnScrollChangedListener autoLoad = () -> {
        if (enableAutoLoadMore && content != null && canStartLoadMore() && content.canScrollVertically(-1)) {
            startLoadMore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
    }

    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(@NonNull DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    // ---- children ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureParts();
    }

    /** Sorts the children into header, footer and content, and creates a missing header or footer. */
    private void ensureParts() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) {
                header = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && footer == null) {
                footer = (RefreshFooter) child;
            } else if (content == null && child != viewOf(header) && child != viewOf(footer)) {
                content = child;
            }
        }
        if (header == null) {
            header = headerCreator.createRefreshHeader(getContext(), this);
            addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (footer == null) {
            footer = footerCreator.createRefreshFooter(getContext(), this);
            addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            footer.setNoMoreData(noMoreData);
        }
    }

    private static View viewOf(RefreshInternal internal) {
        return internal == null ? null : internal.getView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ensureParts();
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int width = 0;
        int height = 0;
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        measureChild(header.getView(), widthMeasureSpec, unspecified);
        measureChild(footer.getView(), widthMeasureSpec, unspecified);
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    /** Header sits just above the top edge and footer just below the bottom; the spinner slides all three. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        View hv = header.getView();
        hv.layout(left, top - hv.getMeasuredHeight(), left + hv.getMeasuredWidth(), top);
        View fv = footer.getView();
        fv.layout(left, bottom, left + fv.getMeasuredWidth(), bottom + fv.getMeasuredHeight());
        if (hv.getMeasuredHeight() != headerInitHeight) {
            headerInitHeight = hv.getMeasuredHeight();
            // The stub passes twice the part's height as the maximum drag height.
            // SmartRefreshLayout derives that value from its max drag rate, which defaults to 2.5
            // times the height.
            header.onInitialized(kernel, headerInitHeight, headerInitHeight * 2);
        }
        if (fv.getMeasuredHeight() != footerInitHeight) {
            footerInitHeight = fv.getMeasuredHeight();
            footer.onInitialized(kernel, footerInitHeight, footerInitHeight * 2);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (spinner > 0 && headerBackground != 0) {
            backgroundPaint.setColor(headerBackground);
            canvas.drawRect(0, getPaddingTop(), getWidth(), getPaddingTop() + spinner, backgroundPaint);
        } else if (spinner < 0 && footerBackground != 0) {
            int bottom = getHeight() - getPaddingBottom();
            backgroundPaint.setColor(footerBackground);
            canvas.drawRect(0, bottom + spinner, getWidth(), bottom, backgroundPaint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(autoLoad);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(autoLoad);
        super.onDetachedFromWindow();
    }

    // ---- dragging ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfPossible(ev.getY() - downY);
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging) {
                    startDragIfPossible(dy);
                }
                if (dragging) {
                    drag(dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return dragging;
        }
    }

    private void startDragIfPossible(float dy) {
        if (dragging || Math.abs(dy) <= touchSlop || state != RefreshState.None) {
            return;
        }
        if (dy > 0 && enableRefresh && (content == null || !content.canScrollVertically(-1))) {
            dragging = true;
            pullingDown = true;
        } else if (dy < 0 && canStartLoadMore()) {
            dragging = true;
            pullingDown = false;
        }
        if (dragging) {
            downY += dy > 0 ? touchSlop : -touchSlop;
        }
    }

    private boolean canStartLoadMore() {
        return enableLoadMore && !noMoreData && state == RefreshState.None
                && (content == null || !content.canScrollVertically(1));
    }

    private void drag(float dy) {
        if (pullingDown) {
            int offset = Math.max(0, (int) (dy * DRAG_RATE));
            setState(offset >= triggerHeight(header) ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            moveSpinner(offset, true);
        } else {
            int offset = Math.min(0, (int) (dy * DRAG_RATE));
            setState(-offset >= triggerHeight(footer) ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            moveSpinner(offset, true);
        }
    }

    private void release() {
        if (state == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (state == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else {
            setState(pullingDown ? RefreshState.PullDownCanceled : RefreshState.PullUpCanceled);
            moveSpinner(0, false);
            setState(RefreshState.None);
        }
    }

    /** Distance the part must be pulled to start its action: its own height, or 60dp before it is measured. */
    private int triggerHeight(RefreshInternal internal) {
        int height = internal.getView().getMeasuredHeight();
        return height > 0 ? height : (int) (60 * getResources().getDisplayMetrics().density);
    }

    private void moveSpinner(int offset, boolean isDragging) {
        // The spinner jumps straight to the new offset, including on release and on finish.
        // SmartRefreshLayout animates these moves over its rebound duration.
        spinner = offset;
        for (int i = 0; i < getChildCount(); i++) {
            // Every child moves with the pull, whatever its SpinnerStyle. In SmartRefreshLayout, a
            // FixedBehind header stays in place behind the content, and a Scale header stretches
            // instead of moving.
            getChildAt(i).setTranslationY(offset);
        }
        if (offset >= 0) {
            int height = triggerHeight(header);
            header.onMoving(isDragging, offset / (float) height, offset, height, height * 2);
        }
        if (offset <= 0) {
            int height = triggerHeight(footer);
            footer.onMoving(isDragging, -offset / (float) height, -offset, height, height * 2);
        }
        invalidate();
    }

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        if (oldState == newState) {
            return;
        }
        state = newState;
        header.onStateChanged(this, oldState, newState);
        footer.onStateChanged(this, oldState, newState);
    }

    private void startRefresh() {
        ensureParts();
        int height = triggerHeight(header);
        setState(RefreshState.RefreshReleased);
        header.onReleased(this, height, height * 2);
        moveSpinner(height, false);
        header.onStartAnimator(this, height, height * 2);
        setState(RefreshState.Refreshing);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        ensureParts();
        int height = triggerHeight(footer);
        setState(RefreshState.LoadReleased);
        footer.onReleased(this, height, height * 2);
        moveSpinner(-height, false);
        footer.onStartAnimator(this, height, height * 2);
        setState(RefreshState.Loading);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    // ---- RefreshLayout ----

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing || state == RefreshState.RefreshReleased) {
            // The duration that onFinish returns is ignored, so the header is removed immediately.
            // SmartRefreshLayout keeps the finished state visible for that duration, and also
            // enforces a short minimum refresh time before it does so.
            header.onFinish(this, true);
            setState(RefreshState.RefreshFinish);
            moveSpinner(0, false);
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading || state == RefreshState.LoadReleased) {
            footer.onFinish(this, true);
            setState(RefreshState.LoadFinish);
            moveSpinner(0, false);
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        return setNoMoreData(true);
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer != null) {
            footer.setNoMoreData(noMoreData);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    /** Whether reaching the end of the content by scrolling starts a load-more by itself. */
    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!manualLoadMore) {
            enableLoadMore = listener != null;
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    // ---- layout params ----

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    public static class LayoutParams extends MarginLayoutParams {
        /** Colour the layout paints behind this header or footer (0 = none). */
        public int backgroundColor = 0;
        /** How this header or footer follows the pull (null = decided by its height). */
        public SpinnerStyle spinnerStyle = null;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
