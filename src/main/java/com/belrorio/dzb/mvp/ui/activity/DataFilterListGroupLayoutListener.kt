/*
 * Global-layout callback that hands every layout pass to
 * DataFilterListGroupActivity.onFilterLayoutChanged, always with the same Ref holder objects, so
 * values the handler stores in them carry over to the next pass.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.view.View
import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref

class DataFilterListGroupLayoutListener(
    @JvmField val firstLayoutDone: Ref.BooleanRef,
    @JvmField val activity: DataFilterListGroupActivity,
    @JvmField val lastWidth: Ref.IntRef,
    @JvmField val lastHeight: Ref.IntRef,
    @JvmField val lastScrollY: Ref.IntRef,
    @JvmField val anchorView: Ref.ObjectRef<View?>,
    @JvmField val groupList: Ref.ObjectRef<View?>,
    @JvmField val titleView: Ref.ObjectRef<View?>
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        DataFilterListGroupActivity.onFilterLayoutChanged(
            firstLayoutDone,
            activity,
            lastWidth,
            lastHeight,
            lastScrollY,
            anchorView,
            groupList,
            titleView
        )
    }
}
