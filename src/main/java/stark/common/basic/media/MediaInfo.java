/*
 * Holds one media file path; it is Serializable, so it can be put in an Intent or Bundle.
 */
package stark.common.basic.media;

import java.io.Serializable;

/**
 * A media file picked through IMediaSelector.
 */
public class MediaInfo implements Serializable {
    public String path;

    public MediaInfo(String path) {
        this.path = path;
    }
}
