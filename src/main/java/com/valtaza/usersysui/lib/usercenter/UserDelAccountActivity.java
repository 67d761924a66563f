/*
 * Hosts the account deletion screen; the switch has only a default branch, so every template type
 * gets a new UserDelAccountFragment.
 */
package com.valtaza.usersysui.lib.usercenter;

import androidx.fragment.app.Fragment;

import com.valtaza.usersysui.lib.base.BaseUsuTypeActivity;
import com.valtaza.usersysui.lib.base.UsuTemplateType;

public class UserDelAccountActivity extends BaseUsuTypeActivity {
    @Override
    public Fragment getContentFragmentByType(UsuTemplateType usuTemplateType) {
        Fragment fragment = null;

        switch (usuTemplateType) {
            default:
                fragment = new UserDelAccountFragment();
                break;
        }

        return fragment;
    }
}
