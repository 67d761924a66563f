/*
 * Account data holder. The public profile fields sit next to a private id, status, token and
 * VipInfo that are read through getters, and copy() builds a field-by-field duplicate.
 */
package com.valtaza.usersys.lib.user.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;
import stark.common.basic.event.thirdlogin.ThirdPlatformType;

@Keep
public class User extends BaseBean {

    private int id;                     //用户ID;

    public String phone;                //手机号

    public String nickname = "";        //昵称

    public int gender;                  //性别

    public String head_url = "";        //头像地址

    /**
     * Stores an enum ordinal, so reordering the ThirdPlatformType constants would change what
     * stored values mean; a new User starts at NONE.
     */
    public int third_platform = ThirdPlatformType.NONE.ordinal();      //第三方平台

    private int status;                 // 账号状态

    private String token;            //登录api接口凭证

    private VipInfo vipInfo;                 //vip信息


    /**
     * Copies every field, but vipInfo is the same object reference, not a VipInfo.copy(), so both
     * Users share one VipInfo.
     */
    public User copy() {
        User user = new User();
        user.id = this.id;
        user.phone = this.phone;
        user.token = this.token;
        user.nickname = this.nickname;
        user.head_url = this.head_url;
        user.third_platform = this.third_platform;
        user.gender = this.gender;
        user.status = this.status;
        user.vipInfo = this.vipInfo;
        return user;
    }

    public int getId() {
        return id;
    }

    public String getNickname() {
        // Null and empty both map to "none", so a fresh User (nickname "") reports "none" and
        // callers never receive null.
        if (TextUtils.isEmpty(nickname)) {
            return "none";
        } else {
            return nickname;
        }
    }

    public int getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public VipInfo getVipInfo() {
        return vipInfo;
    }

    /**
     * Vip info != null  means is Vip
     */
    public boolean isVip() {
        return vipInfo != null;
    }

}
