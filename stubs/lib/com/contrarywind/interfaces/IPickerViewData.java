/* Stand-in for contrarywind WheelView 4.x (com.contrarywind:wheelview, not served): an item that gives its own wheel text. */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
