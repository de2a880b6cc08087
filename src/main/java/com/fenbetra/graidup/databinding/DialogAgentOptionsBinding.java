/*
 * Gives typed view access to dialog_agent_options, whose LinearLayout root is also exposed as
 * back. bind checks six children one after another: iv_close, lay1, lay2, lin_agent, lin_slydepay
 * and tvTitle. Before each lookup it sets the shared id variable, so the first missing child ends
 * the block and is named in the thrown exception.
 */
package com.fenbetra.graidup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbetra.graidup.R;

public final class DialogAgentOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final AppCompatImageView linAgent;

  @NonNull
  public final AppCompatImageView linSlydepay;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogAgentOptionsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout back,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout lay1, @NonNull LinearLayout lay2,
      @NonNull AppCompatImageView linAgent, @NonNull AppCompatImageView linSlydepay,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.ivClose = ivClose;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.linAgent = linAgent;
    this.linSlydepay = linSlydepay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that parent only lends layout parameters; the manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_agent_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgentOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // back needs no lookup because it is the root; it is assigned before id is first set, since
      // this cast cannot lead to a missing-view break.
      LinearLayout back = (LinearLayout) rootView;

      id = R.id.iv_close;
      // findChildViewById searches the views under rootView; setting id first is what lets the
      // error path name this view.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      LinearLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lin_agent;
      AppCompatImageView linAgent = ViewBindings.findChildViewById(rootView, id);
      if (linAgent == null) {
        break missingId;
      }

      id = R.id.lin_slydepay;
      AppCompatImageView linSlydepay = ViewBindings.findChildViewById(rootView, id);
      if (linSlydepay == null) {
        break missingId;
      }

      // This is the last check, so reaching the constructor below means all six children were
      // found.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root, and once more inside back, which is the same
      // object.
      return new DialogAgentOptionsBinding((LinearLayout) rootView, back, ivClose, lay1, lay2,
          linAgent, linSlydepay, tvTitle);
    }
    // getResourceName turns the numeric id into a readable name; for example, a missing lay2 gives
    // a message ending in ":id/lay2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
