/*
 * Describes one vocal sound option by icon resource, name and int type, along with SelBean's
 * selected state. RecordVocalAdapter and VocalSoundAdapter both find the selected row through
 * equals. equals compares all three fields and ignores selection.
 */
package flc.ast.bean;

import java.util.Objects;

import stark.common.basic.bean.SelBean;

public class VocalSoundBean extends SelBean {

    /**
     * The icon is an Integer and may be null; Objects.equals and Objects.hash both accept null.
     */
    private Integer vocalSoundIcon;
    private String vocalSoundName;
    /**
     * The type is a primitive, so equals compares it with == and hashCode boxes it.
     */
    private int vocalSoundType;

    public VocalSoundBean(Integer vocalSoundIcon, String vocalSoundName, int vocalSoundType) {
        this.vocalSoundIcon = vocalSoundIcon;
        this.vocalSoundName = vocalSoundName;
        this.vocalSoundType = vocalSoundType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VocalSoundBean that = (VocalSoundBean) o;
        return vocalSoundType == that.vocalSoundType && Objects.equals(vocalSoundIcon, that.vocalSoundIcon) && Objects.equals(vocalSoundName, that.vocalSoundName);
    }

    public Integer getVocalSoundIcon() {
        return vocalSoundIcon;
    }

    public String getVocalSoundName() {
        return vocalSoundName;
    }

    public int getVocalSoundType() {
        return vocalSoundType;
    }

    /**
     * The hash uses the same three fields as equals. If a setter changes one while the bean is
     * stored in a hashed collection, lookups for it fail.
     */
    @Override
    public int hashCode() {
        return Objects.hash(vocalSoundIcon, vocalSoundName, vocalSoundType);
    }

    public void setVocalSoundIcon(Integer vocalSoundIcon) {
        this.vocalSoundIcon = vocalSoundIcon;
    }

    public void setVocalSoundName(String vocalSoundName) {
        this.vocalSoundName = vocalSoundName;
    }

    public void setVocalSoundType(int vocalSoundType) {
        this.vocalSoundType = vocalSoundType;
    }
}
