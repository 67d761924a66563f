/*
 * Lists the UI template types, currently only TYPE_0, and maps an integer ordinal back to its
 * constant.
 */
package com.valtaza.usersysui.lib.base;

import androidx.annotation.Keep;

/**
 * usu ui 模板类型
 */
@Keep
public enum UsuTemplateType {
    /**
     * type 0
     */
    TYPE_0,
    ;

    public static UsuTemplateType getTemplateType(int ordinal) {
        for (UsuTemplateType value : values()) {
            if (value.ordinal() == ordinal) {
                return value;
            }
        }
        // Any ordinal without a matching constant, such as -1 or 5, falls back to TYPE_0.
        return TYPE_0;
    }

}
