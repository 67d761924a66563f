/*
 * Lists audio formats, each carrying its file suffix, dot included, used to name files.
 */
package stark.common.basic.media.audio;

/**
 * Audio file formats, each with the suffix of its files.
 */
public enum AudioFormat {
    WAV(".wav");

    private final String suffix;

    AudioFormat(String suffix) {
        this.suffix = suffix;
    }

    public String getSuffix() {
        return suffix;
    }
}
