/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served): the layout's side handed to headers and footers. */
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * The library kernel declares many more methods.
 */
public interface RefreshKernel {
    /** The layout fills the area the given header or footer uncovers with this colour (0 = none). */
    RefreshKernel requestDrawBackgroundFor(@NonNull RefreshInternal internal, @ColorInt int backgroundColor);
}
