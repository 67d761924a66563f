/*
 * Wraps utilcode's PermissionUtils to ask for runtime permissions behind an explanation dialog. A
 * static factory builds an instance whose constructor rewrites the requested names for the running
 * SDK level, mapping the stark media names and the storage and READ_MEDIA names onto what that
 * level uses. Fluent setters then fill in dialog text and colours, and request() hands the
 * rewritten list to PermissionUtils, whose explain hook shows a GeneralEvtDialog, or a
 * settings-page dialog when the only permission is MANAGE_EXTERNAL_STORAGE, and whose result
 * reaches the ACallback. Deprecated static methods offer an older flow that shows a confirm dialog
 * after denial, and static hasGrant methods check the current grant state.
 */
package stark.common.basic.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.R;
import stark.common.basic.base.GeneralEvtDialog;

/**
 * 权限申请工具类.
 */
@Keep
public class StkPermissionHelper {
    private static final String TAG = StkPermissionHelper.class.getSimpleName();
    /**
     * Rewritten list built once in the constructor; null when no names were passed, and possibly
     * empty after the lower-SDK rewrite.
     */
    private String[] mPermissions;
    /**
     * Receives the final outcome; when null, results are dropped.
     */
    private ACallback mCallback;
    /**
     * Wall-clock millis of the last right-button click in the explanation dialog; onDenied in
     * request() compares it with the denial time. Stays 0 until that click happens.
     */
    private long clickReqTime;
    /**
     * Dialog body text; request() passes it on without a fallback, so it is null if never set.
     */
    private String reqPermissionDesc;
    /**
     * These colours are used when the matching setter is never called; the title and button texts
     * instead fall back to string resources at request time.
     */
    @ColorInt
    private int reqPermissionDescColor = Color.BLACK;
    private String title;
    @ColorInt
    private int titleColor = Color.BLACK;
    private String leftBtnText;
    @ColorInt
    private int leftBtnTextColor = Color.BLACK;
    private String rightBtnText;
    @ColorInt
    private int rightBtnTextColor = Color.parseColor("#0000FF");

    /**
     * Explanation dialog currently shown by showRequestDialog; hideEvtDialog dismisses and clears
     * it once a result arrives, and the left button clears it too.
     */
    private GeneralEvtDialog mGeneralEvtDialog = null;

    /**
     * Library-defined names that are never handed to PermissionUtils as they are; both rewrite
     * methods translate them to platform permissions or drop them.
     */
    public static class Permission{
        public static final String ACCESS_ALL_MEDIA = "stark.permission.ACCESS_ALL_MEDIA";
        public static final String ACCESS_AUDIO = "stark.permission.ACCESS_AUDIO";
        public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";
    }

    /**
     * Membership set for the three stark names, filled once by the static block and read by both
     * rewrite methods.
     */
    private static List<String>sStoragePermissions = new ArrayList<>();
    static {
        sStoragePermissions.add(Permission.ACCESS_ALL_MEDIA);
        sStoragePermissions.add(Permission.ACCESS_AUDIO);
        sStoragePermissions.add(Permission.ACCESS_IMAGE_VIDEO);
    }


    /**
     * 权限申请回调.
     */
    public interface ICallback {
        void onGranted();
    }

    /**
     * By default, when hasNoTip is true, onDenied calls AppUtils.launchAppDetailsSettings() and swallows any exception it
     * throws. Overriding onDenied drops that behaviour unless super is called.
     */
    public static abstract class ACallback {
        /**
         * Called once every requested permission is granted, or directly when
         * MANAGE_EXTERNAL_STORAGE is already held.
         */
        public abstract void onGranted();

        /**
         * hasNoTip comes from request(): true when the denial arrived within 800 ms of the
         * grant-button click, false otherwise, and always false from the dialog's left button.
         */
        public void onDenied(boolean hasNoTip) {
            if (hasNoTip) {
                try {
                    AppUtils.launchAppDetailsSettings();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Requested together by reqStorageDeniedWithDialog; both map to the same storage label in
     * getReqPermissionDesc.
     */
    private static final String[] PERMISSION_STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @Deprecated
    public static void reqPerDeniedWithDialog(final Activity activity, String[] pers, final ICallback callback) {
        PermissionUtils utilcodeRequest = PermissionUtils.permission(pers);
        utilcodeRequest.callback(new PermissionUtils.SingleCallback() {
            @Override
            public void callback(boolean isAllGranted, @NonNull List<String> granted,
                                 @NonNull List<String> deniedForever,
                                 @NonNull List<String> denied) {
                // Only full success reaches the callback; a partial grant goes to the tip dialog
                // built from the denied list.
                if (isAllGranted) {
                    if (callback != null) {
                        callback.onGranted();
                    }
                } else {
                    showNeedPerTipDialog(activity, getReqPermissionDesc(denied));
                }
            }
        });
        utilcodeRequest.request();
    }

    @Deprecated
    public static void reqStorageDeniedWithDialog(final Activity activity, final ICallback callback) {
        reqPerDeniedWithDialog(activity, PERMISSION_STORAGE, callback);
    }

    @Deprecated
    public static void reqRecordAudioDeniedWithDialog(final Activity activity, final ICallback callback) {
        reqPerDeniedWithDialog(activity, new String[]{Manifest.permission.RECORD_AUDIO}, callback);
    }

    @Deprecated
    public static void reqCameraDeniedWithDialog(final Activity activity, final ICallback callback) {
        reqPerDeniedWithDialog(activity, new String[]{Manifest.permission.CAMERA}, callback);
    }

    @Deprecated
    public static void reqLocationDeniedWithDialog(final Activity activity, final ICallback callback) {
        reqPerDeniedWithDialog(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, callback);
    }

    @Deprecated
    private static void showNeedPerTipDialog(final Activity activity, String needRequestContent) {
        DialogUtil.asConfirm(activity, ResUtil.getStr(R.string.common_warm_tips),
                needRequestContent, ResUtil.getStr(R.string.common_say_next_time),
                ResUtil.getStr(R.string.common_go_immediately),
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Confirming starts the app-details settings intent for this package. Cancelling
                        // does nothing.
                        activity.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(activity.getPackageName(), false));
                    }
                }, null, false, 0, false).show();
    }

    @Deprecated
    public static String getReqPermissionDesc(List<String> needRequestPerList) {
        // Null or empty input returns an empty string without reading any resources.
        if (needRequestPerList == null || needRequestPerList.size() == 0) {
            return "";
        }
        List<String> regPermissionNameList = new ArrayList<>();
        for (int i = 0; i < needRequestPerList.size(); i++) {
            String per = needRequestPerList.get(i);
            String str = null;
            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(per)
                    || Manifest.permission.READ_EXTERNAL_STORAGE.equals(per)) {
                str = ResUtil.getStr(R.string.common_per_storage);
            } else if (Manifest.permission.RECORD_AUDIO.equals(per)) {
                str = ResUtil.getStr(R.string.common_per_record_audio);
            } else if (Manifest.permission.CAMERA.equals(per)) {
                str = ResUtil.getStr(R.string.common_per_camera);
            } else if (Manifest.permission.READ_PHONE_STATE.equals(per)) {
                str = ResUtil.getStr(R.string.common_per_phone_state);
            } else if (Manifest.permission.ACCESS_FINE_LOCATION.equals(per)
                    || Manifest.permission.ACCESS_COARSE_LOCATION.equals(per)) {
                str = ResUtil.getStr(R.string.common_per_location);
            }
            // Permissions with no mapping leave str null and are skipped, so a list of only
            // unmapped names still yields the format text with an empty label part.
            if (str != null && !regPermissionNameList.contains(str)) {
                regPermissionNameList.add(str);
            }
        }
        StringBuilder desc = new StringBuilder();
        for (int i = 0; i < regPermissionNameList.size(); i++) {
            String str = regPermissionNameList.get(i);
            desc.append(str);
            // The separator goes between items only, never after the last one.
            if (i < regPermissionNameList.size() - 1) {
                desc.append("、");
            }
        }
        return String.format(ResUtil.getStr(R.string.common_need_permission_tip_fmt),
                desc.toString(), AppUtils.getAppName());
    }

    /**
     * 设置权限申请回调.
     */
    public StkPermissionHelper callback(ACallback callback) {
        this.mCallback = callback;
        return this;
    }

    /**
     * 请求权限（可定制）.
     *
     * @param permissions 权限名.
     */
    private StkPermissionHelper(String... permissions) {
        // The rewrite happens once here, so the SDK level at construction decides the names used
        // by every later request() call.
        mPermissions = handlePermissions(permissions);
        // Logs the rewritten list at error level on each construction.
        Log.e(TAG, "StkPermissionHelper:mPermissions=" + GsonUtils.toJson(mPermissions));
    }

    private String[] handlePermissions(String... permissions){
        // TIRAMISU is API 33, the level that introduced READ_MEDIA_IMAGES, READ_MEDIA_VIDEO and
        // READ_MEDIA_AUDIO.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU){
            return handlePermissionsForLowerTiramisu(permissions);
        }else{
            return handlePermissionsForHigherTiramisu(permissions);
        }
    }

    /**
     * Below 33, the stark names and READ_MEDIA_* are replaced by WRITE or READ_EXTERNAL_STORAGE.
     * If PermissionUtils.getPermissions() returns null, those entries are dropped rather than replaced. All other names
     * pass through with duplicates removed, so the result can be an empty array.
     */
    private String[] handlePermissionsForLowerTiramisu(String... permissions){
        // Null or empty input gives null, not an empty array.
        if (permissions == null || permissions.length == 0){
            return null;
        }

        // Fetched once and reused for every input entry.
        List<String> grantedPermissions = PermissionUtils.getPermissions();
        List<String> realPermissions = new ArrayList<>();
        for (String per : permissions){
            // For the stark names, WRITE is chosen when the list from PermissionUtils.getPermissions() has WRITE or lacks
            // READ. READ is chosen only when that list has READ but not WRITE.
            if (sStoragePermissions.contains(per)){
                if (grantedPermissions == null){
                    continue;
                }else if (grantedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                        !grantedPermissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)){ // 在ex上写 或 ex没有写权限在ex上读
                    if (!realPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        realPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                }else{ // 在ex没有写权限，有读权限
                    if (!realPermissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        realPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                }
            }else if (per.equals(Manifest.permission.READ_MEDIA_AUDIO) ||
                    per.equals(Manifest.permission.READ_MEDIA_VIDEO) ||
                    per.equals(Manifest.permission.READ_MEDIA_IMAGES)){
                // READ_MEDIA_* picks WRITE when the list holds it, else READ; when the list holds
                // neither, the entry is dropped, unlike the stark names, which fall back to WRITE.
                // Example: {READ_MEDIA_IMAGES, ACCESS_AUDIO} with a list holding only READ gives
                // [READ_EXTERNAL_STORAGE]: the first entry adds READ, and the stark one also picks
                // READ, which is already present.
                if (grantedPermissions == null){
                    continue;
                } else if (grantedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)){ //如果有写权限，则申请写权限
                    if (!realPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        realPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                }else if (grantedPermissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)){ //有读权限-> 申请读权限
                    if (!realPermissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        realPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                }
            }else{
                // Any other name, including MANAGE_EXTERNAL_STORAGE, passes through once.
                if (!realPermissions.contains(per)) {
                    realPermissions.add(per);
                }
            }
        }

        return realPermissions.toArray(new String[realPermissions.size()]);
    }

    /**
     * From API 33, stark names become READ_MEDIA_* (ACCESS_AUDIO to AUDIO, ACCESS_IMAGE_VIDEO to
     * IMAGES and VIDEO, ACCESS_ALL_MEDIA to all three) and other names pass through de-duplicated.
     * Two flags record whether storage names and media names were seen, so the storage names can
     * be dropped in favour of media ones afterwards.
     */
    private String[] handlePermissionsForHigherTiramisu(String... permissions){
        // Same null-for-empty rule as the lower-SDK path.
        if (permissions == null || permissions.length == 0){
            return null;
        }

        List<String>realPermissions = new ArrayList<>();

        // 存在读媒体权限标识（IMAGES|VIDEO|AUDIO)
        boolean containsRmp = false;
        // 存在外部读权限标识（READ_EXTERNAL_STORAGE|WRITE_EXTERNAL_STORAGE）
        boolean containedRp = false;
        for(String per:permissions){
            if(per.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || per.equals(Manifest.permission.READ_EXTERNAL_STORAGE)){
                if (!realPermissions.contains(per)) {
                    realPermissions.add(per);
                }
                containedRp = true;
            }else if(per.equals(Manifest.permission.READ_MEDIA_IMAGES)
                    || per.equals(Manifest.permission.READ_MEDIA_VIDEO)
                    || per.equals(Manifest.permission.READ_MEDIA_AUDIO)){
                if (!realPermissions.contains(per)) {
                    realPermissions.add(per);
                }
                containsRmp = true;
            }else{
                /**先判断是否是媒体读权限，是的话需要进行迁移*/
                if(!sStoragePermissions.contains(per)){
                    if (!realPermissions.contains(per)) {
                        realPermissions.add(per);
                    }
                }else{
                    if(per.equals(Permission.ACCESS_AUDIO)){
                        if (!realPermissions.contains(Manifest.permission.READ_MEDIA_AUDIO)) {
                            realPermissions.add(Manifest.permission.READ_MEDIA_AUDIO);
                        }
                    }else if(per.equals(Permission.ACCESS_IMAGE_VIDEO)){
                        if (!realPermissions.contains(Manifest.permission.READ_MEDIA_IMAGES)) {
                            realPermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                        }
                        if (!realPermissions.contains(Manifest.permission.READ_MEDIA_VIDEO)) {
                            realPermissions.add(Manifest.permission.READ_MEDIA_VIDEO);
                        }
                    }else if(per.equals(Permission.ACCESS_ALL_MEDIA)){
                        if (!realPermissions.contains(Manifest.permission.READ_MEDIA_AUDIO)) {
                            realPermissions.add(Manifest.permission.READ_MEDIA_AUDIO);
                        }
                        if (!realPermissions.contains(Manifest.permission.READ_MEDIA_IMAGES)) {
                            realPermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                        }
                        if (!realPermissions.contains(Manifest.permission.READ_MEDIA_VIDEO)) {
                            realPermissions.add(Manifest.permission.READ_MEDIA_VIDEO);
                        }
                    }
                    // Stark names count as media requests, so they also cause any storage names to
                    // be removed below.
                    containsRmp = true;
                }
            }
        }

        /**如果申请了外部读权限，则需要判断是否已经申请了读媒体权限*/
        if(containedRp){
            /**没有读媒体权限，需要针对读媒体权限做适配*/
            if(!containsRmp){
                // Storage names were requested with no media name: READ_MEDIA_IMAGES and
                // READ_MEDIA_VIDEO are added when this list contains them, and if either was added
                // the storage names are removed. Example: {READ_EXTERNAL_STORAGE} with a list
                // containing READ_MEDIA_IMAGES becomes [READ_MEDIA_IMAGES]; with neither media
                // name in the list it stays [READ_EXTERNAL_STORAGE]. READ_MEDIA_AUDIO is not added
                // here.
                List<String> grantedPermissions = PermissionUtils.getPermissions();
                if (null != grantedPermissions) {
                    boolean rmpImg = false;
                    if ( grantedPermissions.contains(Manifest.permission.READ_MEDIA_IMAGES)) {
                        // No duplicate check is needed here: containsRmp is false, so no media
                        // name is in the list yet.
                        realPermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                        rmpImg = true;
                    }
                    boolean rmpVideo = false;
                    if (grantedPermissions.contains(Manifest.permission.READ_MEDIA_VIDEO)) {
                        realPermissions.add(Manifest.permission.READ_MEDIA_VIDEO);
                        rmpVideo = true;
                    }

                    if(rmpImg || rmpVideo){ //在新的媒体权限下申请读媒体权限
                        /**在新的媒体权限下申请媒体权限*/
                        realPermissions.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        realPermissions.remove(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                }

            }else{
                // Both kinds were present, so only the media names are kept. Example:
                // {WRITE_EXTERNAL_STORAGE, ACCESS_AUDIO} ends as [READ_MEDIA_AUDIO].
                realPermissions.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                realPermissions.remove(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }

        return realPermissions.toArray(new String[realPermissions.size()]);
    }

    /**
     * 是否有超级权限
     */
    public static boolean hasGrantManageExternalStoragePermission(Context context){
        // Above Q (API 30 and up) the all-files access check applies; at Q and below, holding
        // WRITE_EXTERNAL_STORAGE counts.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            return Environment.isExternalStorageManager();
        }else {
            return ContextCompat.
                    checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * 是否有读取图片、视频、音频权限
     */
    public static boolean hasGrantMediaAllPermission(){
        // Below 33 all three hasGrantMedia checks reduce to WRITE_EXTERNAL_STORAGE, so they always
        // agree there; from 33 each checks its own READ_MEDIA_* set.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }else{
            return PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)
                    && PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO)
                    && PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_AUDIO);
        }
    }

    /**
     * 是否有获取音频资源的权限
     */
    public static boolean hasGrantMediaAudioPermission(){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }else{
            return PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_AUDIO);
        }
    }

    /**
     * 是否有获取图片、视频资源的权限
     */
    public static boolean hasGrantMediaImgVideoPermission(){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }else{
            return PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)
                    && PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO);
        }
    }

    /**
     * 直接申请管理外部存储权限.
     */
    @RequiresPermission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
    public static StkPermissionHelper reqManageExternalStoragePermission() {
        // Same SDK split as hasGrantManageExternalStoragePermission. Only the MANAGE form makes
        // isManageExternalStoragePermission true and routes request() to the settings-page dialog.
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            permission = Manifest.permission.MANAGE_EXTERNAL_STORAGE;
        }
        return new StkPermissionHelper(permission);
    }

    /**
     * Entry point for the customizable flow: chain setters, then call request(). Names are
     * rewritten here, not in request().
     */
    public static StkPermissionHelper permission(String... permissions){
        return new StkPermissionHelper(permissions);
    }

    /**
     * Setters only store values: request() reads the texts when it starts, while colours are read
     * from the instance when a dialog is built.
     */
    public StkPermissionHelper reqPermissionDesc(@NonNull String reqPermissionDesc){
        this.reqPermissionDesc = reqPermissionDesc;
        return this;
    }

    public StkPermissionHelper reqPermissionDescColor(@ColorInt int reqPermissionDescColor){
        this.reqPermissionDescColor = reqPermissionDescColor;
        return this;
    }

    public StkPermissionHelper title(String title){
        this.title = title;
        return this;
    }

    public StkPermissionHelper titleColor(@ColorInt int titleColor){
        this.titleColor = titleColor;
        return this;
    }

    public StkPermissionHelper leftBtnText(String leftBtnText){
        this.leftBtnText = leftBtnText;
        return this;
    }

    public StkPermissionHelper leftBtnTextColor(@ColorInt int leftBtnTextColor){
        this.leftBtnTextColor = leftBtnTextColor;
        return this;
    }

    public StkPermissionHelper rightBtnText(String rightBtnText){
        this.rightBtnText = rightBtnText;
        return this;
    }

    public StkPermissionHelper rightBtnTextColor(@ColorInt int rightBtnTextColor){
        this.rightBtnTextColor = rightBtnTextColor;
        return this;
    }

    public void request() {
        // Empty or null title and button texts fall back to string resources; the values are
        // captured now, so setters called after request() do not change this dialog's texts.
        final String tempTitle = TextUtils.isEmpty(title)? ResUtil.getStr(R.string.common_prompt):title;
        final String tempReqPermissionDesc = reqPermissionDesc;
        final String tempLeftBtnText = TextUtils.isEmpty(leftBtnText)? ResUtil.getStr(R.string.common_refuse):leftBtnText;
        final String tempRightBtnText = TextUtils.isEmpty(rightBtnText)? ResUtil.getStr(R.string.common_apply):rightBtnText;
        // Uses the list already rewritten by the constructor.
        PermissionUtils utilcodeRequest = PermissionUtils.permission(mPermissions);
        // PermissionUtils calls explain with its own UtilsTransActivity; the dialog is hosted
        // there, and chain.start decides whether the system request proceeds.
        utilcodeRequest.explain(new PermissionUtils.OnExplainListener() {
            @Override
            public void explain(@NonNull UtilsTransActivity activity,
                                  @NonNull List<String> permissions,
                                  @NonNull PermissionUtils.OnExplainListener.ShouldRequest chain) {
                showRequestDialog(StkPermissionHelper.this,
                        tempTitle,
                        tempReqPermissionDesc,
                        tempLeftBtnText,
                        tempRightBtnText,
                        activity,
                        permissions,
                        chain);
            }
        });
        utilcodeRequest.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                // The explanation dialog is dismissed before the caller's callback runs.
                hideEvtDialog();
                if(mCallback != null){
                    mCallback.onGranted();
                }
            }

            @Override
            public void onDenied() {
                hideEvtDialog();
                // A denial within 800 ms of the grant click is reported as hasNoTip. Example:
                // click at 1000 ms and denial at 1500 ms gives 500, so true, and the default
                // ACallback opens app settings; at 2000 ms the gap is 1000, so false. If the grant
                // button was never clicked, clickReqTime is 0, the gap is the whole epoch time,
                // and the result is false.
                long deltaTime = System.currentTimeMillis()-clickReqTime;
                boolean isReqTimeShort = deltaTime <= 800;
                if (mCallback != null) {
                    mCallback.onDenied(isReqTimeShort);
                }
            }
        });
        utilcodeRequest.request();
    }

    /**
     * Dismiss errors are printed and ignored; the field is cleared either way, so a second call
     * does nothing.
     */
    private void hideEvtDialog(){
        if(mGeneralEvtDialog != null){
            try {
                mGeneralEvtDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mGeneralEvtDialog = null;
        }
    }

    /**
     * Static, but works on the given instance's fields: it either hands off to the
     * MANAGE_EXTERNAL_STORAGE path or builds the explanation dialog and stores it in
     * mGeneralEvtDialog so hideEvtDialog can close it.
     */
    private static void showRequestDialog(StkPermissionHelper stkPermissionHelper,
                                          String tempTitle,
                                          final String tempReqPermissionDesc,
                                          final String tempLeftBtnText,
                                          final String tempRightBtnText,
                                          final UtilsTransActivity activity,
                                          List<String> permissions,
                                          PermissionUtils.OnExplainListener.ShouldRequest chain){
        if(stkPermissionHelper.isManageExternalStoragePermission()){
            stkPermissionHelper.handleManageExternalStoragePermission(activity,chain);
        }else {
            stkPermissionHelper.mGeneralEvtDialog = new GeneralEvtDialog.Builder(activity)
                    .title(tempTitle)
                    .titleColor(stkPermissionHelper.titleColor)
                    .content(tempReqPermissionDesc)
                    .contentColor(stkPermissionHelper.reqPermissionDescColor)
                    .leftBtnText(tempLeftBtnText)
                    .leftBtnTextColor(stkPermissionHelper.leftBtnTextColor)
                    .leftBtnListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Left button: clears the stored dialog, tells PermissionUtils not to
                            // proceed, and reports onDenied(false) itself, so the default
                            // ACallback does not open settings on this path.
                            stkPermissionHelper.mGeneralEvtDialog = null;
                            chain.start(false);
                            if (stkPermissionHelper.mCallback != null) {
                                stkPermissionHelper.mCallback.onDenied(false);
                            }
                        }
                    })
                    .rightBtnText(tempRightBtnText)
                    .rightBtnTextColor(stkPermissionHelper.rightBtnTextColor)
                    .rightBtnListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The stamp is taken before chain.start(true) so the denial timing in
                            // request() measures from this click.
                            stkPermissionHelper.clickReqTime = System.currentTimeMillis();
                            chain.start(true);
                        }
                    })
                    .clickRightShowTopDesc(true)
                    .build();
            stkPermissionHelper.mGeneralEvtDialog.show();
        }
    }

    /**
     * True only when the rewritten list is exactly one MANAGE_EXTERNAL_STORAGE entry; mixed with
     * any other name, the normal dialog is used.
     */
    private boolean isManageExternalStoragePermission(){
        if(mPermissions != null && mPermissions.length == 1){
            return Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(mPermissions[0]);
        }
        return false;
    }

    @SuppressLint("MissingPermission")
    private void handleManageExternalStoragePermission(@NonNull final Activity activity,
                @NonNull final PermissionUtils.OnExplainListener.ShouldRequest chain){
        // Below R the chain is released without a request, and this method calls neither callback
        // method.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            chain.start(false);
            return;
        }

        // Already granted: the chain is released without a request and onGranted is reported
        // directly.
        if (Environment.isExternalStorageManager()) {
            chain.start(false);
            if(mCallback != null){
                mCallback.onGranted();
            }
            return;
        }

        // Same text fallbacks as request(), read again here at explain time.
        final String tempTitle = TextUtils.isEmpty(title)? ResUtil.getStr(R.string.common_prompt):title;
        final String tempReqPermissionDesc = reqPermissionDesc;
        final String tempLeftBtnText = TextUtils.isEmpty(leftBtnText)? ResUtil.getStr(R.string.common_refuse):leftBtnText;
        final String tempRightBtnText = TextUtils.isEmpty(rightBtnText)? ResUtil.getStr(R.string.common_apply):rightBtnText;

        // This dialog is not stored in mGeneralEvtDialog, so hideEvtDialog does not touch it; both
        // buttons call chain.start(false), and neither reports to mCallback.
        new GeneralEvtDialog.Builder(activity)
                .title(tempTitle)
                .titleColor(titleColor)
                .content(tempReqPermissionDesc)
                .contentColor(reqPermissionDescColor)
                .leftBtnText(tempLeftBtnText)
                .leftBtnTextColor(leftBtnTextColor)
                .leftBtnListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        chain.start(false);
                    }
                })
                .rightBtnText(tempRightBtnText)
                .rightBtnTextColor(rightBtnTextColor)
                .rightBtnListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 跳转到管理外部存储权限的设置页
                        PermissionUtil.requestManageExternalStoragePermission(activity);
                        // chain.start(false) skips the runtime prompt; all-files access is granted
                        // on the settings page instead.
                        chain.start(false);
                    }
                })
                .build().show();
    }

}
