// Replacement for ThinDownloadManager's DownloadRequest (the library is not served here): what to
// download, where to, and who hears about it.
package com.thin.downloadmanager;

import android.net.Uri;

public class DownloadRequest {

    public enum Priority {
        HIGH
    }

    private final Uri uri;
    private Uri destinationUri;
    private RetryPolicy retryPolicy = new DefaultRetryPolicy();
    private String downloadContext;
    private DownloadStatusListenerV1 statusListener;
    private int downloadId;
    volatile boolean cancelled;

    public DownloadRequest(Uri uri) {
        this.uri = uri;
    }

    public DownloadRequest setRetryPolicy(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    /** A file path or file:// uri; missing parent folders are made. */
    public DownloadRequest setDestinationURI(Uri destinationUri) {
        this.destinationUri = destinationUri;
        return this;
    }

    /** Only one priority is used, so requests start in the order they are added. */
    public DownloadRequest setPriority(Priority priority) {
        return this;
    }

    public DownloadRequest setDownloadContext(String downloadContext) {
        this.downloadContext = downloadContext;
        return this;
    }

    public DownloadRequest setStatusListener(DownloadStatusListenerV1 statusListener) {
        this.statusListener = statusListener;
        return this;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public String getDownloadContext() {
        return downloadContext;
    }

    void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    Uri getUri() {
        return uri;
    }

    Uri getDestinationUri() {
        return destinationUri;
    }

    RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    DownloadStatusListenerV1 getStatusListener() {
        return statusListener;
    }
}
