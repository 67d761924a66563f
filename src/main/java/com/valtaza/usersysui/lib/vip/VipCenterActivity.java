/*
 * Hosts the VIP center screen, returning a VipCenterFragment as its content for every template
 * type.
 */
package com.valtaza.usersysui.lib.vip;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.valtaza.usersysui.lib.base.BaseUsuTypeActivity;
import com.valtaza.usersysui.lib.base.UsuTemplateType;

import stark.common.basic.utils.IntentUtil;

public class VipCenterActivity extends BaseUsuTypeActivity {

    @Override
    public Fragment getContentFragmentByType(UsuTemplateType type) {
        switch (type) {
            case TYPE_0:
            default:
                 // TYPE_0 and any other type fall through to the same fragment.
                 return new VipCenterFragment();
        }
    }

    /**
     * Opens this activity from any context.
     */
    public static void start(Context context) {
        context.startActivity(IntentUtil.getIntent(context, VipCenterActivity.class));
    }
}
