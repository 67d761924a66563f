/*
 * Runs the floating recorder inside a foreground service. start picks the launch call for the
 * Android version, onCreate creates and shows a RecordFloatView, and onDestroy hides it, so the
 * view lives exactly as long as the service instance.
 */
package flc.ast.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;

import app.fenterix.RecordFloatView;
import stark.common.basic.service.BaseForegroundService;

/**
 * Foreground service that keeps the floating recorder on screen while it runs.
 */
public class RecordService extends BaseForegroundService {
    private RecordFloatView floatView;

    public static void start(Context context) {
        Intent intent = new Intent(context, RecordService.class);
        // Android O and later need startForegroundService for a service meant to run in the
        // foreground; older versions use plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.startForegroundService(intent);
        else context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        floatView = new RecordFloatView();
        floatView.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        floatView.hide();
    }

    @NonNull
    @Override
    public NotificationChannel createNotificationChannel() {
        // Channel id "record", named after the app; low importance keeps the notification silent.
        return new NotificationChannel("record", AppUtils.getAppName(), NotificationManager.IMPORTANCE_LOW);
    }
}
