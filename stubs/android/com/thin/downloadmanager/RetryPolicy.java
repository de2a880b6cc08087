// Replacement for ThinDownloadManager's RetryPolicy (the library is not served here): the timeout
// of each attempt and whether a failed attempt may be tried again.
package com.thin.downloadmanager;

public interface RetryPolicy {

    /** Connect and read timeout of the next attempt, in ms. */
    int getCurrentTimeout();

    /** Counts a failed attempt; true when another one may follow. */
    boolean retry();
}
