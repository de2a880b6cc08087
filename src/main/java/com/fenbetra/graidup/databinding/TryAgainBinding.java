/*
 * Gives typed access to the try_again layout: a RelativeLayout root and one Lottie animation view,
 * itimer. The inflate overloads create the layout without attaching it, add it to the parent when
 * asked, and then call bind, which resolves itimer by id and throws if it is absent.
 */
package com.fenbetra.graidup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenbetra.graidup.R;

public final class TryAgainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView itimer;

  private TryAgainBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView itimer) {
    this.rootView = rootView;
    this.itimer = itimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TryAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TryAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so root is the layout itself; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.try_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TryAgainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Recording the id first lets the error path name the view that could not be found.
      id = R.id.itimer;
      // A null result ends the block and leads to the exception below.
      LottieAnimationView itimer = ViewBindings.findChildViewById(rootView, id);
      if (itimer == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws.
      return new TryAgainBinding((RelativeLayout) rootView, itimer);
    }
    // The unresolved id is converted to its resource name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
