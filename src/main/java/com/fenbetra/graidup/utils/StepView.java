package com.fenbetra.graidup.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A stepper: numbered circles joined by a line. Steps before the current one, and all steps once
 * done(true) is called, are drawn in the done colour; the current step in the current colour.
 */
public class StepView extends View {
    private static final int DONE_COLOR = Color.parseColor("#4CAF50");
    private static final int CURRENT_COLOR = Color.parseColor("#2196F3");
    private static final int PENDING_COLOR = Color.parseColor("#BDBDBD");

    private int stepsNumber = 1;
    private int currentStep = 0;
    private boolean done = false;
    /**
     * Scale of the current step's circle, animated from small to full by go(step, true).
     */
    private float currentScale = 1f;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StepView(Context context) {
        super(context);
        init();
    }

    public StepView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StepView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    public int getStepsNumber() {
        return stepsNumber;
    }

    public void setStepsNumber(int stepsNumber) {
        this.stepsNumber = Math.max(1, stepsNumber);
        currentStep = Math.min(currentStep, this.stepsNumber - 1);
        requestLayout();
        invalidate();
    }

    /**
     * The number of steps, as set by setStepsNumber.
     */
    public int getStepCount() {
        return stepsNumber;
    }

    /**
     * Makes step (0-based) the current one; earlier steps are drawn as done.
     */
    public void go(int step, boolean animate) {
        currentStep = Math.max(0, Math.min(step, stepsNumber - 1));
        done = false;
        if (animate) {
            ValueAnimator animator = ValueAnimator.ofFloat(0.6f, 1f);
            animator.setDuration(250);
            animator.addUpdateListener(animation -> {
                currentScale = (float) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            currentScale = 1f;
            invalidate();
        }
    }

    /**
     * Marks every step, the current one included, as done (or undoes that).
     */
    public void done(boolean done) {
        this.done = done;
        currentScale = 1f;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultHeight = (int) (40 * getResources().getDisplayMetrics().density);
        int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(defaultHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int usableWidth = getWidth() - left - getPaddingRight();
        int usableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (usableWidth <= 0 || usableHeight <= 0) {
            return;
        }
        // Each step gets an equal slot; its circle sits in the middle of the slot.
        float slot = (float) usableWidth / stepsNumber;
        float radius = Math.min(usableHeight, slot) / 2f * 0.8f;
        float centerY = getPaddingTop() + usableHeight / 2f;
        textPaint.setTextSize(radius);
        float textOffset = (textPaint.descent() + textPaint.ascent()) / 2f;

        for (int i = 0; i < stepsNumber; i++) {
            float centerX = left + slot * i + slot / 2f;
            if (i < stepsNumber - 1) {
                linePaint.setColor(done || i < currentStep ? DONE_COLOR : PENDING_COLOR);
                canvas.drawLine(centerX + radius, centerY, centerX + slot - radius, centerY, linePaint);
            }
            float stepRadius = radius;
            if (done || i < currentStep) {
                circlePaint.setColor(DONE_COLOR);
            } else if (i == currentStep) {
                circlePaint.setColor(CURRENT_COLOR);
                stepRadius = radius * currentScale;
            } else {
                circlePaint.setColor(PENDING_COLOR);
            }
            canvas.drawCircle(centerX, centerY, stepRadius, circlePaint);
            canvas.drawText(String.valueOf(i + 1), centerX, centerY - textOffset, textPaint);
        }
    }
}
