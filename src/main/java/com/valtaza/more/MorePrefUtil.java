package com.valtaza.more;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.SPUtils;

@Keep
public class MorePrefUtil {
    /**
     * All keys below live in the "more" preferences file.
     */
    public static final String SP_NAME = "more";
    /**
     * The one key of the switch's state; the more-info switch row reads and writes it as well.
     */
    public static final String KEY_PERSONAL_RECOMMEND_OPENED = "key_personal_recommend_opened";
    private static SPUtils sSpUtils = SPUtils.getInstance(SP_NAME);

    /**
     * 个性化推荐开关是否打开
     *
     * @return true--开，false--关
     */
    public static boolean isPersonalRecommendOpened() {
        // 默认开
        return sSpUtils.getBoolean(KEY_PERSONAL_RECOMMEND_OPENED, true);
    }

    /**
     * apply() writes to disk in the background, but a read right after already sees the new value.
     */
    public static void setPersonalRecommendOpened(boolean isOpened) {
        sSpUtils.put(KEY_PERSONAL_RECOMMEND_OPENED, isOpened);
    }

    /**
     * Controls whether the switch row is listed, separate from its on/off state.
     */
    public static void setPersonalRecommendShowOrNot(boolean showOrNot){
        sSpUtils.put("key_personal_recommend", showOrNot);
    }

    public static boolean showPersonalRecommend() {
        //默认展示
        return sSpUtils.getBoolean("key_personal_recommend", true);
    }
}
