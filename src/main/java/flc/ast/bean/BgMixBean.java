/*
 * Holds one background-mix entry as an icon resource, a name and a url, along with the selected
 * state it inherits from SelBean. equals and hashCode use only these three fields and ignore
 * selection. BgMixAdapter relies on this to match selectedBgMix against list items.
 */
package flc.ast.bean;

import java.util.Objects;

import stark.common.basic.bean.SelBean;

public class BgMixBean extends SelBean {

    private Integer bgMixIcon;
    private String bgMixName;
    private String bgMixUrl;

    /**
     * The bgMixFileName argument is stored as the name that getBgMixName returns.
     */
    public BgMixBean(Integer bgMixIcon, String bgMixFileName, String bgMixUrl) {
        this.bgMixIcon = bgMixIcon;
        this.bgMixName = bgMixFileName;
        this.bgMixUrl = bgMixUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass check, an instance of a subclass never equals a plain BgMixBean.
        if (o == null || getClass() != o.getClass()) return false;
        BgMixBean bgMixBean = (BgMixBean) o;
        return Objects.equals(bgMixIcon, bgMixBean.bgMixIcon) && Objects.equals(bgMixName, bgMixBean.bgMixName) && Objects.equals(bgMixUrl, bgMixBean.bgMixUrl);
    }

    public Integer getBgMixIcon() {
        return bgMixIcon;
    }

    public String getBgMixName() {
        return bgMixName;
    }

    public String getBgMixUrl() {
        return bgMixUrl;
    }

    /**
     * The hash uses the same fields as equals. If a setter changes them while the bean sits in a
     * HashSet or is a HashMap key, lookups no longer find it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(bgMixIcon, bgMixName, bgMixUrl);
    }

    public void setBgMixIcon(Integer bgMixIcon) {
        this.bgMixIcon = bgMixIcon;
    }

    public void setBgMixName(String bgMixName) {
        this.bgMixName = bgMixName;
    }

    public void setBgMixUrl(String bgMixUrl) {
        this.bgMixUrl = bgMixUrl;
    }
}
