/*
 * Callback receiving a request's success flag, message and an optional payload.
 */
package stark.common.basic.retrofit;

import androidx.annotation.Nullable;

/**
 * Description: 请求结果回调
 */
public interface IReqRetCallback<T> {
    void onResult(boolean success, String msg, @Nullable T t);
}
