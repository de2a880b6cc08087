// Replacement for ThinDownloadManager's DownloadStatusListenerV1 (the library is not served here):
// a download's progress and end, reported on the main thread.
package com.thin.downloadmanager;

public interface DownloadStatusListenerV1 {

    void onDownloadComplete(DownloadRequest downloadRequest);

    /** errorCode is the HTTP status when the server refused, else -1. */
    void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage);

    /** totalBytes is -1 when the server gives no length; progress is the percentage done. */
    void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress);
}
