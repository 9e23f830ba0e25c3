/* Stand-in for contrarywind WheelView 4.x (com.contrarywind:wheelview, not served): called when the user settles the wheel on an item. */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
