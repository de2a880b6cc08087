/*
 * Gives typed access to three widgets of the activity_select_topics layout and two bindable slots,
 * one for the ActivitySelectTopics screen and one for its LessonViewModel. The static inflate and
 * bind methods pass the layout resource to ViewDataBinding, which builds a concrete subclass and
 * returns it as this abstract type. Subclasses implement the two setters, and the getters here
 * read the fields those setters write.
 */
package com.fenbetra.graidup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbetra.graidup.R;
import com.fenbetra.graidup.ui.selectTopics.ActivitySelectTopics;
import com.fenbetra.graidup.ui.selectTopics.LessonViewModel;
import com.fenbetra.graidup.utils.HorizontalCarouselRecyclerView;

/**
 * Used to bind activity layout widget resources
 */
public abstract class ActivitySelectTopicsBinding extends ViewDataBinding {
  /**
   * Like the other widget fields, public and final, and assigned once by the constructor from the
   * view the subclass mapped for its id.
   */
  @NonNull
  public final LinearLayout linNoRecords;

  @NonNull
  public final HorizontalCarouselRecyclerView rvLessons;

  @NonNull
  public final SearchView searcher;

  /**
   * Null until setView or setVariable assigns it; getView returns whatever was last stored.
   */
  @Bindable
  protected ActivitySelectTopics view;

  @Bindable
  protected LessonViewModel viewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the widgets must come
   * from the layout the subclass mapped.
   */
  protected ActivitySelectTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linNoRecords, HorizontalCarouselRecyclerView rvLessons, SearchView searcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linNoRecords = linNoRecords;
    this.rvLessons = rvLessons;
    this.searcher = searcher;
  }

  public abstract void setView(@Nullable ActivitySelectTopics view);

  @Nullable
  public ActivitySelectTopics getView() {
    return view;
  }

  public abstract void setViewModel(@Nullable LessonViewModel viewModel);

  @Nullable
  public LessonViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivitySelectTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root only supplies layout params unless attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it, and the cast hands back the abstract type
    // whichever subclass the lookup produced.
    return (ActivitySelectTopicsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_topics, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySelectTopicsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_topics, null, false, component);
  }

  public static ActivitySelectTopicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectTopicsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_select_topics layout, since the layout id
    // decides which binding ViewDataBinding builds.
    return (ActivitySelectTopicsBinding)ViewDataBinding.bind(component, view, R.layout.activity_select_topics);
  }
}
