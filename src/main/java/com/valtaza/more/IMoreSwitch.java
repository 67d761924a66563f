/*
 * Offers an overridable hook for reading the personal-recommendation switch; the base
 * personalRecommend does nothing, so its callback is never invoked.
 */
package com.valtaza.more;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public abstract class IMoreSwitch {

    @Keep
    public interface IRetCallback {
        /**
         * 获取开关信息回调
         *
         * @param isOpened 是否开启
         */
        void onGetSwitchRet(boolean isOpened);
    }

    public void personalRecommend(@NonNull IRetCallback iRet) {

    }
}
