/*
 * Adds one selection flag to BaseBean; it starts false, and the bean stays Serializable through
 * BaseBean.
 */
package stark.common.basic.bean;

import androidx.annotation.Keep;

/**
 * A bean that a list can mark as selected.
 */
@Keep
public class SelBean extends BaseBean {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
