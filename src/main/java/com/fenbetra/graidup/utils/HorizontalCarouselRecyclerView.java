package com.fenbetra.graidup.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal list that highlights the item nearest its centre: that item is shown at full size
 * and the views named by setViewsToChangeColor at full opacity; the other items are smaller and
 * those views faded.
 */
public class HorizontalCarouselRecyclerView extends RecyclerView {
    private static final float SIDE_ITEM_SCALE = 0.9f;
    private static final float SIDE_VIEW_ALPHA = 0.5f;

    private final List<Integer> viewsToChangeColor = new ArrayList<>();

    public HorizontalCarouselRecyclerView(@NonNull Context context) {
        super(context);
    }

    public HorizontalCarouselRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalCarouselRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Lays the items out in one horizontal row and shows the adapter's items.
     */
    public void initialize(Adapter<?> adapter) {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        setAdapter(adapter);
    }

    /**
     * Ids of views inside each item that are faded unless their item is the one nearest the centre.
     */
    public void setViewsToChangeColor(List<Integer> viewIds) {
        viewsToChangeColor.clear();
        viewsToChangeColor.addAll(viewIds);
        highlightCentreItem();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        highlightCentreItem();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        highlightCentreItem();
    }

    private void highlightCentreItem() {
        int childCount = getChildCount();
        if (childCount == 0) {
            return;
        }
        float centre = getWidth() / 2f;
        View nearest = null;
        float nearestDistance = Float.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            float distance = Math.abs((child.getLeft() + child.getRight()) / 2f - centre);
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearest = child;
            }
        }
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            boolean isCentre = child == nearest;
            float scale = isCentre ? 1f : SIDE_ITEM_SCALE;
            child.setScaleX(scale);
            child.setScaleY(scale);
            for (int id : viewsToChangeColor) {
                View view = child.findViewById(id);
                if (view != null) {
                    view.setAlpha(isCentre ? 1f : SIDE_VIEW_ALPHA);
                }
            }
        }
    }
}
