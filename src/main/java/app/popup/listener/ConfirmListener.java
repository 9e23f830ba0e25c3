/*
 * One-method callback with no arguments and no return value, for confirm actions.
 */
package app.popup.listener;

/**确认点击监听
 */
public interface ConfirmListener {

    void onConfirm();

}
