// Stand-in for Firebase Auth's PhoneAuthProvider (firebase-auth is not served here): "sends" a
// six-digit code it makes, kept in a local inbox that only test code reads. No network, no SMS.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {

    private static PhoneAuthProvider instance;

    // verification id -> number and code "sent" for it
    private static final Map<String, String[]> sessions = new HashMap<>();
    // number -> last code "sent" to it (the SMS inbox stand-in)
    private static final Map<String, String> inbox = new HashMap<>();
    // number -> verification id of the last code sent to it, and until when it stands
    private static final Map<String, String> lastSession = new HashMap<>();
    private static final Map<String, Long> lastUntil = new HashMap<>();

    private final SecureRandom random = new SecureRandom();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PhoneAuthProvider() {
    }

    public static synchronized PhoneAuthProvider getInstance() {
        if (instance == null) {
            instance = new PhoneAuthProvider();
        }
        return instance;
    }

    /**
     * Makes a new code for the number and reports onCodeSent on the main thread, unless the
     * activity is gone by then. A number not in "+" and digits form fails with
     * FirebaseAuthInvalidCredentialsException. Asked again for the same number before the timeout
     * of its last code, it sends no new code and reports the last one's verification id, as the
     * real service does; the token of that code forces a new one. There is no auto-verification.
     */
    public void verifyPhoneNumber(final String phoneNumber, long timeout, TimeUnit unit,
            final Activity activity, final OnVerificationStateChangedCallbacks callbacks) {
        verifyPhoneNumber(phoneNumber, timeout, unit, activity, callbacks, null);
    }

    public void verifyPhoneNumber(final String phoneNumber, long timeout, TimeUnit unit,
            final Activity activity, final OnVerificationStateChangedCallbacks callbacks,
            ForceResendingToken forceResendingToken) {
        final FirebaseException error;
        final String verificationId;
        if (phoneNumber == null || !phoneNumber.matches("\\+[0-9]{7,15}")) {
            error = new FirebaseAuthInvalidCredentialsException(
                    "The format of the phone number provided is incorrect.");
            verificationId = null;
        } else {
            error = null;
            long now = SystemClock.elapsedRealtime();
            synchronized (PhoneAuthProvider.class) {
                Long until = lastUntil.get(phoneNumber);
                if (forceResendingToken == null && until != null && now < until) {
                    verificationId = lastSession.get(phoneNumber);
                } else {
                    verificationId = UUID.randomUUID().toString();
                    String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
                    sessions.put(verificationId, new String[]{phoneNumber, code});
                    inbox.put(phoneNumber, code);
                    lastSession.put(phoneNumber, verificationId);
                    lastUntil.put(phoneNumber, now + unit.toMillis(timeout));
                }
            }
        }
        mainHandler.post(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            if (error != null) {
                callbacks.onVerificationFailed(error);
            } else {
                callbacks.onCodeSent(verificationId, new ForceResendingToken());
            }
        });
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** The SMS inbox stand-in for test code: the last code sent to the number, or null. */
    public static synchronized String lastCodeSentTo(String phoneNumber) {
        return inbox.get(phoneNumber);
    }

    static synchronized String phoneNumberFor(String verificationId) {
        String[] session = sessions.get(verificationId);
        return session == null ? null : session[0];
    }

    static synchronized boolean codeMatches(String verificationId, String smsCode) {
        String[] session = sessions.get(verificationId);
        return session != null && session[1].equals(smsCode);
    }

    /** Handed over with each code sent; handed back, it forces a new code. */
    public static class ForceResendingToken {

        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
