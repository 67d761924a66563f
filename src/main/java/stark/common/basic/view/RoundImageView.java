/*
 * Clips an image view to a rounded outline. A ViewOutlineProvider reads mRadiusPx each time the
 * outline is rebuilt, and clipToOutline applies that outline when drawing.
 */
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Image view clipped to a rounded rectangle; the corner radius is given in dp.
 */
public class RoundImageView extends AppCompatImageView {
    /**
     * The radius in pixels. It is 0, which gives square corners, until setBorderRadius is called.
     */
    private int mRadiusPx;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadiusPx);
            }
        });
        setClipToOutline(true);
    }

    public void setBorderRadius(int radiusDp) {
        mRadiusPx = SizeUtils.dp2px(radiusDp);
        // The outline is cached, so it has to be invalidated before the new radius shows.
        invalidateOutline();
    }
}
