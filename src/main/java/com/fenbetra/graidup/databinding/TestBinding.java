/*
 * Binds the test layout, a ConstraintLayout root holding one image view, testa. inflate builds the
 * layout without attaching it, adds it to the parent when asked, and passes it to bind, which
 * finds testa by id or throws an exception naming the missing id.
 */
package com.fenbetra.graidup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbetra.graidup.R;

public final class TestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView testa;

  private TestBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView testa) {
    this.rootView = rootView;
    this.testa = testa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater always gets attach false, so root is the new layout itself; adding it to parent
    // happens next and requires parent to be non-null.
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the exception path can report which view was missing.
      id = R.id.testa;
      AppCompatImageView testa = ViewBindings.findChildViewById(rootView, id);
      if (testa == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new TestBinding((ConstraintLayout) rootView, testa);
    }
    // Only reached after the break, with id still holding R.id.testa.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
