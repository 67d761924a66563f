/*
 * Platforms passed to login to pick which third-party provider handles it.
 */
package stark.common.basic.event.thirdlogin;

import androidx.annotation.Keep;

@Keep
public enum ThirdPlatformType {
    NONE,
    WECHAT
}
