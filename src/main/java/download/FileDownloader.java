/*
 * Downloads one URL into a file through a streaming Retrofit call on an RxJava io thread and
 * reports to a single DownloadListener. download calls onDownloadStart itself, then write copies
 * the response body and emits progress in whole percents. Progress, any error and completion are
 * delivered on the Android main thread. Each FileDownloader owns its own OkHttpClient, and all of
 * its downloads report to the same listener.
 */
package download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 文件下载: streams a file (apk, mini-program package, document) to disk and reports start,
 * progress, success and errors to its listener on the main thread. The base URL is only
 * Retrofit's base; each download names its full URL.
 */
public class FileDownloader {
    private final DownloadListener listener;
    private final DownloadService service;

    interface DownloadService {
        @Streaming
        @GET
        Observable<ResponseBody> download(@Url String url);
    }

    public FileDownloader(String baseUrl, DownloadListener listener) {
        this.listener = listener;
        // Retrofit.Builder rejects a malformed baseUrl here, so a bad base fails in the
        // constructor rather than at download time.
        this.service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(DownloadService.class);
    }

    /**
     * Downloads url to dir/fileName, replacing a file already there.
     */
    public void download(String url, String dir, String fileName) {
        File file = new File(dir, fileName);
        // This runs on the caller's thread, before the request is made, not through the
        // main-thread scheduler.
        listener.onDownloadStart();
        // The Disposable returned by subscribe is not kept, so the download runs until it
        // completes or fails.
        service.download(url)
                .subscribeOn(Schedulers.io())
                .flatMap(body -> write(body, file))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onDownloadProgress, listener::onDownloadError,
                        () -> listener.onDownloadSuccess(file));
    }

    private static Observable<Integer> write(ResponseBody body, File file) {
        return Observable.create(emitter -> {
            // A null parent, as with a bare fileName, skips the directory step; a failed mkdirs
            // throws inside create and reaches onDownloadError.
            File parent = file.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            // contentLength is -1 when the length is unknown; then total > 0 is false, so no
            // progress is emitted and only completion follows.
            long total = body.contentLength();
            long written = 0;
            int lastProgress = -1;
            // try-with-resources closes both streams even when a read or write throws; the
            // exception then goes to onDownloadError, and the file keeps the bytes written so far.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    written += read;
                    if (total > 0) {
                        // Multiplying before dividing keeps whole percents, so 4096 of 10000 bytes
                        // gives 409600 / 10000 = 40. lastProgress starts at -1, so the first
                        // counted chunk always emits, and equal values in a row are skipped.
                        int progress = (int) (written * 100 / total);
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            emitter.onNext(progress);
                        }
                    }
                }
            }
            // This is reached only after the whole stream has been copied and both streams are
            // closed, so onDownloadSuccess sees a finished file.
            emitter.onComplete();
        });
    }
}
