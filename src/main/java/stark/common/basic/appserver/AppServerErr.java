/*
 * Result codes grouped by range: 0 is success and -1 a network error. Codes from 10_000 cover
 * header, parameter and verification-code failures, from 10_010 user account failures, and from
 * 10_100 album and photo failures.
 */
package stark.common.basic.appserver;

import androidx.annotation.Keep;

@Keep
public interface AppServerErr {

    /**
     * 网络错误
     */
    int ERR_NET_ERR = -1;
    /**
     * 成功
     */
    int SUCCESS = 0;

    /**
     * 客户端通用header的包名错误
     */
    int ERR_HEADER_PKGNAME_ERROR = 10_000;
    /**
     * 参数校验错误
     */
    int ERR_PARAM_CHECK_ERROR = 10_001;
    /**
     * 发送验证码错误
     */
    int ERR_CODE_SEND_CODE_FAILURE = 10_002;
    /**
     * 发送验证码频繁
     */
    int ERR_CODE_SEND_CODE_FREQUENTLY = 10_003;
    /**
     * 验证码校验失败
     */
    int ERR_CODE_CHECK_FAILURE = 10_004;

    /**
     * 用户注册时，该用户存在
     */
    int ERR_USER_REGISTERED_ERROR = 10_010;
    /**
     * 用户注册失败
     */
    int ERR_USER_REGISTER_FAILURE = 10_011;
    /**
     * Sits in the user account block, one below ERR_USER_LOGIN_FAILURE.
     */
    int ERR_USER_LOGIN = 10_012;
    /**
     * 登录失败
     */
    int ERR_USER_LOGIN_FAILURE = 10_013;
    /**
     * 删除账号失败
     */
    int ERR_USER_DEL_ACCOUNT_FAILURE = 10_014;
    /**
     * 获取用户失败
     */
    int ERR_USER_GET_USER_FAILURE = 10_015;
    /**
     * 更新用户失败
     */
    int ERR_USER_UPDATE_USER_FAILURE = 10_016;
    /**
     * 用户不存在
     */
    int ERR_USER_NOT_EXIST = 10_017;

    /**
     * 创建相册失败
     */
    int ERR_PHOTO_CREATE_ALBUM_FAILURE = 10_100;
    /**
     * 更新相册失败
     */
    int ERR_PHOTO_UPDATE_ALBUM_FAILURE = 10_101;
    /**
     * 删除相册失败
     */
    int ERR_PHOTO_DELETE_ALBUM_FAILURE = 10_102;
    /**
     * 创建相片解析错误
     */
    int ERR_PHOTO_CREATE_PHOTO_PARSE_ERR = 10_103;
    /**
     * 相册id错误
     */
    int ERR_PHOTO_ALBUM_ID_ERR = 10_104;
}
