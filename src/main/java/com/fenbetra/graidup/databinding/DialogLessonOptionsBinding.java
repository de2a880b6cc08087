/*
 * View-binding holder for the dialog_lesson_options layout. Both inflate overloads end in bind,
 * which looks up three required child views by id and wraps them together with the root. bind
 * checks iv_close, lin_quiz and lin_watch in that order and stops at the first one not found,
 * reporting that id's resource name in a NullPointerException. The root must be a RelativeLayout,
 * or the cast in bind fails.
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

public final class DialogLessonOptionsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final LinearLayout linQuiz;

    @NonNull
    public final LinearLayout linWatch;

    private DialogLessonOptionsBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivClose, @NonNull LinearLayout linQuiz,
            @NonNull LinearLayout linWatch) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.linQuiz = linQuiz;
        this.linWatch = linWatch;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLessonOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling with no parent and attachToParent false, so the returned root is
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLessonOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout's own root rather than the parent, so
        // bind gets the right view, while the parent still supplies layout params.
        View root = inflater.inflate(R.layout.dialog_lesson_options, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLessonOptionsBinding bind(@NonNull View rootView) {
        // Holds the id currently being checked, so the code after the labeled block knows which
        // lookup failed.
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

            id = R.id.lin_watch;
            LinearLayout linWatch = ViewBindings.findChildViewById(rootView, id);
            if (linWatch == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed.
            return new DialogLessonOptionsBinding((RelativeLayout) rootView, ivClose, linQuiz,
                    linWatch);
        }
        // For example, if lin_watch is absent, id still holds R.id.lin_watch and the exception
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
