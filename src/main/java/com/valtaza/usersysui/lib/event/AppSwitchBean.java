/*
 * Switch reply payload whose integer value the getters read as the switch state.
 */
package com.valtaza.usersysui.lib.event;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

@Keep
class AppSwitchBean extends BaseBean {

    public int value = -1;
    public String message = "";
}
