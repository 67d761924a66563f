package com.valtaza.more;

import androidx.annotation.Keep;

import prefs.SpUtils;

@Keep
public class MorePrefUtil {
    /**
     * All keys below live in the "more" preferences file.
     */
    private static SpUtils sSpUtils = SpUtils.getInstance("more");

    /**
     * 个性化推荐开关是否打开
     *
     * @return true--开，false--关
     */
    public static boolean isPersonalRecommendOpened() {
        // 默认开
        return sSpUtils.sharedPreferences.getBoolean("key_personal_recommend_opened", true);
    }

    /**
     * apply() writes to disk in the background, but a read right after already sees the new value.
     */
    public static void setPersonalRecommendOpened(boolean isOpened) {
        sSpUtils.sharedPreferences.edit().putBoolean("key_personal_recommend_opened", isOpened).apply();
    }

    /**
     * Controls whether the switch row is listed, separate from its on/off state.
     */
    public static void setPersonalRecommendShowOrNot(boolean showOrNot){
        sSpUtils.sharedPreferences.edit().putBoolean("key_personal_recommend", showOrNot).apply();
    }

    public static boolean showPersonalRecommend() {
        //默认展示
        return sSpUtils.sharedPreferences.getBoolean("key_personal_recommend", true);
    }
}
