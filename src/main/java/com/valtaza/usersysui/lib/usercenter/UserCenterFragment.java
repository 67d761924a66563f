/*
 * Binds the user center layout to its generic base fragment by handing over views through these
 * getters: back bar, profile texts, avatar, VIP info, contact-us, login, logout and more entries.
 * It also creates the change-phone fragment, reading the template type from the user system event
 * proxy on each call.
 */
package com.valtaza.usersysui.lib.usercenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtaza.usersysui.lib.base.BaseModifyPhoneFragment;
import com.valtaza.usersysui.lib.base.BaseUserCenterFragment;
import com.valtaza.usersysui.lib.base.UsuTemplateType;
import com.valtaza.usersysui.lib.databinding.FragmentUsuUserCenterBinding;

import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.StatusBarUtils;

import yzmy.hhyb.aogbq.R;

public class UserCenterFragment extends BaseUserCenterFragment<FragmentUsuUserCenterBinding> {
    @Override
    public int onCreate() {
        // Uses setStatusBarTranslate here instead of the setStatusTransparent call used by the
        // login screens; the text color call still passes true.
        StatusBarUtils.setStatusBarTranslate(getActivity());
        StatusBarUtils.setSystemStatusTextColor(true, getActivity());
        return R.layout.fragment_usu_user_center;
    }

    @Override
    public View getBackView() {
        // The back button and the title come from the nested back bar binding, not from the root
        // binding.
        return mDataBinding.backBar.backButton;
    }

    @Override
    public View getContactUsView() {
        return mDataBinding.contactUsItem;
    }

    @Override
    public View getVipCenterItemContainer() {
        return mDataBinding.vipCenterItem;
    }

    @Override
    public View getLogoutView() {
        return mDataBinding.logoutButton;
    }

    @Override
    public View getLogoutContainer() {
        // The logout button and its container are handed over as separate views, as are the item
        // containers below.
        return mDataBinding.logoutContainer;
    }

    @Override
    public View getLoginView() {
        return mDataBinding.loginButton;
    }

    @Override
    public View getNickNameItemContainer() {
        return mDataBinding.nickNameItem;
    }

    @Override
    public View getPhoneItemContainer() {
        return mDataBinding.phoneItem;
    }

    @Override
    public View getMoreContainer() {
        return mDataBinding.moreContainer;
    }

    @Override
    public TextView getTitleView() {
        return mDataBinding.backBar.titleText;
    }

    @Override
    public TextView getNickNameView() {
        return mDataBinding.nickNameText;
    }

    @Override
    public TextView getPhoneView() {
        return mDataBinding.phoneText;
    }

    @Override
    public TextView getUserIdView() {
        return mDataBinding.userIdText;
    }

    @Override
    public TextView getVipInfoView() {
        return mDataBinding.vipInfoText;
    }

    @Override
    public ImageView getHeadView() {
        return mDataBinding.headImage;
    }

    @Override
    public BaseModifyPhoneFragment getModifyPhoneFragment() {
        // Every call reads the template type anew and, with only a default branch, returns a new
        // ModifyPhoneFragment.
        UsuTemplateType usuTemplateType = UsuTemplateType.getTemplateType(UserSysEventProxy.getInstance().getUsuTemplateType());
        BaseModifyPhoneFragment fragment = null;

        switch (usuTemplateType) {
            default:
                fragment = new ModifyPhoneFragment();
                break;
        }

        return fragment;
    }
}
