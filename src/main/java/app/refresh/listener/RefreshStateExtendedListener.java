/*
 * Widens the refresh listener contract: an implementer must provide every method of
 * RefreshLoadMoreListener and RefreshStateListener plus the header and footer callbacks declared
 * here.
 */
package app.refresh.listener;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

/***
 * 刷新状态扩展监听
 */
public interface RefreshStateExtendedListener extends RefreshLoadMoreListener, RefreshStateListener {


    void onHeaderStart(RefreshHeader refreshHeader, boolean isSecondary);


    void onHeaderReleased(RefreshHeader refreshHeader, int headerHeight, int extendHeight);

    /**
     * 头部移动
     */
    void onHeaderMoved(RefreshHeader refreshHeader, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);

    /**
     * Footer callbacks carry the footer height and extendHeight as ints, matching the header
     * release callback.
     */
    void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight);

    void onFooterStart(RefreshFooter footer, int footerHeight, int extendHeight);

    void onFooterShow(RefreshFooter footer, boolean isFirst);

    /**
     * 底部拖动中
     */
    void onFooterMoved(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight);

    void onFooterReleasing(RefreshFooter footer, int footerHeight, int extendHeight);

}
