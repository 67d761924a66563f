/*
 * Promotion settings read only through getters. The integer closable field is exposed as a
 * boolean, and the other fields are returned as stored.
 */
package stark.common.core.promo;

public class AppPromoBean {

    private String content;
    private String promotion_url;
    private int type;
    private String post_url;
    private int closable;
    private int delay;

    /**
     * Only the value 1 counts as closable, so 0, the default, or any other number reads as false.
     */
    public boolean getClosable() {
        return closable == 1;
    }

    public String getContent() {
        return content;
    }

    public int getDelay() {
        return delay;
    }

    public String getPostUrl() {
        return post_url;
    }

    public String getPromotionUrl() {
        return promotion_url;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        // Prints the raw closable integer rather than the getter's boolean.
        return "AppPromoBean{" +
            "promotion_url='" + promotion_url + '\'' +
            ", type=" + type +
            ", post_url='" + post_url + '\'' +
            ", content='" + content + '\'' +
            ", closable=" + closable +
            ", delay=" + delay +
            '}';
    }
}
