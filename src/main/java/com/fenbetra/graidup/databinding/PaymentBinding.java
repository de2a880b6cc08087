/*
 * Holds direct references to the views of the payment layout, whose root LinearLayout is also
 * exposed as back. inflate builds the layout unattached, adds it to the parent when asked, then
 * hands it to bind, which looks up but and then lay2 by id and throws if either is absent.
 */
package com.fenbetra.graidup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbetra.graidup.R;

public final class PaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout but;

  @NonNull
  public final LinearLayout lay2;

  private PaymentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout back,
      @NonNull LinearLayout but, @NonNull LinearLayout lay2) {
    this.rootView = rootView;
    this.back = back;
    this.but = but;
    this.lay2 = lay2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching makes root the new layout itself rather than the parent;
    // attachToParent true needs a non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      // the root layout itself is "back"
      LinearLayout back = (LinearLayout) rootView;

      id = R.id.but;
      LinearLayout but = ViewBindings.findChildViewById(rootView, id);
      // A null result jumps out of the block to the exception path, skipping the remaining
      // lookups.
      if (but == null) {
        break missingId;
      }

      id = R.id.lay2;
      LinearLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      return new PaymentBinding((LinearLayout) rootView, back, but, lay2);
    }
    // The failing id is turned into its resource name, such as com.fenbetra.graidup:id/lay2, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException at bind time, so callers get no
    // binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
