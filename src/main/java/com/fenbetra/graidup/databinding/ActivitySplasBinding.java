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

/**
 * View binding for activity_splas with two required image views. Binding fails with an exception
 * if either view is missing.
 */
public final class ActivitySplasBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView imo;
    @NonNull
    public final AppCompatImageView ivImg;
    @NonNull
    private final RelativeLayout rootView;

    private ActivitySplasBinding(@NonNull RelativeLayout relativeLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2) {
        this.rootView = relativeLayout;
        this.imo = appCompatImageView;
        this.ivImg = appCompatImageView2;
    }

    @NonNull
    public static ActivitySplasBinding bind(@NonNull View view) {
        String str = "Missing required view with ID: ";
        // The first ID is checked before the second, so when both are missing the exception names
        // only the first.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imo);
        if (appCompatImageView != null) {
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_img);
            if (appCompatImageView2 != null) {
                // The root cast assumes the view passed in is a RelativeLayout; any other root
                // throws ClassCastException.
                return new ActivitySplasBinding((RelativeLayout) view, appCompatImageView, appCompatImageView2);
            }
            throw new NullPointerException(str.concat(view.getResources().getResourceName(R.id.iv_img)));
        }
        throw new NullPointerException(str.concat(view.getResources().getResourceName(R.id.imo)));
    }

    @NonNull
    public static ActivitySplasBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivitySplasBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The layout is inflated detached and added by hand afterwards. Passing z as true with a
        // null viewGroup throws NullPointerException at addView.
        View inflate = layoutInflater.inflate(R.layout.activity_splas, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
