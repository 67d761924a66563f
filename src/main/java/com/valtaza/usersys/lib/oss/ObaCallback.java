package com.valtaza.usersys.lib.oss;

import androidx.annotation.Keep;

/**
 * Every method is a no-op by default, so subclasses override only what they need. Uploads and
 * delete both report through onSuccess and onFail.
 */
@Keep
public abstract class ObaCallback {
    /**
     * 操作失败
     */
    public void onFail() {
    }

    /**
     * 上传进度
     *
     * @param progress 上传的进度，取值范围 [0,100]
     */
    public void onProgress(int progress) {
    }

    /**
     * 操作成功
     *
     * @param objKey 操作成功的对象key
     */
    public void onSuccess(String objKey) {
    }
}
