/*
 * View-binding holder for the dialog_quiz_back_options layout, whose root must be a LinearLayout.
 * The inflate overloads inflate detached, optionally add the root to a parent and then call bind.
 * bind finds iv_no, iv_yes and rel in that order and builds the holder only when all three are
 * present. Otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class DialogQuizBackOptionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivNo;

    @NonNull
    public final AppCompatImageView ivYes;

    @NonNull
    public final RelativeLayout rel;

    private DialogQuizBackOptionsBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivNo, @NonNull AppCompatImageView ivYes,
            @NonNull RelativeLayout rel) {
        this.rootView = rootView;
        this.ivNo = ivNo;
        this.ivYes = ivYes;
        this.rel = rel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogQuizBackOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogQuizBackOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attachToRoot false so that the returned view is this layout's
        // root, then attached by hand if requested.
        View root = inflater.inflate(R.layout.dialog_quiz_back_options, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogQuizBackOptionsBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the failure path can report the id that was being searched
        // for.
        int id;
        missingId: {
            id = R.id.iv_no;
            AppCompatImageView ivNo = ViewBindings.findChildViewById(rootView, id);
            if (ivNo == null) {
                break missingId;
            }

            id = R.id.iv_yes;
            AppCompatImageView ivYes = ViewBindings.findChildViewById(rootView, id);
            if (ivYes == null) {
                break missingId;
            }

            id = R.id.rel;
            // rel is looked up as a RelativeLayout; a view of another type under that id would
            // fail the implicit cast.
            RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
            if (rel == null) {
                break missingId;
            }

            // The root itself is cast to LinearLayout here, so a root of another type throws
            // ClassCastException.
            return new DialogQuizBackOptionsBinding((LinearLayout) rootView, ivNo, ivYes, rel);
        }
        // Example: if iv_yes is not found, id is R.id.iv_yes and its resource name ends the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
