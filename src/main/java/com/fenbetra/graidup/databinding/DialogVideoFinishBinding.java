/*
 * View-binding holder for the dialog_video_finish layout with a RelativeLayout root. The inflate
 * overloads always inflate without attaching, add the root to the parent only on request, and pass
 * it to bind. bind resolves iv_close, lin_quiz and lin_replay in order and returns a holder only
 * if all three exist. The first absent id becomes a NullPointerException whose message carries its
 * resource name.
 */
package com.fenbetra.graidup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbetra.graidup.R;

public final class DialogVideoFinishBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final LinearLayout linQuiz;

    @NonNull
    public final LinearLayout linReplay;

    private DialogVideoFinishBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView ivClose, @NonNull LinearLayout linQuiz,
            @NonNull LinearLayout linReplay) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.linQuiz = linQuiz;
        this.linReplay = linReplay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVideoFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here regardless of attachToParent, so the inflater returns this
        // layout's root and attaching is done below.
        View root = inflater.inflate(R.layout.dialog_video_finish, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoFinishBinding bind(@NonNull View rootView) {
        // Set to each id before its lookup; after a break it identifies the view that was absent.
        int id;
        missingId: {
            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.lin_quiz;
            LinearLayout linQuiz = ViewBindings.findChildViewById(rootView, id);
            if (linQuiz == null) {
                break missingId;
            }

            id = R.id.lin_replay;
            // Last of the three required views; reaching the return below means none were absent.
            LinearLayout linReplay = ViewBindings.findChildViewById(rootView, id);
            if (linReplay == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout, which requires the layout's root element to be of
            // that type.
            return new DialogVideoFinishBinding((RelativeLayout) rootView, ivClose, linQuiz,
                    linReplay);
        }
        // Example: with lin_quiz absent, the loop never reaches lin_replay and the message names
        // lin_quiz.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
