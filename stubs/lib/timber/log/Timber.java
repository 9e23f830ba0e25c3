/* Stand-in for Timber (com.jakewharton.timber:timber, not served): the tagged warning log the app's network
 * error listener writes. */
package timber.log;

import android.util.Log;

public final class Timber {
    private Timber() {
    }

    /** A logger that writes with the given tag. */
    public static Tree tag(String tag) {
        return new Tree(tag);
    }

    public static class Tree {
        private final String tag;

        Tree(String tag) {
            this.tag = tag;
        }

        /** Logs a warning; the message is formatted with the args when there are any. Nothing is logged for a null message. */
        public void w(String message, Object... args) {
            if (message == null) {
                return;
            }
            // Writes to Log.w directly, while Timber passes a log only to planted trees.
            Log.w(tag, args.length > 0 ? String.format(message, args) : message);
        }
    }
}
