/*
 * Runnable that holds back GdtRewardRequest.loadAd, with the captured context, until an executor
 * runs it.
 */
package b;

import android.content.Context;

public class GdtRewardLoadTask implements Runnable {
    private final GdtRewardRequest request;
    private final Context context;

    public GdtRewardLoadTask(GdtRewardRequest request, Context context) {
        this.request = request;
        this.context = context;
    }

    @Override
    public void run() {
        request.loadAd(context);
    }
}
