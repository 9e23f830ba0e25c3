/*
 * Two callbacks: onDrag reports a position with two float values, and onRelease takes no
 * arguments.
 */
package app.popup.listener;

/**
 * 拖拽监听.
 */
public interface DragListener {

    void onDrag(int postion, float topLetter, float rightLetter);

    void onRelease();

}
