// Stand-in for Firebase Auth's FirebaseAuth (firebase-auth is not served here): signs in with a
// phone credential made by PhoneAuthProvider, checking its code locally. No network.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /**
     * Completes on the main thread: with the signed-in user when the credential's code is the one
     * sent for its verification id, else with FirebaseAuthInvalidCredentialsException.
     */
    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        final TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        final String verificationId = credential.getVerificationId();
        final String smsCode = credential.getSmsCode();
        mainHandler.post(() -> {
            String phoneNumber = PhoneAuthProvider.phoneNumberFor(verificationId);
            if (phoneNumber == null) {
                source.setException(new FirebaseAuthInvalidCredentialsException(
                        "The verification id used to create the phone auth credential is invalid."));
            } else if (!PhoneAuthProvider.codeMatches(verificationId, smsCode)) {
                source.setException(new FirebaseAuthInvalidCredentialsException(
                        "The sms verification code used to create the phone auth credential is invalid."));
            } else {
                source.setResult(new AuthResult(new FirebaseUser(phoneNumber)));
            }
        });
        return source.getTask();
    }
}
