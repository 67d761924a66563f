/*
 * Holds one voice entry's name, file path and play flag, with the selected state it inherits from
 * SelBean. VoiceGameAdapter and VoiceListAdapter both render it, and only VoiceListAdapter shows
 * the selected state.
 */
package flc.ast.bean;

import stark.common.basic.bean.SelBean;

public class VoiceListBean extends SelBean {
    private String voiceName;
    private String voicePath;
    /**
     * equals is not overridden, so beans compare by identity.
     */
    private boolean isPlay;

    public VoiceListBean(String voiceName, String voicePath, boolean isPlay) {
        this.voiceName = voiceName;
        this.voicePath = voicePath;
        this.isPlay = isPlay;
    }

    public String getVoiceName() {
        return voiceName;
    }

    public String getVoicePath() {
        return voicePath;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public void setVoiceName(String voiceName) {
        this.voiceName = voiceName;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }

}
