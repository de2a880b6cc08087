/*
 * Holds the views of dialog_chats_options: a RelativeLayout root with two Lottie animation views,
 * iv_chat and iv_phone, and a close image. inflate always goes through bind, so a binding exists
 * only if all three children were found.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fenbetra.graidup.R;

public final class DialogChatsOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView ivChat;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LottieAnimationView ivPhone;

  private DialogChatsOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView ivChat, @NonNull AppCompatImageView ivClose,
      @NonNull LottieAnimationView ivPhone) {
    this.rootView = rootView;
    this.ivChat = ivChat;
    this.ivClose = ivClose;
    this.ivPhone = ivPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatsOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the new tree detached, and parent only shapes its layout parameters; the
    // addView below attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_chats_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatsOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order chat, close, phone; if the first two are present and iv_phone is
      // absent, id is R.id.iv_phone at the break, so the message names it.
      id = R.id.iv_chat;
      LottieAnimationView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      LottieAnimationView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException instead
      // of the missing-view exception.
      return new DialogChatsOptionsBinding((RelativeLayout) rootView, ivChat, ivClose, ivPhone);
    }
    // Only a failed lookup gets here, with id naming the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
