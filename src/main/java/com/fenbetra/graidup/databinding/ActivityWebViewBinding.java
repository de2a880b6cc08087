/*
 * Holds typed references to the views of the activity_web_view layout. inflate builds the tree and
 * calls bind, which finds the Lottie animation view and the WebView by id and builds the instance
 * around the RelativeLayout root. If either view is missing, bind throws a NullPointerException
 * naming the first id it could not find.
 */
package com.fenbetra.graidup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenbetra.graidup.R;

public final class ActivityWebViewBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final WebView webView;

    private ActivityWebViewBinding(@NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView animationView,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only shapes layout params; the view is added manually
        // when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the view currently being looked up, so a failed lookup leaves it naming
        // the missing view.
        missingId: {
            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, R.id.animation_view);
            if (animationView != null) {
                id = R.id.webView;
                WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
                if (webView != null) {
                    // Requires the layout root to be a RelativeLayout; any other root type throws
                    // ClassCastException.
                    return new ActivityWebViewBinding((RelativeLayout) rootView, animationView, webView);
                }
            }
            break missingId;
        }

        // Reached only after a null lookup; the resource name makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
