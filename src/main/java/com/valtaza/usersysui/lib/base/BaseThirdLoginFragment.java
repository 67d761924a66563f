/*
 * Entry login screen offering a WeChat login and a switch to phone login, with an optional
 * agreement checkbox. initView wires the click listeners and the checkbox link text.
 * handleClickWechatLogin checks the agreement, then runs the third-party login through
 * ThirdLoginProxy. On success it either closes the host activity with RESULT_OK or passes the
 * platform data to the fragment from getBindPhoneFragment and shows it. Phone login and phone
 * binding are shown by adding subclass-provided fragments into the host's fragmentContainer.
 */
package com.valtaza.usersysui.lib.base;

import android.app.Activity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Map;

import listener.ThirdLoginClickListener;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.thirdlogin.IThirdLoginProxy;
import stark.common.basic.event.thirdlogin.ThirdLoginProxy;
import stark.common.basic.event.thirdlogin.ThirdPlatformType;
import stark.common.basic.utils.ResUtil;
import stark.common.basic.utils.StkSpanUtil;

import yzmy.hhyb.aogbq.R;

/**
 * 第三方登录界面
 */
@Keep
public abstract class BaseThirdLoginFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    /**
     * Kept from initView so the WeChat handler can check it; it stays null when getAgreeCheckBox
     * returns null.
     */
    private CheckBox mCbAgree;

    public abstract View getWechatLoginView();

    public abstract View getPhoneLoginView();

    public abstract CheckBox getAgreeCheckBox();

    public abstract BasePhoneLoginFragment getPhoneLoginFragment();

    public abstract BaseBindPhoneFragment getBindPhoneFragment();

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        View wechatLoginView = getWechatLoginView();
        if (wechatLoginView != null) {
            // Each listener gets this fragment and an index, 0 for the WeChat view and 1 for the
            // phone view; both views are optional.
            wechatLoginView.setOnClickListener(new ThirdLoginClickListener(this, 0));
        }

        View phoneLoginView = getPhoneLoginView();
        if (phoneLoginView != null) {
            phoneLoginView.setOnClickListener(new ThirdLoginClickListener(this, 1));
        }

        mCbAgree = getAgreeCheckBox();
        if (mCbAgree != null) {
            handleAgreeText(mCbAgree);
        }
    }

    /**
     * Static bridges let code outside the class reach the private click handlers.
     */
    public static void bridgeWechatLoginClick(BaseThirdLoginFragment fragment, View view) {
        fragment.onWechatLoginClick(view);
    }

    public static void bridgePhoneLoginClick(BaseThirdLoginFragment fragment, View view) {
        fragment.onPhoneLoginClick(view);
    }

    /**
     * With FragmentUtils.add, the false and true arguments mean the fragment is not hidden and is
     * added to the back stack, so back returns to this screen.
     */
    private void goFragment(Fragment fragment) {
        FragmentUtils.add(getActivity().getSupportFragmentManager(), fragment, R.id.fragmentContainer,
            false, true);
    }

    private void onWechatLoginClick(View view) {
        handleClickWechatLogin();
    }

    private void onPhoneLoginClick(View view) {
        handleClickPhoneLogin();
    }

    public void handleClickWechatLogin() {
        // Without a checkbox no agreement is required; with one, nothing starts until it is
        // ticked.
        if (mCbAgree != null) {
            if (!mCbAgree.isChecked()) {
                ToastUtils.showShort(R.string.usu_agree_privacy_first);
                return;
            }
        }

        showDialog(getString(R.string.usu_logining));

        ThirdLoginProxy.getInstance()
            .login(getActivity(), ThirdPlatformType.WECHAT, new IThirdLoginProxy.ILoginCallback() {
                @Override
                public void onFailure(int code, String msg) {
                    dismissDialog();
                    ToastUtils.showShort(msg);
                }

                @Override
                public void onSuccess(boolean isBindPhone, Map<String, Object> thirdMap) {
                    dismissDialog();
                    if (isBindPhone) {
                        // setThirdInfoMap must be called before the fragment is shown, because its
                        // action reads the map.
                        BaseBindPhoneFragment fragment = getBindPhoneFragment();
                        fragment.setThirdInfoMap(thirdMap);
                        goFragment(fragment);
                    } else {
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                }
            });
    }

    public void handleClickPhoneLogin() {
        goFragment(getPhoneLoginFragment());
    }

    /**
     * Same link building as the phone login screen: the privacy and user-term phrases in the
     * agreement text become clickable in the label's color and open the privacy or terms page
     * through BaseWebviewActivity.
     */
    private void handleAgreeText(CheckBox cbAgree) {
        String privacy = ResUtil.getStr(R.string.usu_privacy);
        String user_term = ResUtil.getStr(R.string.usu_user_term);
        String str = getString(R.string.usu_login_agree_privacy);
        SpannableString spannableString = new SpannableString(str);
        int color = cbAgree.getCurrentTextColor();
        StkSpanUtil.highLightText(spannableString, privacy, color, false, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                BaseWebviewActivity.openAssetPrivacy(getContext());
            }
        });

        StkSpanUtil.highLightText(spannableString, user_term, color, false, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                BaseWebviewActivity.openAssetTerms(getContext());
            }
        });
        cbAgree.setText(spannableString);
        // Without LinkMovementMethod the spans would be drawn but taps on them would do nothing.
        cbAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
