package com.fenbetra.graidup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbetra.graidup.R;
import com.fenbetra.graidup.ui.phonetics.WordModel;

/**
 * Data binding for the fragment_word layout: the word card with its audio icon and the row that
 * the letter pictures are added to. The model is the only bindable variable.
 */
public abstract class FragmentWordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAudio;

  @NonNull
  public final LinearLayout linearLayouta;

  /**
   * Returned by getModel. The subclasses store into it.
   */
  @Bindable
  protected WordModel mModel;

  protected FragmentWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAudio, LinearLayout linearLayouta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudio = ivAudio;
    this.linearLayouta = linearLayouta;
  }

  /**
   * Implementations store the model and mark it dirty. Null is accepted.
   */
  public abstract void setModel(@Nullable WordModel model);

  @Nullable
  public WordModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit component. The cast requires fragment_word to yield a
   * FragmentWordBinding.
   */
  @Deprecated
  @NonNull
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_word, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches the result.
   */
  @Deprecated
  @NonNull
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentWordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_word, null, false, component);
  }

  public static FragmentWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload wraps an already inflated fragment_word view, using an explicit component.
   */
  @Deprecated
  public static FragmentWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWordBinding)ViewDataBinding.bind(component, view, R.layout.fragment_word);
  }
}
