/*
 * Immutable: tag and data are fixed in the constructor, and neither is checked, so either may be
 * null.
 */
package app.event;

/** An event on the greenrobot bus: a tag that says what happened, and its data. */
public class EventMessage<T> {
    private final String tag;
    private final T data;

    public EventMessage(String tag, T data) {
        this.tag = tag;
        this.data = data;
    }

    public String getTag() {
        return tag;
    }

    public T getData() {
        return data;
    }
}
