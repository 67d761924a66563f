/*
 * Wraps MorePrefUtil's personal-recommendation flag for UI code: reads pass straight through, and
 * each write also shows a short toast for the new state.
 */
package com.valtaza.more;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.ToastUtils;

import yzmy.hhyb.aogbq.R;

@Keep
public class MoreUiUtil {

    public static boolean isPersonalRecommendOpened() {
        return MorePrefUtil.isPersonalRecommendOpened();
    }

    public static void setPersonalRecommendOpened(boolean isOpened) {
        MorePrefUtil.setPersonalRecommendOpened(isOpened);
        ToastUtils.showShort(isOpened ?
                R.string.more_pr_opened :
                R.string.more_pr_closed);
    }
}
