/* Stand-in for Baidu Mobile Statistics (com.baidu.mobstat:mtj-sdk, not served): records every call in a list a test can read. */
package com.baidu.mobstat;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class StatService {
    /** One recorded call: the method's name and the arguments after the Context. */
    public static final class Call {
        public final String method;
        public final List<Object> args;

        Call(String method, Object... args) {
            this.method = method;
            this.args = Collections.unmodifiableList(Arrays.asList(args));
        }

        @Override
        public String toString() {
            return method + args;
        }
    }

    private static final List<Call> CALLS = new ArrayList<>();

    private StatService() {
    }

    public static void setDebugOn(boolean debugOn) {
        record("setDebugOn", debugOn);
    }

    /**
     * The Context is neither used nor recorded, though the Baidu SDK uses it.
     */
    public static void autoTrace(Context context, boolean autoTrace, boolean autoTraceWebview) {
        record("autoTrace", autoTrace, autoTraceWebview);
    }

    public static void setAuthorizedState(Context context, boolean authorized) {
        record("setAuthorizedState", authorized);
    }

    public static void onEventDuration(Context context, String eventId, String label, long milliseconds,
                                       Map<String, String> attributes) {
        record("onEventDuration", eventId, label, milliseconds, attributes);
    }

    /** The calls so far, oldest first. */
    public static synchronized List<Call> recordedCalls() {
        return new ArrayList<>(CALLS);
    }

    public static synchronized void clearRecordedCalls() {
        CALLS.clear();
    }

    private static synchronized void record(String method, Object... args) {
        CALLS.add(new Call(method, args));
    }
}
