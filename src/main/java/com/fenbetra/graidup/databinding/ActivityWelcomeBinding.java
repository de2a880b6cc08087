/*
 * Holds typed references to the views of the activity_welcome layout. inflate creates the tree and
 * calls bind, which finds the dots LinearLayout and the ViewPager by id and wraps them with the
 * RelativeLayout root. If either is missing, bind throws a NullPointerException that names the
 * first id it could not find.
 */
package com.fenbetra.graidup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenbetra.graidup.R;

public final class ActivityWelcomeBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layoutDots;

    @NonNull
    public final ViewPager viewPager;

    private ActivityWelcomeBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout layoutDots,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.layoutDots = layoutDots;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so parent only supplies layout params; with attachToParent
        // true, parent must be non-null since addView is called on it.
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so when one returns null the block exits with id
        // naming that view.
        missingId: {
            id = R.id.layoutDots;
            LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, R.id.layoutDots);
            if (layoutDots != null) {
                id = R.id.view_pager;
                ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
                if (viewPager != null) {
                    // The root must be a RelativeLayout; any other type throws ClassCastException.
                    return new ActivityWelcomeBinding((RelativeLayout) rootView, layoutDots, viewPager);
                }
            }
            break missingId;
        }

        // Runs only after a failed lookup and reports the missing view by resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
