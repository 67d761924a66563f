/*
 * Holds a storage bucket's domain, name and endpoint as public fields.
 */
package com.valtaza.usersys.lib.oss.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

@Keep
public class BucketInfo extends BaseBean {

    public String bucketDomain;
    public String bucketName;
    public String endPoint;

}
