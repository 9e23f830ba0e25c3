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

import a4.b_2;
import a4.c_2;
import z3.f_2;
import z3.g_2;
import z3.h_2;
import z3.i_2;
import z3.j_2;

/**
 * Wraps a view and forwards each h_2 call to the delegate. A null delegate, or one equal to this,
 * is skipped, so calls never recurse back into this object.
 */
public abstract class RefreshComponentLayout extends RelativeLayout implements h_2 {
    protected View wrappedView;
    protected com.scwang.smartrefresh.layout.constant.SpinnerStyle spinnerStyle;
    protected h_2 delegate;

    protected RefreshComponentLayout(@NonNull View wrapped) {
        // The wrapped view becomes the delegate only when it implements h_2 itself.
        this(wrapped, wrapped instanceof h_2 ? (h_2) wrapped : null);
    }

    protected RefreshComponentLayout(@NonNull View wrapped, @Nullable h_2 delegate) {
        super(wrapped.getContext(), null, 0);
        this.wrappedView = wrapped;
        this.delegate = delegate;
    }

    /**
     * This form leaves wrappedView and delegate null, so forwarded calls do nothing and getView()
     * returns this.
     */
    protected RefreshComponentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void m(@NonNull i_2 kernel, int height, int maxDragHeight) {
        if (delegate != null && delegate != this) {
            delegate.m(kernel, height, maxDragHeight);
        } else if (wrappedView != null) {
            ViewGroup.LayoutParams lp = wrappedView.getLayoutParams();
            // Without a delegate, only SmartRefreshLayout.LayoutParams on the wrapped view pass
            // field a to kernel.h. Other params pass nothing.
            if (lp instanceof SmartRefreshLayout.LayoutParams) {
                kernel.h(this, ((SmartRefreshLayout.LayoutParams) lp).a);
            }
        }
    }

    @Override
    public void e(@NonNull j_2 refreshLayout, int height, int maxDragHeight) {
        if (delegate != null && delegate != this) {
            delegate.e(refreshLayout, height, maxDragHeight);
        }
    }

    @Override
    public void o(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (delegate != null && delegate != this) {
            delegate.o(isDragging, percent, offset, height, maxDragHeight);
        }
    }

    @Override
    public void f(@NonNull j_2 refreshLayout, int height, int maxDragHeight) {
        if (delegate != null && delegate != this) {
            delegate.f(refreshLayout, height, maxDragHeight);
        }
    }

    @Override
    public void j(float percent, int offset, int height) {
        if (delegate != null && delegate != this) {
            delegate.j(percent, offset, height);
        }
    }

    @Override
    @NonNull
    public com.scwang.smartrefresh.layout.constant.SpinnerStyle getSpinnerStyle() {
        // Order: cached value, then the delegate, then the wrapped view's params, then its height.
        // Every branch but the delegate one caches its result.
        if (this.spinnerStyle != null) {
            return this.spinnerStyle;
        } else if (delegate != null && delegate != this) {
            return delegate.getSpinnerStyle();
        } else if (wrappedView != null) {
            ViewGroup.LayoutParams lp = wrappedView.getLayoutParams();
            if (lp instanceof SmartRefreshLayout.LayoutParams) {
                this.spinnerStyle = ((SmartRefreshLayout.LayoutParams) lp).b;
                if (spinnerStyle != null) {
                    return this.spinnerStyle;
                }
            }
            // A height of 0 or MATCH_PARENT means Scale. Anything else, including having no
            // wrapped view, falls through to Translate.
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
    public boolean k() {
        // False when there is no usable delegate.
        return delegate != null && delegate != this && delegate.k();
    }

    @Override
    public int n(@NonNull j_2 refreshLayout, boolean success) {
        // Returns 0 when there is no usable delegate.
        return (delegate != null && delegate != this) ? delegate.n(refreshLayout, success) : 0;
    }

    @Override
    public void l(@NonNull j_2 refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (delegate != null && delegate != this) {
            // For the b_2/g_2 and c_2/f_2 pairings, each state whose matching flag is set is
            // mapped through c() or b() before forwarding. States with the flag unset pass
            // unchanged.
            if (this instanceof b_2 && delegate instanceof g_2) {
                if (oldState.c) {
                    oldState = oldState.c();
                }
                if (newState.c) {
                    newState = newState.c();
                }
            } else if (this instanceof c_2 && delegate instanceof f_2) {
                if (oldState.b) {
                    oldState = oldState.b();
                }
                if (newState.b) {
                    newState = newState.b();
                }
            }
            delegate.l(refreshLayout, oldState, newState);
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
        // Identity is checked first, and the view comparison follows.
        if (super.equals(obj)) {
            return true;
        }
        // Any h_2 whose getView() returns the same instance counts as equal.
        if (obj instanceof h_2) {
            return getView() == ((h_2) obj).getView();
        }
        return false;
    }
}
