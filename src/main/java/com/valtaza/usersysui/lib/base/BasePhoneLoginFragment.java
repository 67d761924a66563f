/*
 * Phone-number login screen built on the shared phone-and-code base. When a subclass returns a
 * checkbox from getAgreeCheckBox, its label becomes text with tappable privacy and user-term
 * links, and login is refused until the box is checked. handleClickDoAction calls
 * registerLoginByCode; a non-null user closes the host activity with RESULT_OK, and any other
 * result shows the server message.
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
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersys.lib.user.bean.User;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.basic.utils.ResUtil;
import stark.common.basic.utils.StkSpanUtil;

import yzmy.hhyb.aogbq.R;

/**
 * 手机登录界面
 */
@Keep
public abstract class BasePhoneLoginFragment<DB extends ViewDataBinding> extends BasePhoneCodeFragment<DB> {

    /**
     * Null when the subclass adds no agreement checkbox, in which case the agreement check is
     * skipped.
     */
    private CheckBox mCbAgree;

    /**
     * 返回非null时，表示要增加协议选择。
     */
    public CheckBox getAgreeCheckBox() {
        return null;
    }

    @Override
    public void initView() {
        // The base setup runs first, so the fields, watchers and click listeners exist before the
        // agreement text is built.
        super.initView();
        mCbAgree = getAgreeCheckBox();
        if (mCbAgree != null) {
            handleAgreeText();
        }
    }

    private void handleAgreeText() {
        String privacy = ResUtil.getStr(R.string.usu_privacy);
        String user_term = ResUtil.getStr(R.string.usu_user_term);
        String str = getString(R.string.usu_login_agree_privacy);
        SpannableString spannableString = new SpannableString(str);
        // The highlighted phrases take the label's own current text color.
        int color = mCbAgree.getCurrentTextColor();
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
        mCbAgree.setText(spannableString);
        // LinkMovementMethod is needed for taps on the ClickableSpan ranges to reach their
        // onClick.
        mCbAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void handleClickDoAction() {
        // Checked before the fields are read, so no dialog or request starts while the agreement
        // is unticked.
        if (mCbAgree != null) {
            if (!mCbAgree.isChecked()) {
                ToastUtils.showShort(R.string.usu_agree_privacy_first);
                return;
            }
        }

        String phone = mEtPhone.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        showDialog(getString(R.string.usu_logining));
        UserModule.userApi().registerLoginByCode(this, phone, code, new INewReqRetCallback<User>() {
            @Override
            public void onResult(int code, String msg, @Nullable User user) {
                dismissDialog();
                if (user == null) {
                    ToastUtils.showShort(msg);
                } else {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            }
        });
    }
}
