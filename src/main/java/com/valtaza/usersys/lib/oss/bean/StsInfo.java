/*
 * Holds a temporary credential set as public strings: access key id, access key secret, expiration
 * and security token.
 */
package com.valtaza.usersys.lib.oss.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

@Keep
public class StsInfo extends BaseBean {

    public String AccessKeyId;
    public String AccessKeySecret;
    public String Expiration;
    public String SecurityToken;

}
