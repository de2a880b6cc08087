/*
 * Holds the views of the activity_quiz_content_left layout for direct field access. inflate
 * creates the view unattached, adds it to the parent itself when asked, and passes it to bind.
 * bind looks up each child by id in a fixed order, stops at the first one that is missing and
 * throws a NullPointerException naming that id, so a binding is only built once every lookup has
 * succeeded.
 */
package com.fenbetra.graidup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenbetra.graidup.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityQuizContentLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView bee;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatImageView idown;

  @NonNull
  public final CircleImageView ivChild;

  @NonNull
  public final LinearLayout linChild;

  @NonNull
  public final LinearLayout qCon;

  @NonNull
  public final AppCompatTextView tvName;

  private ActivityQuizContentLeftBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView bee, @NonNull FrameLayout frame,
      @NonNull AppCompatImageView idown, @NonNull CircleImageView ivChild,
      @NonNull LinearLayout linChild, @NonNull LinearLayout qCon, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.bee = bee;
    this.frame = frame;
    this.idown = idown;
    this.ivChild = ivChild;
    this.linChild = linChild;
    this.qCon = qCon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizContentLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizContentLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quiz_content_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizContentLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path,
    // where id still holds the id of the lookup that failed.
    missingId: {
      id = R.id.bee;
      // findChildViewById searches the views beneath rootView, and a view of another class at that
      // id fails the assignment with ClassCastException.
      LottieAnimationView bee = ViewBindings.findChildViewById(rootView, id);
      if (bee == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.idown;
      AppCompatImageView idown = ViewBindings.findChildViewById(rootView, id);
      if (idown == null) {
        break missingId;
      }

      id = R.id.ivChild;
      CircleImageView ivChild = ViewBindings.findChildViewById(rootView, id);
      if (ivChild == null) {
        break missingId;
      }

      id = R.id.linChild;
      LinearLayout linChild = ViewBindings.findChildViewById(rootView, id);
      if (linChild == null) {
        break missingId;
      }

      // qCon is not looked up: it is the root itself, so qCon and getRoot() return the same
      // object, and a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout qCon = (LinearLayout) rootView;

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityQuizContentLeftBinding((LinearLayout) rootView, bee, frame, idown, ivChild,
          linChild, qCon, tvName);
    }
    // getResourceName turns the numeric id into its package, type and entry name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
