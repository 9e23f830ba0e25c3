/* Stand-in for the Tencent Huiyan face SDK (local AAR, not served): the SDK's event tracker; it records the events in a list a test can read. */
package com.tencent.cloud.huiyansdkface.facelight.common;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class KycWaSDK {
    private static final KycWaSDK INSTANCE = new KycWaSDK();

    private final List<String> events = new ArrayList<>();

    public static KycWaSDK getInstance() {
        return INSTANCE;
    }

    public synchronized void trackCustomKVEvent(Context context, String eventId, String label, Properties properties) {
        events.add(label == null ? eventId : eventId + ":" + label);
    }

    /** The event ids tracked so far (with ":label" when one was given), oldest first. */
    public synchronized List<String> recordedEvents() {
        return new ArrayList<>(events);
    }
}
