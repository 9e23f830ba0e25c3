/* Stand-in for the DCloud uni-MP SDK (local AARs, not served): the reply channel to a mini-program's event; it keeps what was sent back. */
package io.dcloud.feature.unimp;

import java.util.ArrayList;
import java.util.List;

public class DCUniMPJSCallback {
    private final List<Object> replies = new ArrayList<>();

    public synchronized void invoke(Object data) {
        replies.add(data);
    }

    /** What the app sent back, oldest first. */
    public synchronized List<Object> replies() {
        return new ArrayList<>(replies);
    }
}
