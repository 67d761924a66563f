/*
 * A FrameLayout that reports visibility changes of itself to one optional listener as a boolean.
 * The listener can be set through the public field or the setter; both hold the same single
 * reference.
 */
package com.bytedance.msdk.adapter.baidu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VisibleStateFrameLayout extends FrameLayout {
    /**
     * Holds only one listener, so setting a new one replaces the old, and null turns callbacks
     * off.
     */
    public VisibilityChanged visibilityChanged;
    public interface VisibilityChanged{
        void callback(boolean visible);
    }
    public VisibleStateFrameLayout(@NonNull Context context) {
        super(context);
    }

    public VisibleStateFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VisibleStateFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Android also calls this when an ancestor's visibility changes, passing that ancestor as
        // changedView, so the identity check limits callbacks to changes made on this view itself.
        // Only VISIBLE maps to true; INVISIBLE and GONE both give false.
        if (visibilityChanged != null && changedView == this) {
            visibilityChanged.callback(visibility == View.VISIBLE);
        }
    }


    public void setVisibilityChanged(VisibilityChanged visibilityChanged) {
        this.visibilityChanged = visibilityChanged;
    }
}
