/*
 * Stand-in for the support library's LocalBroadcastManager (com.android.support:support-v4, which the served Paho
 * Android service 1.1.1 was built against; the app uses AndroidX): the same calls, handed to AndroidX's
 * LocalBroadcastManager.
 */
package android.support.v4.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class LocalBroadcastManager {
    private final androidx.localbroadcastmanager.content.LocalBroadcastManager delegate;

    private LocalBroadcastManager(androidx.localbroadcastmanager.content.LocalBroadcastManager delegate) {
        this.delegate = delegate;
    }

    /**
     * Makes a new wrapper on every call, unlike the support library, which returns one shared
     * instance; the wrapped AndroidX manager is shared either way.
     */
    public static LocalBroadcastManager getInstance(Context context) {
        return new LocalBroadcastManager(androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context));
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        delegate.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        delegate.unregisterReceiver(receiver);
    }

    public boolean sendBroadcast(Intent intent) {
        return delegate.sendBroadcast(intent);
    }

    public void sendBroadcastSync(Intent intent) {
        delegate.sendBroadcastSync(intent);
    }
}
