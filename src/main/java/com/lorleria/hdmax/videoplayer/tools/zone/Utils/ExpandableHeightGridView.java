/*
 * Measures, while expanded is set, against a nearly unbounded AT_MOST height so every row counts,
 * then pins its own layout height to that result, so a scrolling parent sees the grid at full
 * size; when expanded is unset, it measures like a plain GridView.
 */
package com.lorleria.hdmax.videoplayer.tools.zone.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView that, once expanded, takes the full height of its items, so that it can sit in a
 * scrolling layout without a scroll of its own.
 */
public class ExpandableHeightGridView extends GridView {

    public boolean expanded = false;

    public ExpandableHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (expanded) {
            // The largest height a measure spec can carry, so every row is measured.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
            // Throws if the view has no layout params yet; once stored, this height makes the
            // parent hand back exactly this size on later passes.
            getLayoutParams().height = getMeasuredHeight();
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
