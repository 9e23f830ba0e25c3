/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served): the classic pull-up footer, a text that follows the load state and the no-more-data flag. */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics implements RefreshFooter {
    private boolean noMoreData;

    public ClassicsFooter(Context context) {
        super(context);
        setText(textFor(RefreshState.None));
    }

    /** Size in dp of the mark shown beside the text while loading. */
    public ClassicsFooter setDrawableSize(float size) {
        int px = (int) (size * getResources().getDisplayMetrics().density);
        busyMark.setBounds(0, 0, px, px);
        return this;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        setText(textFor(RefreshState.None));
        setCompoundDrawables(null, null, null, null);
        return true;
    }

    @Override
    protected String textFor(RefreshState state) {
        if (noMoreData) {
            return "没有更多数据了";
        }
        switch (state) {
            case ReleaseToLoad:
                return "释放立即加载";
            case LoadReleased:
            case Loading:
                return "正在加载...";
            case LoadFinish:
                return "加载完成";
            default:
                return "上拉加载更多";
        }
    }

    @Override
    protected boolean isBusy(RefreshState state) {
        return !noMoreData && (state == RefreshState.LoadReleased || state == RefreshState.Loading);
    }
}
