/*
 * Holds typed references to the quiz result screen's root RelativeLayout and its seven named child
 * views, all looked up from the activity_quiz_result layout. Both inflate overloads end in bind.
 * bind resolves each child by id in a fixed order, then either returns a fully populated instance
 * or throws. Every field is final and is checked non-null before construction, so callers can use
 * the fields directly without null checks.
 */
package com.fenbetra.graidup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenbetra.graidup.R;

public final class ActivityQuizResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView btnCrown;

  @NonNull
  public final LottieAnimationView btnOk;

  @NonNull
  public final LinearLayout clickers;

  @NonNull
  public final LottieAnimationView idisplay;

  @NonNull
  public final LottieAnimationView itimer;

  @NonNull
  public final AppCompatTextView tvQuizScore;

  @NonNull
  public final AppCompatTextView tvReadScore;

  /**
   * Private so that instances come only from bind, which has already checked that each view
   * exists.
   */
  private ActivityQuizResultBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView btnCrown, @NonNull LottieAnimationView btnOk,
      @NonNull LinearLayout clickers, @NonNull LottieAnimationView idisplay,
      @NonNull LottieAnimationView itimer, @NonNull AppCompatTextView tvQuizScore,
      @NonNull AppCompatTextView tvReadScore) {
    this.rootView = rootView;
    this.btnCrown = btnCrown;
    this.btnOk = btnOk;
    this.clickers = clickers;
    this.idisplay = idisplay;
    this.itimer = itimer;
    this.tvQuizScore = tvQuizScore;
    this.tvReadScore = tvReadScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build matching layout params, but attachment happens by
    // hand below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_quiz_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizResultBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the exception below. At that point
    // id still holds the id that failed, so the message names the first missing view in this
    // order.
    missingId: {
      id = R.id.btnCrown;
      // findChildViewById searches rootView's descendants; a null result means no descendant
      // carries this id.
      LottieAnimationView btnCrown = ViewBindings.findChildViewById(rootView, id);
      if (btnCrown == null) {
        break missingId;
      }

      id = R.id.btnOk;
      LottieAnimationView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.clickers;
      LinearLayout clickers = ViewBindings.findChildViewById(rootView, id);
      if (clickers == null) {
        break missingId;
      }

      id = R.id.idisplay;
      LottieAnimationView idisplay = ViewBindings.findChildViewById(rootView, id);
      if (idisplay == null) {
        break missingId;
      }

      id = R.id.itimer;
      LottieAnimationView itimer = ViewBindings.findChildViewById(rootView, id);
      if (itimer == null) {
        break missingId;
      }

      id = R.id.tvQuizScore;
      AppCompatTextView tvQuizScore = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizScore == null) {
        break missingId;
      }

      id = R.id.tvReadScore;
      AppCompatTextView tvReadScore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadScore == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityQuizResultBinding((RelativeLayout) rootView, btnCrown, btnOk, clickers,
          idisplay, itimer, tvQuizScore, tvReadScore);
    }
    // Turns the numeric id into its readable resource name for the message; for example, a missing
    // btnOk is reported by a name ending in id/btnOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
