package app.refresh.listener;

import z3.f_2;
import z3.g_2;

/***
 * 刷新状态扩展监听
 */
public interface RefreshStateExtendedListener extends RefreshLoadMoreListener, RefreshStateListener {


    /**
     * Implementers must also provide every callback of RefreshLoadMoreListener and
     * RefreshStateListener, since this interface extends both.
     */
    void onHeaderStart(g_2 refreshHeader, boolean isSecondary);


    /**
     * Heights come with each call rather than being read back later.
     */
    void onHeaderReleased(g_2 refreshHeader, int headerHeight, int extendHeight);

    /**
     * 头部移动
     */
    void onHeaderMoved(g_2 refreshHeader, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);

    void onFooterReleased(f_2 footer, int footerHeight, int extendHeight);

    void onFooterStart(g_2 footer, int footerHeight, int extendHeight);

    void onFooterShow(f_2 footer, boolean isFirst);

    /**
     * 底部拖动中
     */
    void onFooterMoved(f_2 footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight);

    void onFooterReleasing(f_2 footer, int footerHeight, int extendHeight);

}
