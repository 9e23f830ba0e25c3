/*
 * Adapts a wrapped view, as a RelativeLayout, to SmartRefreshLayout's header and footer callbacks
 * by passing each one to an optional RefreshInternal delegate. Without a distinct delegate, most
 * callbacks do nothing: onFinish returns 0 and isSupportHorizontalDrag returns false. In that case
 * onInitialized asks the kernel to draw the wrapped view's background colour, and getSpinnerStyle
 * derives a style from the wrapped view's layout params. Subclasses that also implement
 * RefreshHeader or RefreshFooter get states translated before forwarding, so a header delegate can
 * act as a footer and the reverse.
 */
package app.ui.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;


import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Wraps a view and forwards each RefreshInternal call to the delegate. A null delegate, or one equal to this,
 * is skipped, so calls never recurse back into this object.
 */
public abstract class RefreshComponentLayout extends RelativeLayout implements RefreshInternal {
    /**
     * getView() hands wrappedView to the refresh layout. It stays null when the (Context,
     * AttributeSet, int) constructor is used, and getView() then returns this layout.
     */
    protected View wrappedView;
    /**
     * Caches the style that getSpinnerStyle settles on; while it is non-null, getSpinnerStyle
     * returns it without asking the delegate or the layout params.
     */
    protected com.scwang.smartrefresh.layout.constant.SpinnerStyle spinnerStyle;
    protected RefreshInternal delegate;

    protected RefreshComponentLayout(@NonNull View wrapped) {
        // The wrapped view becomes the delegate only when it implements RefreshInternal itself.
        this(wrapped, wrapped instanceof RefreshInternal ? (RefreshInternal) wrapped : null);
    }

    protected RefreshComponentLayout(@NonNull View wrapped, @Nullable RefreshInternal delegate) {
        // The context comes from the wrapped view; no attribute set or default style is applied.
        super(wrapped.getContext(), null, 0);
        this.wrappedView = wrapped;
        this.delegate = delegate;
    }

    protected RefreshComponentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        // With a distinct delegate, the delegate handles initialisation alone and no background
        // request is made for the wrapped view.
        if (delegate != null && delegate != this) {
            delegate.onInitialized(kernel, height, maxDragHeight);
        } else if (wrappedView != null) {
            ViewGroup.LayoutParams lp = wrappedView.getLayoutParams();
            // Only SmartRefreshLayout.LayoutParams carry a backgroundColor, so other params lead
            // to no request.
            if (lp instanceof SmartRefreshLayout.LayoutParams) {
                kernel.requestDrawBackgroundFor(this, ((SmartRefreshLayout.LayoutParams) lp).backgroundColor);
            }
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (delegate != null && delegate != this) {
            delegate.onReleased(refreshLayout, height, maxDragHeight);
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (delegate != null && delegate != this) {
            delegate.onMoving(isDragging, percent, offset, height, maxDragHeight);
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (delegate != null && delegate != this) {
            delegate.onStartAnimator(refreshLayout, height, maxDragHeight);
        }
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {
        if (delegate != null && delegate != this) {
            delegate.onHorizontalDrag(percent, offset, height);
        }
    }

    @Override
    @NonNull
    public com.scwang.smartrefresh.layout.constant.SpinnerStyle getSpinnerStyle() {
        // Lookup order: cached field, delegate, the wrapped view's SmartRefreshLayout params, a
        // height of 0 or MATCH_PARENT, then Translate. Every step except the delegate stores its
        // answer, so a delegate is asked again on each call.
        if (this.spinnerStyle != null) {
            return this.spinnerStyle;
        } else if (delegate != null && delegate != this) {
            return delegate.getSpinnerStyle();
        } else if (wrappedView != null) {
            ViewGroup.LayoutParams lp = wrappedView.getLayoutParams();
            if (lp instanceof SmartRefreshLayout.LayoutParams) {
                // A null spinnerStyle in the params leaves the field null and falls through to the
                // height test.
                this.spinnerStyle = ((SmartRefreshLayout.LayoutParams) lp).spinnerStyle;
                if (spinnerStyle != null) {
                    return this.spinnerStyle;
                }
            }
            // Example: height MATCH_PARENT (-1) or 0 gives Scale, while a fixed height such as 120
            // reaches the Translate default below.
            if (lp != null && (lp.height == 0 || lp.height == ViewGroup.LayoutParams.MATCH_PARENT)) {
                return this.spinnerStyle = com.scwang.smartrefresh.layout.constant.SpinnerStyle.Scale;
            }
        }
        return this.spinnerStyle = com.scwang.smartrefresh.layout.constant.SpinnerStyle.Translate;
    }

    @NonNull
    @Override
    public View getView() {
        return wrappedView != null ? wrappedView : this;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return delegate != null && delegate != this && delegate.isSupportHorizontalDrag();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        return (delegate != null && delegate != this) ? delegate.onFinish(refreshLayout, success) : 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (delegate != null && delegate != this) {
            // For the RefreshFooter/RefreshHeader and RefreshHeader/RefreshFooter pairings, each state whose matching flag is set is
            // mapped through toHeader() or toFooter() before forwarding. States with the flag unset pass
            // unchanged.
            if (this instanceof RefreshFooter && delegate instanceof RefreshHeader) {
                if (oldState.isFooter) {
                    oldState = oldState.toHeader();
                }
                if (newState.isFooter) {
                    newState = newState.toHeader();
                }
            } else if (this instanceof RefreshHeader && delegate instanceof RefreshFooter) {
                if (oldState.isHeader) {
                    oldState = oldState.toFooter();
                }
                if (newState.isHeader) {
                    newState = newState.toFooter();
                }
            }
            // The reassigned parameters are locals, so only the delegate sees the translated
            // states. A pairing of two headers or two footers forwards them unchanged.
            delegate.onStateChanged(refreshLayout, oldState, newState);
        }
    }

    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {
        if (delegate != null && delegate != this) {
            delegate.setPrimaryColors(colors);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // super.equals covers the case where obj is this same object.
        if (super.equals(obj)) {
            return true;
        }
        // Any RefreshInternal whose getView() returns the same instance counts as equal.
        if (obj instanceof RefreshInternal) {
            // So a wrapper around view V equals another wrapper around V, since both getView()
            // calls return V.
            return getView() == ((RefreshInternal) obj).getView();
        }
        return false;
    }
}
