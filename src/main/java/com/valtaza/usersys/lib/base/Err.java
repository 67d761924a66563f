package com.valtaza.usersys.lib.base;

import androidx.annotation.Keep;

import stark.common.basic.appserver.AppServerErr;

/**
 * 错误码
 *
 */
@Keep
@Deprecated
public interface Err extends AppServerErr {
}
