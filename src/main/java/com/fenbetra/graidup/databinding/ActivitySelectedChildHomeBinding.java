/*
 * Gives typed access to twelve widgets of the activity_selected_child_home layout: three Lottie
 * animation views, an image view, six text views and two LinearLayout containers. It also has
 * bindable slots for the ActivitySelectedStudentHome screen and its SelectedStudentViewModel. The
 * static inflate and bind methods hand that layout resource to ViewDataBinding, which builds a
 * concrete subclass and returns it as this abstract type. The subclass constructor supplies every
 * widget at once, and the getters read the fields that the subclass's setters write.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenbetra.graidup.R;
import com.fenbetra.graidup.ui.selectedStudentHome.ActivitySelectedStudentHome;
import com.fenbetra.graidup.ui.selectedStudentHome.SelectedStudentViewModel;

/**
 * Used to bind activity layout widget resources
 */
public abstract class ActivitySelectedChildHomeBinding extends ViewDataBinding {
  /**
   * Like every widget field here, final and assigned once by the constructor from the view the
   * subclass mapped for its id.
   */
  @NonNull
  public final LottieAnimationView btnClassRoom;

  @NonNull
  public final AppCompatImageView btnUpdate;

  @NonNull
  public final LottieAnimationView btnWord;

  @NonNull
  public final AppCompatTextView countClassmate;

  @NonNull
  public final AppCompatTextView countQuestion;

  @NonNull
  public final AppCompatTextView countlesson;

  @NonNull
  public final AppCompatTextView idClass;

  @NonNull
  public final LottieAnimationView itimer;

  /**
   * Named in camel case, while the layout id mapped to it is lesson_but; readingBut likewise comes
   * from reading_but.
   */
  @NonNull
  public final LinearLayout lessonBut;

  @NonNull
  public final AppCompatTextView qScore;

  @NonNull
  public final AppCompatTextView rScore;

  @NonNull
  public final LinearLayout readingBut;

  /**
   * Null until setView or setVariable stores a value; getView returns it unchanged.
   */
  @Bindable
  protected ActivitySelectedStudentHome view;

  @Bindable
  protected SelectedStudentViewModel viewModel;

  /**
   * The twelve widget arguments come in field order, which differs from the subclass's slot order,
   * so each must be matched by id, not position.
   */
  protected ActivitySelectedChildHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView btnClassRoom, AppCompatImageView btnUpdate,
      LottieAnimationView btnWord, AppCompatTextView countClassmate, AppCompatTextView countQuestion,
      AppCompatTextView countlesson, AppCompatTextView idClass, LottieAnimationView itimer,
      LinearLayout lessonBut, AppCompatTextView qScore, AppCompatTextView rScore,
      LinearLayout readingBut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClassRoom = btnClassRoom;
    this.btnUpdate = btnUpdate;
    this.btnWord = btnWord;
    this.countClassmate = countClassmate;
    this.countQuestion = countQuestion;
    this.countlesson = countlesson;
    this.idClass = idClass;
    this.itimer = itimer;
    this.lessonBut = lessonBut;
    this.qScore = qScore;
    this.rScore = rScore;
    this.readingBut = readingBut;
  }

  public abstract void setView(@Nullable ActivitySelectedStudentHome view);

  @Nullable
  public ActivitySelectedStudentHome getView() {
    return view;
  }

  public abstract void setViewModel(@Nullable SelectedStudentViewModel viewModel);

  @Nullable
  public SelectedStudentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivitySelectedChildHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root supplies layout params and is attached to only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectedChildHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectedChildHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it; the cast returns the abstract type
    // whichever subclass the lookup built.
    return (ActivitySelectedChildHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_selected_child_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectedChildHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySelectedChildHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_selected_child_home, null, false, component);
  }

  public static ActivitySelectedChildHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectedChildHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_selected_child_home layout, as the layout
    // id decides which binding is built.
    return (ActivitySelectedChildHomeBinding)ViewDataBinding.bind(component, view, R.layout.activity_selected_child_home);
  }
}
