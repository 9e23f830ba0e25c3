/* Stand-in for XPopup (com.lxj:xpopup, not served): drag progress of a draggable popup. */
package com.lxj.xpopup.interfaces;

public interface OnDragChangeListener {
    void onDragChange(int dy, float scale, float fraction);

    void onRelease();
}
