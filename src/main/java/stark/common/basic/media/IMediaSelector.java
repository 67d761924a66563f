/*
 * Contract for choosing images, videos or both from an Activity, with the results returned as a
 * MediaInfo list through a callback.
 */
package stark.common.basic.media;

import android.app.Activity;

import java.util.List;

public interface IMediaSelector {

    enum Type {
        ALL,
        VIDEO,
        IMAGE
    }

    interface IRetCallback {
        void onResult(List<MediaInfo> mediaInfos);
    }

    void onSelectMedia(Activity activity, Type type, int minSelectNum, int maxSelectNum, boolean isCompress, IRetCallback callback);

}
