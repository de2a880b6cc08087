package com.fenbetra.graidup.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.widget.Toast;

import com.fenbetra.graidup.network.APIClient;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Progress dialog, toasts, connectivity checks and small string helpers used across the screens.
 */
public class Util {
    /**
     * The one progress dialog on screen. It is static so that repositories can hide it from their
     * callbacks without a reference to the screen that showed it.
     */
    private static ProgressDialog mProgressDialog;
    /**
     * Longest time isInternetAvailable waits for its connect test, in milliseconds.
     */
    private static final int CONNECT_TIMEOUT_MS = 1000;
    /**
     * Connect tests run on daemon threads; a test that outlives its wait is left to finish alone.
     */
    private static final ExecutorService mCheckExecutor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "internet-check");
        thread.setDaemon(true);
        return thread;
    });

    public static void showProgressBar(Context context, String message) {
        // The fragment callers pass getActivity(), which is null once the fragment is detached.
        if (context == null) {
            return;
        }
        hideProgressBar();
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setMessage(message);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    /**
     * Dismisses the dialog if one is showing. Callbacks call this whether or not one was shown.
     */
    public static void hideProgressBar() {
        if (mProgressDialog != null) {
            try {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // The screen that showed the dialog is already gone; its window went with it.
                Log.i("TAG", "Progress dialog no longer attached");
            }
            mProgressDialog = null;
        }
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * True when the device has a connected network (it does not test that the web service answers).
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * True when the app's web service can be reached: a TCP connect to the host and port of
     * APIClient.BASE_URL. Callers are on the main thread, so the connect runs on a worker thread,
     * and one that has not answered within CONNECT_TIMEOUT_MS counts as offline.
     */
    public static boolean isInternetAvailable() {
        // Read here, not on the worker: the first read loads APIClient (Retrofit), which takes
        // longer than the wait would allow.
        final String baseUrl = APIClient.BASE_URL;
        Future<Boolean> check = mCheckExecutor.submit(() -> canConnectTo(baseUrl));
        try {
            return check.get(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            check.cancel(true);
            return false;
        }
    }

    private static boolean canConnectTo(String baseUrl) {
        try (Socket socket = new Socket()) {
            URL url = new URL(baseUrl);
            int port = url.getPort() != -1 ? url.getPort() : url.getDefaultPort();
            socket.connect(new InetSocketAddress(url.getHost(), port), CONNECT_TIMEOUT_MS);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Removes the file extension (the last "." and what follows) from a file name or path.
     */
    public static String stripExtension(String name) {
        int dot = name.lastIndexOf('.');
        if (dot == -1 || dot < name.lastIndexOf('/')) {
            return name;
        }
        return name.substring(0, dot);
    }
}
