/*
 * Starts a BaseForegroundService subclass by calling onStartCommand directly and reads the
 * foreground call back through ShadowService. It checks the sticky return value and that the
 * notification id equals the service's notifyIdForForeground field. It also checks that the
 * notification uses the subclass's channel and that its content intent is an immutable
 * PendingIntent aimed at the launcher screen class.
 */
package stark.common.basic.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPendingIntent;
import org.robolectric.shadows.ShadowService;

// F13: a started service goes to the foreground with a notification on its channel that opens the launcher screen.
@RunWith(RobolectricTestRunner.class)
public class BaseForegroundServiceTest {

    public static class Recorder extends BaseForegroundService {
        @NonNull
        @Override
        public NotificationChannel createNotificationChannel() {
            // The id given here, record, is what the notification's channel id is compared with
            // below.
            return new NotificationChannel("record", "Recording", NotificationManager.IMPORTANCE_LOW);
        }
    }

    @Test
    public void startsInForeground() {
        Utils.init(RuntimeEnvironment.getApplication());
        Recorder service = Robolectric.buildService(Recorder.class).create().get();
        // A null intent is what the system passes when it restarts a sticky service; flags are 0
        // and the start id is 1.
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 1));

        ShadowService shadow = shadowOf(service);
        assertEquals(service.notifyIdForForeground, shadow.getLastForegroundNotificationId());
        Notification notification = shadow.getLastForegroundNotification();
        assertEquals("record", notification.getChannelId());
        ShadowPendingIntent open = shadowOf(notification.contentIntent);
        // isImmutable reflects FLAG_IMMUTABLE, which recent Android releases require when a
        // PendingIntent is created.
        assertTrue(open.isImmutable());
        assertEquals("flc.ast.SplashActivity", open.getSavedIntent().getComponent().getClassName());
    }
}
