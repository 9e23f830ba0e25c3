/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served): how a header or footer follows the pull. */
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /**
     * The library also has FixedBehind, FixedFront and MatchLayout.
     */
    Translate, Scale
}
