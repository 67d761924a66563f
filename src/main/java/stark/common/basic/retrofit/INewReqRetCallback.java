/*
 * Callback receiving a request's result code, message and an optional payload.
 */
package stark.common.basic.retrofit;

import androidx.annotation.Nullable;

public interface INewReqRetCallback<T> {
    void onResult(int code, String msg, @Nullable T t);
}
