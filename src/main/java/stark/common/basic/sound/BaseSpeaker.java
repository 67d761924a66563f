/*
 * Speech output base that subclasses implement through doSpeak; speak forwards text to it only
 * while the speaker is enabled, which is its initial state.
 */
package stark.common.basic.sound;

import androidx.annotation.Keep;

/**
 * Description: 扬声器，用于播放/合成语音
 */
@Keep
public abstract class BaseSpeaker {

    private boolean isEnabled;

    public BaseSpeaker() {
        isEnabled = true;
    }

    public abstract void doSpeak(String text);

    public void enabled(boolean enabled) {
        isEnabled = enabled;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void speak(String text) {
        if (isEnabled) {
            doSpeak(text);
        }
    }
}
