/*
 * Gives one shared Handler bound to the main looper. handler is the same object as mainHandler,
 * and post queues a runnable on it.
 */
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * The main-thread handler, for work that must run on the UI thread.
 */
public class AppHandlers {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Handler handler = mainHandler;

    public static void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
