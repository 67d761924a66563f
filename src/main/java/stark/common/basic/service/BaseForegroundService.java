/*
 * Service base that promotes itself to a foreground service with a notification the first time it
 * is started, which makes the system less likely to kill it. onStartCommand triggers the
 * promotion, and a flag stops later start commands from repeating it until onDestroy. Subclasses
 * supply the notification channel and may override onConfigNotification to change the content. By
 * default, tapping the notification opens the app's launcher activity.
 */
package stark.common.basic.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import stark.common.basic.R;
import stark.common.basic.utils.NotifyIdCreator;
import stark.common.basic.utils.PendingIntentUtil;

/**
 * Description: 用于提高服务进程存活率
 * 1.主要用于提高服务进程的优先级
 */
public abstract class BaseForegroundService extends Service {

    /**
     * Stops the foreground notification from being built and posted more than once per service
     * instance.
     */
    private boolean haveBeenForeground = false;
    /**
     * Taken from NotifyIdCreator when each service object is created.
     */
    public int notifyIdForForeground = NotifyIdCreator.createNotifyId();
    public Notification.Builder mFnBuilder;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service offers no binding and is only used through start
        // commands.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        setServiceToForeground();
        // 让startService启动的服务在被系统重启时能够调用onStartCommand
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        haveBeenForeground = false;
    }

    private void setServiceToForeground() {
        if (haveBeenForeground) {
            return;
        }
        mFnBuilder = new Notification.Builder(getApplicationContext());
        onConfigNotification(mFnBuilder);
        // Notification channels exist only from Android O, where a notification without a channel
        // is not shown, so the subclass's channel is registered before it is attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = createNotificationChannel();
            notificationManager.createNotificationChannel(channel);
            mFnBuilder.setChannelId(channel.getId());
        }
        Notification notification = mFnBuilder.build();
        // Set after build, this replaces any defaults the builder held with sound only.
        notification.defaults = Notification.DEFAULT_SOUND;
        // 开始前台任务，这样优先级就变成前台任务的级别，不容易被系统杀死。id最好不要为0，否则不会显示通知
        startForeground(notifyIdForForeground, notification);
        haveBeenForeground = true;
    }

    public void onConfigNotification(@NonNull Notification.Builder builder) {
        //设置三要素：小图标、标题、内容
        builder.setSmallIcon(AppUtils.getAppIconId());
        builder.setContentTitle(AppUtils.getAppName());
        builder.setContentText(getString(R.string.common_keep_stable_service_tip));

        // Finds the first launcher activity declared by this package so the notification can
        // reopen the app.
        String packageName = getPackageName();
        String runningActivity = "";
        if (!StringUtils.isSpace(packageName)) {
            Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
            resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            resolveIntent.setPackage(packageName);
            PackageManager pm = Utils.getApp().getPackageManager();
            List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(resolveIntent, 0);
            if (resolveInfoList != null && resolveInfoList.size() != 0) {
                runningActivity = resolveInfoList.get(0).activityInfo.name;
            }
        }
        Intent activityIntent = null;
        if (!StringUtils.isSpace(runningActivity)) {
            activityIntent = new Intent(Intent.ACTION_MAIN);
            activityIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            activityIntent.setClassName(packageName, runningActivity);
            // Needed because the activity is started outside an existing activity task.
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Request code 0 with FLAG_UPDATE_CURRENT makes a matching earlier pending intent take the
        // new extras rather than a second one being created.
        PendingIntent pendingIntent = PendingIntentUtil.getActivity(this, 0, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
    }

    @NonNull
    public abstract NotificationChannel createNotificationChannel();
}
