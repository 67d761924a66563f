package stark.common.basic.utils;

import androidx.annotation.Keep;

/**
 * 运动相关计算.
 */
@Keep
public class StkSportUtil {

    /**
     * 步数转卡路里计算.
     *
     * @param step 步数.
     * @return 卡路里，保留2位小数.
     */
    public static float step2Calorie(int step) {
        int oneNeededStep = 30;// 每单位卡路里所需步数
        // 30 steps per calorie, rounded to two decimals. For example, 100 steps gives 3.333 × 100
        // = 333.3, which rounds to 333 and so returns 3.33.
        return Math.round(step * 1f / oneNeededStep * 100) / 100f;
    }

    /**
     * 步数转距离计算.
     *
     * @param step 步数.
     * @return 距离（米）.
     */
    public static int step2Distance(int step) {
        float oneStepDistance = 0.7f;// 跑步平均步长，单位：m
        // For example, 1000 steps × 0.7 m gives 700 m.
        return Math.round(step * oneStepDistance);
    }

    /**
     * 步数转时间计算.
     *
     * @param step 步数.
     * @return 时间（秒）.
     */
    public static int step2Time(int step) {
        int oneMinuteStep = 130;// 每分钟步数

        float stepSpeed = oneMinuteStep * 1f / 60;//先算出每秒跑的步数
        // 130 steps per minute is about 2.167 steps per second, so 260 steps gives 120 s.
        return Math.round(step / stepSpeed);//再算出步数所用的时间
    }

}
