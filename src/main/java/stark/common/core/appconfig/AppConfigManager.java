/*
 * Keeps one shared manager that fetches the app's remote configuration and promotion through
 * Retrofit, decrypts each reply with AESUtil and parses it with Gson. Both requests send
 * cachedParams as their path segment, so it must be set, for example by buildEncryptedParams,
 * before either runs. fetchAppConfig stores the parsed AppConfig in mConfig, and the getters read
 * mConfig, each falling back to a default or null while it is unset. The loading flag keeps a
 * second config request from starting while one is pending, and mCallback hears the outcome. The
 * nested classes mirror the JSON reply, and PageFFTConfig counts checkADState calls against its
 * interval r.
 */
package stark.common.core.appconfig;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import com.blankj.utilcode.util.SPUtils;

import stark.common.basic.AppCommonInfoConfig;
import stark.common.basic.utils.AESUtil;
import stark.common.basic.utils.AppUtil;
import stark.common.basic.xpopup.StkImageViewerPopup;
import stark.common.core.promo.AppPromoApiRet;
import stark.common.core.promo.AppPromoBean;

/**
 * app配置管理器
 */
public final class AppConfigManager
{
    /**
     * 加密后的appId,versionCode
     */
    public String cachedParams;
    /**
     * Set while a config request is pending so fetchAppConfig sends no second one; both callbacks
     * clear it, and they run on the main thread.
     */
    public boolean loading;

    /**
     * Built once by the constructor; fetchAppConfig and showPromoPopup enqueue their calls on it.
     */
    public AppApi api;

    /**
     * Private, so the holder's instance is the only one; it runs once, when getInstance first
     * loads AppConfigManagerHolder.
     */
    private AppConfigManager() {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        //禁用设置的代理
        okHttpClientBuilder.proxySelector(new ProxySelector()
        {
            @Override
            public List<Proxy> select(URI uri) {
                // Every URI gets a direct connection, so any proxy configured on the device is
                // bypassed.
                return Collections.singletonList(Proxy.NO_PROXY);
            }

            // Left empty; a connection that still fails surfaces as an IOException in the call's
            // onFailure.
            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Converters are tried in order, so the scalars one claims the Call<String> bodies first
        // and they arrive as raw encrypted text instead of being parsed by Gson.
        retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(new Gson()));
        // Retrofit requires the trailing slash, and the relative paths in AppApi resolve under it.
        // The system property "server.url", when set, points the app at another server (a
        // stand-in on this machine), as it does for the app server.
        retrofitBuilder.baseUrl(System.getProperty("server.url", "https://service.appconfig.example/"));
        retrofitBuilder.client(okHttpClientBuilder.build());
        // Results on the main thread, as Retrofit delivers them on Android; it picks that
        // executor by itself only on a Dalvik VM.
        retrofitBuilder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
        Retrofit retrofit = retrofitBuilder.build();
        api = retrofit.create(AppApi.class);
    }

    /**
     * Returns true when the server's review_ver equals the installed version code. With no config
     * yet it answers true and starts fetchAppConfig; for example, the first call before any reply
     * returns true even if the server will report review_ver 0.
     */
    public boolean isReviewing(Context context) {
        boolean isReviewVer, hadFetchConfig = true;
        if (mConfig != null) {
            isReviewVer = mConfig.review_ver == AppUtil.getVersionCode(context);
        } else {
            hadFetchConfig = false;
            isReviewVer = false;
            // The fetch is asynchronous, so only later calls can see its result.
            fetchAppConfig();
        }
        if (hadFetchConfig) {
            return isReviewVer;
        } else {
            //未获取到配置时视为审核中
            return true;
        }
    }

    /**
     * When a config is already held it reports success to mCallback at once and sends nothing.
     * While a request is pending it returns without calling mCallback; the pending request's reply
     * does that instead.
     */
    public final void fetchAppConfig() {
        if (mConfig != null) {
            if (mCallback != null) {
                mCallback.onAppConfig(true);
            }
            return;
        }
        if (loading) {
            return;
        }
        // Set before enqueue; both callbacks clear it, so the next call after a reply or failure
        // can send again.
        loading = true;
        api.getConfig(cachedParams).enqueue(new Callback<String>()
        {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                loading = false;
                // A non-success status leaves mConfig unchanged and calls no callback; the only
                // trace is the log line below.
                if (response.isSuccessful()) {
                    // The body is the encrypted text kept as a String by the scalars converter. It
                    // is passed through AESUtil.decrypt, and the result is parsed as JSON into
                    // RetCryptAppConfig.
                    String retStr = AESUtil.decrypt(response.body().toString());
                    RetCryptAppConfig retCryptConfig = new Gson().fromJson(retStr, RetCryptAppConfig.class);
                    // mConfig becomes null when the reply has no data or does not decrypt, and
                    // mCallback still receives true in that case.
                    mConfig = retCryptConfig == null ? null : retCryptConfig.data;
                    if (mConfig != null) {
                        //更新$更多$个性化推荐配置
                        boolean personalRecommend = mConfig.personal == 1;
                        // Stored under key_personal_recommend in the SPUtils preferences file
                        // named more.
                        SPUtils.getInstance("more").put("key_personal_recommend", personalRecommend);

                        // An empty or missing beian keeps whatever sAppRegisterNumber already
                        // held.
                        if (!TextUtils.isEmpty(mConfig.beian)) {
                            AppCommonInfoConfig.sAppRegisterNumber = mConfig.beian;
                        }
                    }

                    if (mCallback != null) {
                        mCallback.onAppConfig(true);
                    }
                }
                // Runs on every response, successful or not, logging the current config and the
                // body at error level.
                Log.e("onResponse:", "mConfig :" + mConfig + "\n" + response.toString() + response.body());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Network and conversion failures end here; mConfig keeps its previous value, so a
                // later fetchAppConfig can send again.
                loading = false;
                if (mCallback != null) {
                    mCallback.onAppConfig(false);
                }
                Log.e("onFailure:", "" + t.toString());
            }
        });
    }

    /**
     * On-demand holder: the JVM builds sManager once, when this class is first loaded by
     * getInstance, with no explicit locking.
     */
    public static class AppConfigManagerHolder
    {
        private static AppConfigManager sManager = new AppConfigManager();
        private AppConfigManagerHolder() {
        }
    }

    public static AppConfigManager getInstance() {
        return AppConfigManagerHolder.sManager;
    }


    /**
     * False until a config is held; after that, true only for download_popup 1.
     */
    public boolean isDownloadPopup() {
        return mConfig != null && mConfig.download_popup == 1;
    }

    /**
     * Default opposite to isDownloadPopup: with no config the splash ad counts as clickable. With
     * a config only splash_ad_click 1 does, and that field stays 1 when the reply omits it.
     */
    public boolean isSplashAdClickable() {
        return mConfig == null || mConfig.splash_ad_click == 1;
    }

    /**
     * Fetches the promotion whether or not a config is held, and shows it after the delay given in
     * the reply. Non-success replies, bodies without data and failures show nothing and notify no
     * one. The context is held by the delayed task until it runs.
     */
    public void showPromoPopup(final Context context) {
        api.getPromo(cachedParams).enqueue(new Callback<String>()
        {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String retStr = AESUtil.decrypt(response.body().toString());
                    AppPromoApiRet retCryptConfig = new Gson().fromJson(retStr, AppPromoApiRet.class);
                    LogUtils.d(retStr, retCryptConfig);
                    if (retCryptConfig != null && retCryptConfig.getData() != null) {
                        final AppPromoBean bean = retCryptConfig.getData();
                        // new Handler() binds to the looper of the thread running this callback,
                        // which is the main thread given the executor set in the constructor. The
                        // delay is in seconds: getDelay 3 becomes 3000 ms.
                        new Handler().postDelayed(new Runnable()
                        {
                            @Override
                            public void run() {
                                // The negated closable flag goes to XPopup's hide-cancel argument
                                // and to setCloseHide, so a closable promotion keeps its close
                                // control and a non-closable one hides it.
                                boolean showClose = !bean.getClosable();
                                // With back press and outside touch both disabled, the popup
                                // closes only through its own controls.
                                XPopup.Builder builder = new XPopup.Builder(context)
                                        .dismissOnBackPressed(false)
                                        .dismissOnTouchOutside(false);
                                int type = bean.getType();
                                // Type 1 shows a text confirm dialog with getContent. Any other
                                // type, 0 included, shows the image at getPostUrl, and tapping it
                                // opens the promotion URL when one is set.
                                if (type == 1) {
                                    builder.asConfirm(null, bean.getContent(), null, null,
                                                    new OnConfirmListener()
                                                    {
                                                        @Override
                                                        public void onConfirm() {
                                                            // The link opens only when the promotion URL is non-empty.
                                                            if (!TextUtils.isEmpty(bean.getPromotionUrl())) {
                                                                AppUtil.safeGotoWebPage(context, bean.getPromotionUrl());
                                                            }
                                                        }
                                                    }, null, showClose)
                                            .show();
                                } else {
                                    builder.asCustom(new StkImageViewerPopup(context)
                                                    .setCloseHide(showClose)
                                                    .setImageUrl(bean.getPostUrl())
                                                    .setImageClickCb(new StkImageViewerPopup.ImageClickCb()
                                                    {
                                                        @Override
                                                        public void onClick() {
                                                            if (!TextUtils.isEmpty(bean.getPromotionUrl())) {
                                                                AppUtil.safeGotoWebPage(context, bean.getPromotionUrl());
                                                            }
                                                        }
                                                    }))
                                            .show();
                                }
                            }
                        }, bean.getDelay() * 1000);
                    }
                }
            }

            // Failures are dropped: no popup, no callback, no log.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * Null until a successful reply parses with data; each getter below checks it and falls back
     * to a default.
     */
    public AppConfig mConfig;

    /**
     * A single listener, so assigning replaces the previous one; fetchAppConfig calls it on the
     * main thread.
     */
    public OnAppConfigCallback mCallback;

    /**
     * Encrypts "appId,verCode" only on the first call and reuses that result. A later call with
     * another verCode still returns the string built from the first arguments.
     */
    public String buildEncryptedParams(String appId, String verCode) {
        if (cachedParams == null) {
            cachedParams = AESUtil.encrypt(appId + "," + verCode);
        }
        return cachedParams;
    }

    /**
     * False without a config, and otherwise true only for ad1 1.
     */
    public boolean isAd1Enabled() {
        return mConfig != null && mConfig.ad1 == 1;
    }

    /**
     * Null when the config or its advanced block is missing, and also when getPageConfig has no
     * entry for page.
     */
    public PageFFTConfig getPageConfig2(int page) {
        if (mConfig != null && mConfig.advanced != null) {
            return mConfig.advanced.getPageConfig(page);
        }
        return null;
    }

    /**
     * This getter and the three below return null without a config, and also when the reply
     * omitted the matching block.
     */
    public ADConfig getGmConfig() {
        return mConfig != null ? mConfig.gmConfig : null;
    }

    public ADConfig getKsConfig() {
        return mConfig != null ? mConfig.ksConfig : null;
    }

    public ADConfig getHwConfig() {
        return mConfig != null ? mConfig.hwConfig : null;
    }

    public ADConfig getAdConfig() {
        return mConfig != null ? mConfig.adConfig : null;
    }

    /**
     * Yields 1 both without a config and when the reply omits ad_type.
     */
    public int getAdType() {
        return mConfig != null ? mConfig.ad_type : 1;
    }

    /**
     * Unlike getPageConfig2, falls back to a fresh AFTConfig, whose a of 2 makes isADEnable false.
     * With advanced present it can still return null when the chosen entry is missing.
     */
    public AFTConfig getAFTConfig2(int supplier) {
        if (mConfig != null && mConfig.advanced != null) {
            return mConfig.advanced.getAFTConfig(supplier);
        }
        return new AFTConfig();
    }

    /**
     * A fresh CFMConfig has s, a and v at 2, so each of its isShow checks is false; null still
     * comes back when advanced lacks cfm.
     */
    public CFMConfig getDialogConfig2() {
        if (mConfig != null && mConfig.advanced != null) {
            return mConfig.advanced.getDialogConfig();
        }
        return new CFMConfig();
    }

    /**
     * The fallback's texts are all empty strings; null comes back when advanced lacks cfmt.
     */
    public CFMTextConfig getDialogTextConfig2() {
        if (mConfig != null && mConfig.advanced != null) {
            return mConfig.advanced.getDialogTextConfig();
        }
        return new CFMTextConfig();
    }

    /**
     * false comes only from fetchAppConfig's onFailure, and a non-success status reaches no
     * callback at all.
     */
    public interface OnAppConfigCallback
    {
        void onAppConfig(boolean success);
    }

    /**
     * Gson fills these public fields by matching JSON keys to field names exactly, so renaming a
     * field breaks its mapping. The implicit no-arg constructor runs during parsing, so
     * initialized defaults survive when a key is absent.
     */
    public static final class AppConfig
    {
        public int personal = 1; //是否显示个性化推荐
        public int fav_type;
        public int fav_time;
        public String promo_title;
        public String promo_image;
        public int p_ad;
        public int event_type;
        /**
         * 审核
         */
        public int review_ver;
        public int r_sub_type;
        public int ad1;
        public int ad2;
        public int rec_type;
        public String rec_msg;
        public int sub_type;
        public float sub_op1;
        public float sub_op2;
        public int sub_lan;
        public int trial_lan;
        public int v_ad;
        public FF_AppRecommend[] rec_list;
        public String exp_text;
        public int vip_ad;
        public int playtime_ad;
        public int web_status;
        /**
         * 开屏广告可点击
         */
        public int splash_ad_click = 1;
        //弹窗下载
        public int download_popup = 0;
        public String web;
        public String web_image;

        public int ad_type = 1;
        public ADConfig adConfig;

        public ADConfig ksConfig;

        public ADConfig gmConfig;

        public ADConfig hwConfig;
        /**
         * 高级配置
         */
        public AppAdvanceConfig advanced;
        /**
         * 备案号
         */
        public String beian;

        @Override
        public String toString() {
            return "AppConfig{" +
                    "fav_type=" + fav_type +
                    ", fav_time=" + fav_time +
                    ", rec_type=" + rec_type +
                    ", rec_msg='" + rec_msg + '\'' +
                    ", sub_type=" + sub_type +
                    ", event_type=" + event_type +
                    ", review_ver=" + review_ver +
                    ", r_sub_type=" + r_sub_type +
                    ", sub_op1=" + sub_op1 +
                    ", sub_op2=" + sub_op2 +
                    ", sub_lan=" + sub_lan +
                    ", trial_lan=" + trial_lan +
                    ", rec_list=" + Arrays.toString(rec_list) +
                    ", promo_title='" + promo_title + '\'' +
                    ", promo_image='" + promo_image + '\'' +
                    ", exp_text='" + exp_text + '\'' +
                    ", ad1=" + ad1 +
                    ", ad2=" + ad2 +
                    ", p_ad=" + p_ad +
                    ", v_ad=" + v_ad +
                    ", vip_ad=" + vip_ad +
                    ", playtime_ad=" + playtime_ad +
                    ", web_status=" + web_status +
                    ", splash_ad_click=" + splash_ad_click +
                    ", download_popup=" + download_popup +
                    ", web='" + web + '\'' +
                    ", web_image='" + web_image + '\'' +
                    ", ad_type='" + ad_type + '\'' +
                    ", adConfig='" + adConfig + '\'' +
                    ", ksConfig='" + ksConfig + '\'' +
                    ", gmConfig='" + gmConfig + '\'' +
                    ", hwConfig='" + hwConfig + '\'' +
                    ", advanced='" + advanced + '\'' +
                    ", beian='" + beian + '\'' +
                    '}';
        }
    }

    /**
     * Envelope of the decrypted reply; only data is read, and code and message are not checked
     * before it is used.
     */
    public static final class RetCryptAppConfig
    {
        public int code;
        public AppConfig data;
        public String message;

        @Override
        public String toString() {
            return "RetCryptAppConfig{" +
                    "code=" + code +
                    ", data='" + data + '\'' +
                    ", message='" + message + '\'' +
                    '}';
        }
    }

    /**
     * r and t both stay 1 when the JSON omits them.
     */
    public static class FTConfig
    {
        /**
         * 推广显示几率 1:必显示  2:一半 3:三分之一
         */
        public int r = 1;
        /**
         * 广告类型
         */
        public int t = 1;

        @Override
        public String toString() {
            return "FTConfig{" +
                    "r=" + r +
                    ", t=" + t +
                    '}';
        }
    }

    public static final class PageFFTConfig
        extends FTConfig
    {
        /**
         * 第一次点击是否显示推广
         */
        private int f;

        /**
         * 是否为通用页面配置
         */
        private boolean isComPage;
        /**
         * Number of counted checks since the last resetState. checkADState never lowers it, so
         * once it reaches r every later counted call returns true until resetState.
         */
        private int count;

        /**
         * Returns this for chaining; getPageConfig sets the flag on com each time it hands com
         * out.
         */
        public PageFFTConfig setComPage(boolean isComPage) {
            this.isComPage = isComPage;
            return this;
        }

        public void resetState() {
            count = 0;
        }

        /**
         * Common page: f 2 gives false, r 0 gives false, otherwise count increments and the result
         * is count >= r; with r 3 the calls give false, false, true, true until resetState. Other
         * pages: r 0 gives false, f 1 gives true once, and then counting works the same way; with
         * f 1 and r 2 the calls give true, false, true. A negative r makes every counted call
         * true.
         */
        public boolean checkADState() {
            boolean flag;
            if (isComPage) {
                if (f == 2) {
                    flag = false;
                } else {
                    if (r == 0) {
                        flag = false;
                    } else {
                        count++;
                        flag = count >= r;
                    }
                }
            } else {
                if (r == 0) //没设置时间间隔
                {
                    return false;
                }
                if (f == 1)//第一次点击
                {
                    // Clearing f changes the shared config object, so the first-click true fires
                    // once for each loaded config, not once per page visit.
                    f = 0;
                    flag = true;
                } else {
                    count++;
                    flag = count >= r;
                }
            }
            return flag;
        }

        public int getADType() {
            return t;
        }

        @Override
        public String toString() {
            return "PageFFTConfig{" +
                    "isFirstClick=" + f +
                    ", type=" + t +
                    ", interval=" + r +
                    ", count=" + count +
                    '}';
        }
    }

    /**
     * a stays 2 when omitted, so isADEnable is false unless the reply sends 1.
     */
    public static final class AFTConfig
        extends FTConfig
    {
        public int a = 2;

        public boolean isADEnable() {
            return a == 1;
        }

        public int getADType() {
            return t;
        }


        public int getRate() {
            return r;
        }

        @Override
        public String toString() {
            return "AFTConfig{" +
                    "a=" + a +
                    ", r=" + r +
                    ", t=" + t +
                    '}';
        }
    }

    /**
     * All three flags stay 2 when omitted, and each check is true only for 1.
     */
    public static class CFMConfig
    {
        public int s = 2;
        /**
         * 是否显示弹窗广告 1:显示 2:不显示
         */
        public int a = 2;
        public int v = 2;

        public boolean isShowDlg() {
            return s == 1;
        }

        public boolean isShowDlgAd() {
            return a == 1;
        }

        public boolean isShowVIPBtn() {
            return v == 1;
        }

        @Override
        public String toString() {
            return "CFMConfig{" +
                    "s=" + s +
                    ", r=" + a +
                    ", v=" + v +
                    '}';
        }
    }

    /**
     * Getters map to these letters: content is t, sure text a, VIP text v and cancel text n. Each
     * stays an empty string when omitted.
     */
    public static class CFMTextConfig
    {
        public String t = "";
        public String a = "";
        public String v = "";
        public String n = "";

        public String getCancelText() {
            return n;
        }

        public String getContent() {
            return t;
        }

        public String getSureText() {
            return a;
        }

        public String getVipText() {
            return v;
        }

        @Override
        public String toString() {
            return "CFMTextConfig{" +
                    "t='" + t + '\'' +
                    ", a='" + a + '\'' +
                    ", v='" + v + '\'' +
                    ", n='" + n + '\'' +
                    '}';
        }
    }

    /**
     * Any entry missing from the JSON stays null, and the accessors below pass that null on.
     */
    public static final class AppAdvanceConfig
    {
        public PageFFTConfig t;
        public PageFFTConfig t1;
        public PageFFTConfig t2;
        public PageFFTConfig t3;
        public PageFFTConfig t4;
        public PageFFTConfig t5;
        public PageFFTConfig com;
        /**
         * 云控弹窗显示配置
         */
        public CFMConfig cfm;
        /**
         * 云控弹窗文字配置
         */
        public CFMTextConfig cfmt;
        public AFTConfig s;
        public AFTConfig i;
        public AFTConfig b;

        /**
         * Indices 0 to 5 pick t to t5, which are null when the reply omits them. Every other
         * index, including negatives, returns com marked as the common page, or null without it.
         */
        public PageFFTConfig getPageConfig(int pageIndex) {
            switch (pageIndex) {
                case 0:
                    return t;
                case 1:
                    return t1;
                case 2:
                    return t2;
                case 3:
                    return t3;
                case 4:
                    return t4;
                case 5:
                    return t5;
                default:
                    return com == null ? null : com.setComPage(true);
            }
        }

        /**
         * Supplier 1 picks b and 2 picks i; every other value, 0 and negatives included, picks s.
         */
        public AFTConfig getAFTConfig(int supplier) {
            switch (supplier) {
                case 1:
                    return b;
                case 2:
                    return i;
                default:
                    return s;
            }
        }

        public CFMConfig getDialogConfig() {
            return cfm;
        }

        public CFMTextConfig getDialogTextConfig() {
            return cfmt;
        }

        @Override
        public String toString() {
            return "AppAdvanceConfig{" +
                    "t=" + t +
                    ", t1=" + t1 +
                    ", t2=" + t2 +
                    ", t3=" + t3 +
                    ", t4=" + t4 +
                    ", t5=" + t5 +
                    ", com=" + com +
                    ", cfm=" + cfm +
                    ", cfmt=" + cfmt +
                    ", s=" + s +
                    ", i=" + i +
                    ", b=" + b +
                    '}';
        }
    }


    /**
     * With no no-arg constructor, Gson builds this class without running any constructor or field
     * initializer. aid_splash_timeout is then 0 unless the JSON sets it, while objects made by the
     * constructors keep 8.
     */
    public static class ADConfig
    {
        public String aid_app;
        public String aid_banner;
        public String aid_splash;
        public int aid_splash_timeout = 8;
        public String aid_splash_lowest;
        public String aid_express;
        public String aid_interstitial;
        public String aid_fullvideo;
        public String aid_rewardvideo;

        public ADConfig(String aid_app, String aid_banner, String aid_splash, String aid_interstitial, String aid_fullvideo, String aid_rewardvideo) {
            this.aid_app = aid_app;
            this.aid_banner = aid_banner;
            this.aid_splash = aid_splash;
            this.aid_interstitial = aid_interstitial;
            this.aid_fullvideo = aid_fullvideo;
            this.aid_rewardvideo = aid_rewardvideo;
        }

        /**
         * The seventh argument fills aid_express.
         */
        public ADConfig(String aid_app, String aid_banner, String aid_splash, String aid_interstitial, String aid_fullvideo, String aid_rewardvideo, String aid_feed) {
            this(aid_app, aid_banner, aid_splash, aid_interstitial, aid_fullvideo, aid_rewardvideo);
            this.aid_express = aid_feed;
        }

        public String idApp() {
            return aid_app;
        }

        public String idBanner() {
            return aid_banner;
        }

        public String idSplash() {
            return aid_splash;
        }

        /**
         * Converts seconds to milliseconds: the default 8 gives 8000.
         */
        public int idSplashTimeout() {
            return aid_splash_timeout * 1000;
        }

        public String idSplashLowest() {
            return aid_splash_lowest;
        }

        /**
         * The only setter, so the lowest splash id can be replaced after parsing.
         */
        public void setLowestSplashId(String lowestId) {
            aid_splash_lowest = lowestId;
        }

        public String idExpress() {
            return aid_express;
        }

        public String idInterstitial() {
            return aid_interstitial;
        }

        public String idFullVideo() {
            return aid_fullvideo;
        }

        public String idRewardVideo() {
            return aid_rewardvideo;
        }

        @Override
        public String toString() {
            return "FF_ADConfig{" +
                    "aid_app='" + aid_app + '\'' +
                    ", aid_banner='" + aid_banner + '\'' +
                    ", aid_splash='" + aid_splash + '\'' +
                    ", aid_splash_lowest='" + aid_splash_lowest + '\'' +
                    ", aid_feed='" + aid_express + '\'' +
                    ", aid_interstitial='" + aid_interstitial + '\'' +
                    ", aid_fullvideo='" + aid_fullvideo + '\'' +
                    ", aid_rewardvideo='" + aid_rewardvideo + '\'' +
                    ", aid_splash_timeout=" + aid_splash_timeout +
                    '}';
        }
    }

    /**
     * Gson fills one of these from each element of rec_list; stars and comments are 0 when absent.
     */
    public static final class FF_AppRecommend
    {
        public String appid;
        public String appname;
        public String desc;
        public String logo;
        public int stars;
        public int comments;
    }
}
