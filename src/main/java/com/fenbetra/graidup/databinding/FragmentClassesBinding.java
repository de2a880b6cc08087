/*
 * View-binding holder for the fragment_classes layout, whose root is a CardView holding a close
 * image and a RecyclerView. The inflate overloads inflate without attaching, add the root to the
 * parent only when asked, and then call bind. bind requires iv_close and then rv_classes, and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.fenbetra.graidup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbetra.graidup.R;

public final class FragmentClassesBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final RecyclerView rvClasses;

    private FragmentClassesBinding(@NonNull CardView rootView,
            @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvClasses) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvClasses = rvClasses;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClassesBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClassesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the CardView itself, which bind then casts.
        View root = inflater.inflate(R.layout.fragment_classes, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClassesBinding bind(@NonNull View rootView) {
        // Records which id is being checked so the failure message names the right view.
        int id;
        missingId: {
            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv_classes;
            RecyclerView rvClasses = ViewBindings.findChildViewById(rootView, id);
            if (rvClasses == null) {
                break missingId;
            }

            // Only reached after both lookups return non-null views.
            return new FragmentClassesBinding((CardView) rootView, ivClose, rvClasses);
        }
        // Example: if rv_classes is absent, id holds R.id.rv_classes and getResourceName supplies
        // its name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
