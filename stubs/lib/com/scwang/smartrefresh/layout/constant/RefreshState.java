/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served): the layout's states. */
package com.scwang.smartrefresh.layout.constant;

/** Each header state is directly followed by its footer twin, so toFooter/toHeader step one place. */
public enum RefreshState {
    /**
     * The library's two-level states and its isOpening and isFinishing flags are missing from this
     * stub.
     */
    None(false, false),
    PullDownToRefresh(true, false), PullUpToLoad(false, true),
    PullDownCanceled(true, false), PullUpCanceled(false, true),
    ReleaseToRefresh(true, false), ReleaseToLoad(false, true),
    RefreshReleased(true, false), LoadReleased(false, true),
    Refreshing(true, false), Loading(false, true),
    RefreshFinish(true, false), LoadFinish(false, true);

    public final boolean isHeader;
    public final boolean isFooter;

    RefreshState(boolean isHeader, boolean isFooter) {
        this.isHeader = isHeader;
        this.isFooter = isFooter;
    }

    public RefreshState toFooter() {
        return isHeader ? values()[ordinal() + 1] : this;
    }

    public RefreshState toHeader() {
        return isFooter ? values()[ordinal() - 1] : this;
    }
}
