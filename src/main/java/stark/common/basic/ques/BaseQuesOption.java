/*
 * Base option for a question; each option carries a result that starts as NONE until it is judged.
 */
package stark.common.basic.ques;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

/**
 * Description: 基础问题案例选项
 */
@Keep
public class BaseQuesOption extends BaseBean {

    /**
     * 选项结果
     */
    public QuesOptionRet optionRet;

    public BaseQuesOption() {
        optionRet = QuesOptionRet.NONE;
    }
}
