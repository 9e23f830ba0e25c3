/*
 * Wraps the default EventBus so callers can register, unregister and post EventMessage events. The
 * isRegistered guards turn a repeated register or unregister of the same subscriber into a no-op.
 */
package app.util;

import org.greenrobot.eventbus.EventBus;

import app.event.EventMessage;

public class EventBusUtils {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    /**
     * Wraps the type and body in a new EventMessage, so subscribers receive a single event class.
     */
    public static void postEvent(String eventType, Object eventBody) {
        EventMessage eventMessage = new EventMessage<>(eventType, eventBody);
        EventBus.getDefault().post(eventMessage);
    }

    public static void postEvent(EventMessage eventMessage) {
        EventBus.getDefault().post(eventMessage);
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
