/*
 * Binds the splash layout by plain view lookup, with no variables or rebinding. bind finds the two
 * image views by id under the given root and wraps them together with the root. inflate builds the
 * tree first and then calls bind.
 */
package com.fenbetra.graidup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbetra.graidup.R;

public final class ActivitySplasBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView imo;
    @NonNull
    public final AppCompatImageView ivImg;
    @NonNull
    private final RelativeLayout rootView;

    private ActivitySplasBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView imo, @NonNull AppCompatImageView ivImg) {
        this.rootView = rootView;
        this.imo = imo;
        this.ivImg = ivImg;
    }

    @NonNull
    public static ActivitySplasBinding bind(@NonNull View view) {
        // Lookups go imo first, then iv_img, so if both are absent the exception names imo. The
        // message is this prefix plus the resource name from getResourceName, in
        // package:type/entry form.
        String str = "Missing required view with ID: ";
        AppCompatImageView imo = ViewBindings.findChildViewById(view, R.id.imo);
        if (imo != null) {
            AppCompatImageView ivImg = ViewBindings.findChildViewById(view, R.id.iv_img);
            if (ivImg != null) {
                // Throws ClassCastException if the root is not a RelativeLayout.
                return new ActivitySplasBinding((RelativeLayout) view, imo, ivImg);
            }
            throw new NullPointerException(str.concat(view.getResources().getResourceName(R.id.iv_img)));
        }
        throw new NullPointerException(str.concat(view.getResources().getResourceName(R.id.imo)));
    }

    @NonNull
    public static ActivitySplasBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the inflated root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivitySplasBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated detached and added by hand afterwards. Passing attachToParent as
        // true with a null viewGroup throws NullPointerException at addView.
        View root = layoutInflater.inflate(R.layout.activity_splas, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
