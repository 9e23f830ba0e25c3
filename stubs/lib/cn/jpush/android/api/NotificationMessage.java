/* Stand-in for JPush (cn.jiguang.sdk:jpush, not served): the opened notification handed to JPushMessageService. */
package cn.jpush.android.api;

/**
 * Carries only the extras; JPush's NotificationMessage also has the title, content and message id.
 */
public class NotificationMessage {
    /** The notification's extra fields, as JSON text. */
    public String notificationExtras;

    public NotificationMessage() {
    }

    public NotificationMessage(String notificationExtras) {
        this.notificationExtras = notificationExtras;
    }
}
