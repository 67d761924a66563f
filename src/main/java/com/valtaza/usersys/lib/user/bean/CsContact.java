/*
 * Plain data holder with four public contact strings: qq, wechat, phone and email.
 */
package com.valtaza.usersys.lib.user.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

@Keep
public class CsContact extends BaseBean {
    public String qq;
    public String wechat;
    public String phone;
    public String email;
}
