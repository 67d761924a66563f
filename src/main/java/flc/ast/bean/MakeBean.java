/*
 * Holds one made item's name, file path and play flag. MakeAdapter shows the name, reads the
 * duration from the path, and reflects the flag in its play view.
 */
package flc.ast.bean;

import stark.common.basic.bean.SelBean;

public class MakeBean extends SelBean {
    private String makeName;
    private String makePath;
    /**
     * equals is not overridden, so two beans compare by identity.
     */
    private boolean isPlay;

    public MakeBean(String makeName, String makePath, boolean isPlay) {
        this.makeName = makeName;
        this.makePath = makePath;
        this.isPlay = isPlay;
    }

    public String getMakeName() {
        return makeName;
    }

    public String getMakePath() {
        return makePath;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setMakeName(String makeName) {
        this.makeName = makeName;
    }

    public void setMakePath(String makePath) {
        this.makePath = makePath;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }
}
