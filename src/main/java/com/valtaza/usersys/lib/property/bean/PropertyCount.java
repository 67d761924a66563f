/*
 * Carries the single integer that getPropertyCount unwraps from the reply.
 */
package com.valtaza.usersys.lib.property.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

@Keep
public class PropertyCount extends BaseBean {
    public int count;
}
