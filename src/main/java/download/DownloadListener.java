/*
 * Callbacks that FileDownloader drives for one download: start first, then any progress values,
 * then either success or an error.
 */
package download;

import java.io.File;

/**
 * What a FileDownloader reports, on the main thread.
 */
public interface DownloadListener {
    /** Called as the download starts, before any data. */
    default void onDownloadStart() {
    }

    /** Percent done, 0..100; only when the server gives the length. */
    void onDownloadProgress(int progress);

    /** The file is completely written. */
    void onDownloadSuccess(File file);

    /**
     * An error ends the download in place of success; after it, no progress or success call
     * follows.
     */
    void onDownloadError(Throwable throwable);
}
