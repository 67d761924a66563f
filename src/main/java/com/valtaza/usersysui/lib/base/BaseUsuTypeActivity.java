/*
 * Activity with a single content fragment, chosen by the subclass from the globally configured
 * user-system template type. The fragment is added to R.id.fragmentContainer in the
 * activity_usu_base_type layout that onCreate returns.
 */
package com.valtaza.usersysui.lib.base;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.valtaza.usersysui.lib.databinding.ActivityUsuBaseTypeBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.usersys.UserSysEventProxy;

import yzmy.hhyb.aogbq.R;

public abstract class BaseUsuTypeActivity extends BaseNoModelActivity<ActivityUsuBaseTypeBinding> {

    public abstract Fragment getContentFragmentByType(UsuTemplateType type);

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The raw int from UserSysEventProxy is mapped to UsuTemplateType before the subclass
        // picks the fragment.
        int type = UserSysEventProxy.getInstance().getUsuTemplateType();
        UsuTemplateType usuTemplateType = UsuTemplateType.getTemplateType(type);
        Fragment fragment = getContentFragmentByType(usuTemplateType);
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fragmentContainer);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_usu_base_type;
    }

}
