/*
 * Abstract data-binding holder for the fragment_quiz layout. It keeps final references to eight
 * views and one bindable TakeQuizModel. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it, which call
 * ViewDataBinding.inflateInternal with the fragment_quiz layout id. bind forwards the same way to
 * ViewDataBinding.bind and casts the result. Subclasses implement setModel; getModel only returns
 * whatever they stored in mModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbetra.graidup.R;
import com.fenbetra.graidup.ui.takeQuiz.TakeQuizModel;

public abstract class FragmentQuizBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final LinearLayout laa1;

    @NonNull
    public final FrameLayout quizImag;

    @NonNull
    public final LinearLayout quizMain;

    @NonNull
    public final RecyclerView rvOptions;

    @NonNull
    public final AppCompatTextView tvCurrentQuestion;

    @NonNull
    public final AppCompatTextView tvQNo;

    @NonNull
    public final AppCompatTextView tvTotalQuestion;

    /**
     * Set only through subclass setModel implementations; it is null until a model has been
     * assigned.
     */
    @Bindable
    protected TakeQuizModel mModel;

    /**
     * The eight views are stored in the order given; the caller must pass them matching this
     * parameter list, since several share a type and would not fail a cast if swapped.
     */
    protected FragmentQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageView, LinearLayout laa1, FrameLayout quizImag,
            LinearLayout quizMain, RecyclerView rvOptions, AppCompatTextView tvCurrentQuestion,
            AppCompatTextView tvQNo, AppCompatTextView tvTotalQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.laa1 = laa1;
        this.quizImag = quizImag;
        this.quizMain = quizMain;
        this.rvOptions = rvOptions;
        this.tvCurrentQuestion = tvCurrentQuestion;
        this.tvQNo = tvQNo;
        this.tvTotalQuestion = tvTotalQuestion;
    }

    /**
     * Each concrete subclass decides what setting the model does beyond storing it in mModel.
     */
    public abstract void setModel(@Nullable TakeQuizModel model);

    @Nullable
    public TakeQuizModel getModel() {
        // Returns the stored reference directly, which can be null.
        return mModel;
    }

    @NonNull
    public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; with attachToRoot true and a non-null root, the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout is detached and gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The overload that every inflate call with a root ends in; component may be null.
        return ViewDataBinding.inflateInternal(inflater, com.fenbetra.graidup.R.layout.fragment_quiz, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Fixes the parent to null and attachToRoot to false before calling inflateInternal.
        return ViewDataBinding.inflateInternal(inflater, com.fenbetra.graidup.R.layout.fragment_quiz, null, false, component);
    }

    public static FragmentQuizBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_quiz; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQuizBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes ViewDataBinding.bind returned a binding for fragment_quiz, which the
        // layout id passed here requests.
        return (FragmentQuizBinding)ViewDataBinding.bind(component, view, com.fenbetra.graidup.R.layout.fragment_quiz);
    }
}
