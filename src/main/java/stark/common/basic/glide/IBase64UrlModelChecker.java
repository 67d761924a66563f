/*
 * Custom rule that decides which String models go through the Base64 URL loader.
 */
package stark.common.basic.glide;

import androidx.annotation.Keep;

@Keep
public interface IBase64UrlModelChecker
{
    boolean handle(String model);
}
