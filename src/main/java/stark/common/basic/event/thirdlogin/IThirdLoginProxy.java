package stark.common.basic.event.thirdlogin;

import android.app.Activity;

import androidx.annotation.Keep;

import java.util.Map;

/**
 * 第三方登录接口, uid, nickName, headUrl 和 thirdPlatformType 是用户信息的键
 */
@Keep
public interface IThirdLoginProxy
{
    /**
     * These four strings are the keys of the userInfo map passed to ILoginCallback.onSuccess.
     */
    String uid              = "uid";
    String nickName         = "nickName";
    String headUrl          = "headUrl";
    String thirdPlatformType = "thirdPlatformType";

    interface ILoginCallback
    {
        /**
         * 第三方登录动作回调
         * @param success `true` 成功，`false` 失败
         * @param userInfo 第三方用户信息
         */
        void onSuccess(boolean success, Map<String, Object> userInfo);

        /**
         * 登录失败回调
         * @param code 错误码
         * @param msg 错误信息
         */
        void onFailure(int code, String msg);
    }

    /**
     * 第三方登录初始化
     */
    void init();

    /**
     * 执行第三方登录
     * @param activity 用于登录的activity
     * @param platformType 第三方平台类型
     * @param callback 登录回调
     */
    void login(Activity activity, ThirdPlatformType platformType, ILoginCallback callback);

    /**
     * The default implementation returns false, and its login never calls back, so check this
     * before offering third-party login.
     */
    boolean supportThirdLogin();

}
