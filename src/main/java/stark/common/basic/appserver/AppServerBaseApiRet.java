/*
 * A generic envelope for a server reply: a numeric code, a message and a typed data payload,
 * printed together by toString.
 */
package stark.common.basic.appserver;

import androidx.annotation.Keep;

/**
 * app服务器api请求返回
 */
@Keep
public class AppServerBaseApiRet<T> {

    public int code;

    public String message;

    public T data;

    @Override
    public String toString() {
        return new StringBuilder("BaseApiRet{code=").append(code).append(", message='").append(message).append('\'').append(", data=").append(data).append('}').toString();
    }
}
