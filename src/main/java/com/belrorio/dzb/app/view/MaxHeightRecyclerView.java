/*
 * RecyclerView whose height never exceeds a set limit and which shares vertical drags with its
 * scrolling parent. onMeasure replaces the height spec with AT_MOST maxHeight. From ACTION_DOWN
 * onward, onTouchEvent keeps the parent from intercepting. On each move, checkScrollEdge uses the
 * visible positions and the drag direction since lastTouchY to decide whether the list is already
 * at the end it is pulled toward; only then is the gesture handed back to the parent. ACTION_UP
 * notifies the optional OnRvTouchListener.
 */
package com.belrorio.dzb.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrorio.dzb.R;

public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * Called on every ACTION_UP this view receives, whether or not the list scrolled.
     */
    public interface OnRvTouchListener{
        void onTouchUp();
    }

    /**
     * Pixel cap applied in onMeasure; it is 144 px when the maxMyHeight attribute is absent.
     */
    private int maxHeight;
    private OnRvTouchListener touchListener;

    private int lastVisiblePosition;
    private int firstVisiblePosition;


    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        try {
            maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_maxMyHeight, 144);
        } catch (Exception e) {
        }
        // Runs after the try, so the TypedArray is recycled even when reading the attribute
        // throws.
        a.recycle();
    }

    /**
     * Y of the last handled move or of ACTION_DOWN; it is compared with the current Y to get the
     * drag direction.
     */
    private float lastTouchY = 0;
    private boolean atTop = false;
    private boolean atBottom = false;

    private void checkScrollEdge(float y) {
        // Both flags are reset on each call, so they describe only the current move event.
        atTop = false;
        atBottom = false;
        RecyclerView.LayoutManager layoutManager = getLayoutManager();

        // Layout managers other than these two leave the visible positions from the previous call
        // in place.
        if (layoutManager instanceof GridLayoutManager) {
            lastVisiblePosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            firstVisiblePosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }
        int visibleChildCount = layoutManager.getChildCount();

        int totalItemCount = layoutManager.getItemCount();
        Log.d("nestScrolling", "onScrollStateChanged");
        if (visibleChildCount > 0) {
            // The bottom check comes first. The list counts as at the bottom only if it cannot
            // scroll further down and the finger moved up (smaller y). When every item fits, so
            // that first and last are both visible, only this branch is tested and atTop stays
            // false.
            if (lastVisiblePosition == (totalItemCount - 1)) {
                Log.d("nestScrolling", "触底了");
                // 如果不能向上滑动，说明已经滑动到底部了

                if (!canScrollVertically(1) && y < lastTouchY) {
                    Log.d("nestScrolling", "不能向上滑动");
                    atBottom = true;
                } else {
                    Log.d("nestScrolling", "向下滑动");
                }

            } else if (firstVisiblePosition == 0) {
                Log.d("nestScrolling", "触顶了");
                // 如果不能向下滑动，说明已经滑动到顶部了
                if (!canScrollVertically(-1) && y > lastTouchY) {
                    Log.d("nestScrolling", "不能向下滑动");
                    // Top case, the mirror of the bottom one: the list cannot scroll up and the
                    // finger moved down (larger y).
                    atTop = true;
                } else {
                    Log.d("nestScrolling", "向上滑动");
                }
            }
        }
    }

    public OnRvTouchListener getOnRvTouchListener(){
        return touchListener;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The incoming height spec is discarded, so even an exact parent height yields at most
        // maxHeight, and shorter content measures smaller.
        heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                float currentY = event.getY();
                checkScrollEdge(currentY);
                // Returning early skips the lastTouchY update, so the next move is still compared
                // with the last Y handled inside the list.
                if (atBottom || atTop) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return false; // 到达顶部或者底部，不拦截事件，让父控件处理
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                lastTouchY = currentY;
                break;
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                // Claims the gesture before any movement so the parent cannot take the first
                // moves; edge moves release it later.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                // The listener runs before the parent is allowed to intercept again.
                if (touchListener != null) {
                    touchListener.onTouchUp();
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setOnRvTouchListener(OnRvTouchListener listener) {
        this.touchListener = listener;
    }
}
