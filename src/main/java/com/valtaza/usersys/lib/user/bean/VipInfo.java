/*
 * Holds one private VIP expiry-time string that is read by a getter; copy() returns a new VipInfo
 * carrying the same string.
 */
package com.valtaza.usersys.lib.user.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

@Keep
public class VipInfo extends BaseBean {

    private String expire_time;             // VIP到期时间

    public VipInfo copy() {
        VipInfo info = new VipInfo();
        info.expire_time = this.expire_time;
        return info;
    }

    public String getExpire_time() {
        return expire_time;
    }
}
