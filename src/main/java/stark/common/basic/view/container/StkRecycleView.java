/*
 * RecyclerView with a rounded outline from its XML corner attributes and an optional height cap.
 * The cap comes from StkMaxHeight or setMaxHeight, and onMeasure applies it on every measure pass.
 */
package stark.common.basic.view.container;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.R;

/**
 * 具有圆角效果的 RecycleView
 */
public class StkRecycleView extends RecyclerView {

    /**
     * Height cap in pixels; 0 or less turns the cap off.
     */
    private int maxHeight = 0;

    public StkRecycleView(@NonNull Context context) {
        this(context, null);
    }

    public StkRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        // Read after the three-argument constructor has run, so the outline is already set up when
        // the cap is loaded.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StkRecycleView);
        maxHeight = typedArray.getDimensionPixelSize(R.styleable.StkRecycleView_StkMaxHeight, 0);
        typedArray.recycle();
    }

    public StkRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        StkContainerUtil.setViewOutline(this, attrs);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        int newHeightSpec = heightSpec;
        // The parent's height spec is replaced, not combined: with a cap of 400px, a parent
        // EXACTLY 600 or UNSPECIFIED both become AT_MOST 400.
        if(maxHeight > 0 ){
            newHeightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, newHeightSpec);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // Asks for a new layout so the new cap takes effect on the next measure pass.
        requestLayout();
    }
}
