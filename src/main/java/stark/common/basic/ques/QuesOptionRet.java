/*
 * Result an option can hold: not yet judged, right, or wrong.
 */
package stark.common.basic.ques;

import androidx.annotation.Keep;

/**
 * Description: 问题选项所选结果
 */
@Keep
public enum QuesOptionRet {
    NONE,
    RIGHT,
    WRONG
}
