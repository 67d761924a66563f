/*
 * Stand-in for EpAudio of the EpMedia fork the app used (JitPack only), which Maven Central does
 * not serve: one input track of EpEditor.audioMix.
 */
package VideoHandle;

public class EpAudio {
    final String path;
    int volume = 100;

    public EpAudio(String path) {
        this.path = path;
    }

    /** Volume in percent of the track's own level; 100 keeps it as it is. */
    public EpAudio setVolume(int volume) {
        this.volume = volume;
        return this;
    }
}
