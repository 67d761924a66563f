/*
 * Turns the StkContainerStyle corner attributes into a clipping outline and is called from each
 * rounded container's constructor. setViewOutline reads the five dimensions once and builds an
 * eight-value radii array. It then installs a ViewOutlineProvider that rebuilds the shape from the
 * background bounds or the view size each time the outline is queried, and switches on clipping to
 * it.
 */
package stark.common.basic.view.container;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;

import stark.common.basic.R;

public class StkContainerUtil {

    /**
     * Any of the five corner attributes in XML gives the view a rounded outline: each corner
     * takes its own attribute, else stk_corner_radius, else 0. Otherwise the view is left
     * untouched.
     */
    public static void setViewOutline(@NonNull View view, AttributeSet attrs) {
        Context context = view.getContext();
        if (context == null) {
            return;
        }

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StkContainerStyle);
        // -1 stands for an absent attribute, and the checks below use it to tell set from unset.
        float cornerRadius = ta.getDimension(R.styleable.StkContainerStyle_stk_corner_radius, -1);
        float ltRadius = ta.getDimension(R.styleable.StkContainerStyle_stk_lt_radius, -1);
        float rtRadius = ta.getDimension(R.styleable.StkContainerStyle_stk_rt_radius, -1);
        float lbRadius = ta.getDimension(R.styleable.StkContainerStyle_stk_lb_radius, -1);
        float rbRadius = ta.getDimension(R.styleable.StkContainerStyle_stk_rb_radius, -1);

        if (cornerRadius != -1 || ltRadius != -1 || rtRadius != -1 || lbRadius != -1 ||
                rbRadius != -1) {
            // The order lt, rt, rb, lb follows the clockwise corner order of Path.addRoundRect,
            // one x/y pair per corner, so i / 2 picks the corner for both values. Example: corner
            // 8 and lt 16 give {16,16,8,8,8,8,8,8}.
            float[] corners = {ltRadius, rtRadius, rbRadius, lbRadius};
            float[] radii = new float[8];
            for (int i = 0; i < 8; i++) {
                radii[i] = corners[i / 2] != -1 ? corners[i / 2] : Math.max(cornerRadius, 0);
            }
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    Drawable bgDrawable = view.getBackground();
                    RectF viewRect = new RectF();
                    // Uses the background's bounds when they are non-empty and otherwise the
                    // view's own width and height, for example when there is no background.
                    if (bgDrawable != null) {
                        Rect bounds = bgDrawable.getBounds();
                        if (bounds != null && !bounds.isEmpty()) {
                            viewRect.set(bounds);
                        }
                    }
                    if (viewRect.isEmpty()) {
                        viewRect.set(0, 0, view.getWidth(), view.getHeight());
                    }
                    Rect rect = new Rect();
                    rect.left = (int) viewRect.left;
                    rect.top = (int) viewRect.top;
                    rect.right = (int) viewRect.right;
                    rect.bottom = (int) viewRect.bottom;
                    // Without any per-corner value the single radius is used, and here
                    // cornerRadius is not -1 because the outer check needed at least one
                    // attribute.
                    if (ltRadius == -1 && rtRadius == -1 && lbRadius == -1 && rbRadius == -1) {
                        outline.setRoundRect(rect, cornerRadius);
                    } else {
                        Path path = new Path();
                        path.addRoundRect(new RectF(rect), radii, Path.Direction.CW);
                        outline.setConvexPath(path);
                    }
                    // Zero alpha stops the outline from casting a visible shadow, while the
                    // clipping still uses it.
                    outline.setAlpha(0f);
                }
            });
            view.setClipToOutline(true);
        }

        // The provider keeps only the float radii, so the array can be released here.
        ta.recycle();
    }
}
