/*
 * Plain math helpers: a point on a circle from a centre, radius and angle in degrees, and uniform
 * random numbers within a range.
 */
package stark.common.basic.utils;

import android.graphics.PointF;

/**
 * <pre>
 * desc   : 数学计算工具类 mathematics calculation util
 * </pre>
 */
public final class MathUtil {
    /**
     * <pre>
     *  desc   : 获得由中心点和角度获取对应弧形圆周上点坐标 Get the corresponding arc circle upper point coordinates by the center point and the angle
     * <pre/>
     */
    public static PointF getPointInArc(float x, float y, float radius, float angle) {
        // Only one turn is removed, so 720 becomes 360 and lands in the final branch, the same as
        // 0.
        if (angle > 360) {
            angle -= 360;
        }
        // Each quadrant reduces to an acute angle, and every branch yields (x + r·cos a, y + r·sin
        // a), with angles turning from +x toward +y. For 135 it uses 45, moving x down and y up by
        // r·0.707. Negative angles fall into the first-quadrant branch, where cos and sin still
        // give that point.
        if (angle == 0) {
            x += radius;
        } else if (angle < 90) {
            float radian = (float) Math.toRadians(angle);
            x += radius * Math.cos(radian);
            y += radius * Math.sin(radian);
        } else if (angle == 90) {
            y += radius;
        } else if (angle < 180) {
            float radian = (float) Math.toRadians(180 - angle);
            x -= radius * Math.cos(radian);
            y += radius * Math.sin(radian);
        } else if (angle == 180) {
            x -= radius;
        } else if (angle < 270) {
            // Sine and cosine swap here because 270 minus the angle is measured from the -y axis.
            // For 200 it uses 70, giving x -= r·sin70 and y -= r·cos70.
            float radian = (float) Math.toRadians(270 - angle);
            x -= radius * Math.sin(radian);
            y -= radius * Math.cos(radian);
        } else if (angle == 270) {
            y -= radius;
        } else if (angle < 360) {
            float radian = (float) Math.toRadians(360 - angle);
            x += radius * Math.cos(radian);
            y -= radius * Math.sin(radian);
        } else {
            x += radius;
        }
        PointF pointF = new PointF();
        pointF.x = x;
        pointF.y = y;
        return pointF;
    }

    /**
     * 获得min~max之间的一个随机整数。
     */
    public static int randomInt(int min, int max) {
        // Math.random() lies in [0,1), so the span max-min+1 times it truncates to 0..max-min. For
        // 3 and 5 the result is 3, 4 or 5.
        return (int) (min + (max - min + 1) * Math.random());
    }

    /**
     * 获得min~max之间的一个随机小数。
     */
    public static double randomDouble(double min, double max) {
        // The result lies in [min, max), so max itself is never returned.
        return min + (max - min) * Math.random();
    }
}
