/*
 * Builds and starts intents, and passes each through newTaskIfNeeded so they can start from any
 * context. appReview opens a market: link with this package's id. shareText wraps a plain-text
 * ACTION_SEND in a chooser.
 */
package stark.common.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Intents for activities, the app's market page and text sharing; outside an activity they get
 * FLAG_ACTIVITY_NEW_TASK.
 */
public class IntentUtil {
    public static Intent getIntent(Context context, Class<?> cls) {
        return newTaskIfNeeded(context, new Intent(context, cls));
    }

    /**
     * Opens this app's page in a market app; throws ActivityNotFoundException when there is none.
     */
    public static void appReview(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        context.startActivity(newTaskIfNeeded(context, intent));
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The flag is added to the chooser intent, since that is the one started. A null title
        // leaves the system's default title.
        context.startActivity(newTaskIfNeeded(context, Intent.createChooser(intent, null)));
    }

    private static Intent newTaskIfNeeded(Context context, Intent intent) {
        // An activity already runs inside a task. Any other context needs a new task, or
        // startActivity fails.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
