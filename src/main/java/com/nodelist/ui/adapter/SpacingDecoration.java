/*
 * Leaves the same gap under every row of a RecyclerView, the last row included, because only the
 * bottom offset is set.
 */
package com.nodelist.ui.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the list's rows by the given number of dp.
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacePx;

    public SpacingDecoration(Context context, int spaceDp) {
        // Converts once from dp to pixels and rounds the result, e.g. 8 dp at density 2.75 gives
        // 22 px.
        spacePx = Math.round(spaceDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = spacePx;
    }
}
