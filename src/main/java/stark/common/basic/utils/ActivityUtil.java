/*
 * Holds one process-wide list of activities in a single instance that is built eagerly and reached
 * through getInstance.
 */
package stark.common.basic.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the framework activities that are alive (added in onCreate, removed in onDestroy).
 */
public class ActivityUtil {
    private static final ActivityUtil sInstance = new ActivityUtil();
    private final List<Activity> mActivities = new ArrayList<>();

    public static ActivityUtil getInstance() {
        return sInstance;
    }

    public synchronized void addActivity(Activity activity) {
        // The contains check keeps each activity in the list only once, so one removeActivity
        // drops it. Both methods lock the instance, so changes from different threads don't
        // interleave.
        if (!mActivities.contains(activity)) mActivities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }
}
