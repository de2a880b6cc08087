// Replacement for ThinDownloadManager (the library is not served here): downloads over
// HttpURLConnection on its own threads, reporting on the main thread.
package com.thin.downloadmanager;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Unlike the library's ThinDownloadManager, this stub offers only add, query and release. It has
 * no cancel(int), cancelAll() or pauseAll(), so one download cannot be stopped without releasing
 * the whole manager.
 */
public class ThinDownloadManager {

    private static final int STATUS_PENDING = 1;
    private static final int STATUS_RUNNING = 8;
    private static final int STATUS_NOT_FOUND = 64;

    // Ids are unique across managers, so a new manager never repeats an old request's id
    private static final AtomicInteger nextId = new AtomicInteger();

    private final ExecutorService executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    // id -> status of each request added and not yet finished
    private final Map<Integer, Integer> statuses = new ConcurrentHashMap<>();
    private final Map<Integer, DownloadRequest> requests = new ConcurrentHashMap<>();
    // id -> connection being read, closed by release() to end a blocked read
    private final Map<Integer, HttpURLConnection> connections = new ConcurrentHashMap<>();
    private volatile boolean released;

    public ThinDownloadManager(int threadPoolSize) {
        AtomicInteger threadCount = new AtomicInteger();
        executor = Executors.newFixedThreadPool(threadPoolSize, runnable -> {
            Thread thread = new Thread(runnable, "ThinDownloadManager-" + threadCount.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
    }

    /** Queues the request and returns its id. */
    public int add(final DownloadRequest request) {
        final int id = nextId.incrementAndGet();
        request.setDownloadId(id);
        statuses.put(id, STATUS_PENDING);
        requests.put(id, request);
        executor.execute(() -> download(request));
        return id;
    }

    /** The status of a request still queued or running; 64 when the id is unknown or finished. */
    public int query(int downloadId) {
        Integer status = statuses.get(downloadId);
        return status == null ? STATUS_NOT_FOUND : status;
    }

    /** Stops every download; partial files are removed and nothing more is reported. */
    public void release() {
        released = true;
        for (DownloadRequest request : requests.values()) {
            request.cancelled = true;
        }
        for (HttpURLConnection connection : connections.values()) {
            connection.disconnect();
        }
        executor.shutdownNow();
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void download(DownloadRequest request) {
        int id = request.getDownloadId();
        // Status goes straight from pending (1) to running (8). The library's query can also give
        // started (2) and connecting (4), which this stub never sets.
        statuses.put(id, STATUS_RUNNING);
        File destination = new File(request.getDestinationUri().getPath());
        // Written beside the destination and renamed at the end: the destination exists only
        // once complete
        File part = new File(destination.getPath() + ".part");
        RetryPolicy retryPolicy = request.getRetryPolicy();
        while (true) {
            HttpURLConnection connection = null;
            try {
                File parent = destination.getParentFile();
                if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                    throw new IOException("Cannot make folder " + parent);
                }
                connection = (HttpURLConnection) new URL(request.getUri().toString()).openConnection();
                connections.put(id, connection);
                connection.setConnectTimeout(retryPolicy.getCurrentTimeout());
                connection.setReadTimeout(retryPolicy.getCurrentTimeout());
                int code = connection.getResponseCode();
                if (code < 200 || code > 299) {
                    fail(request, part, code, "HTTP " + code + " " + connection.getResponseMessage());
                    return;
                }
                long total = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? connection.getContentLengthLong()
                        : connection.getContentLength();
                long done = 0;
                int lastPercent = -1;
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        if (request.cancelled) {
                            break;
                        }
                        out.write(buffer, 0, read);
                        done += read;
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            progress(request, total, done, percent);
                        }
                    }
                }
                if (request.cancelled) {
                    part.delete();
                    return;
                }
                if (destination.exists() && !destination.delete() || !part.renameTo(destination)) {
                    throw new IOException("Cannot write " + destination);
                }
                finish(request);
                post(request, () -> request.getStatusListener().onDownloadComplete(request));
                return;
            } catch (IOException e) {
                part.delete();
                if (request.cancelled) {
                    return;
                }
                if (!retryPolicy.retry()) {
                    fail(request, part, -1, e.toString());
                    return;
                }
            } finally {
                if (connection != null) {
                    connections.remove(id);
                    connection.disconnect();
                }
            }
        }
    }

    private void progress(final DownloadRequest request, final long total, final long done,
            final int percent) {
        post(request, () -> request.getStatusListener().onProgress(request, total, done, percent));
    }

    private void fail(final DownloadRequest request, File part, final int code, final String message) {
        part.delete();
        finish(request);
        post(request, () -> request.getStatusListener().onDownloadFailed(request, code, message));
    }

    private void finish(DownloadRequest request) {
        statuses.remove(request.getDownloadId());
        requests.remove(request.getDownloadId());
    }

    // Reports on the main thread, unless released or the request has no listener
    private void post(final DownloadRequest request, final Runnable event) {
        mainHandler.post(() -> {
            if (!released && !request.cancelled && request.getStatusListener() != null) {
                event.run();
            }
        });
    }
}
