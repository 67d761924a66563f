/*
 * Shared base for screens that take a phone number and a verification code. initView gets the
 * views from abstract getters and watches both fields. The action view is enabled only when the
 * phone matches an 11-digit pattern starting with 1 and the code has at least four characters.
 * initView also wires the back, get-code and action clicks. A successful code request starts a
 * 60-second countdown on the get-code view, driven by a Handler, and subclasses supply the final
 * step in handleClickDoAction.
 */
package com.valtaza.usersysui.lib.base;

import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.usersys.lib.UserModule;

import listener.PhoneCodeClickListener;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.basic.view.StkTextWatcher;

import yzmy.hhyb.aogbq.R;

/**
 * 获取验证码，绑定手机号等
 */
public abstract class BasePhoneCodeFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    /**
     * Countdown length in seconds; ticks are posted one second apart.
     */
    private static final int INIT_COUNT_VALUE = 60;
    private int count = INIT_COUNT_VALUE;
    private TextView mTvGetCode;
    private View mViewDoAction;
    private Handler mHandler = new Handler();
    /**
     * Each run decrements count, shows the remaining seconds and reposts itself until count
     * reaches 0, then re-enables the view with an empty number in the label. Starting from 60 it
     * shows 59 down to 1, and on the sixtieth run it re-enables the view.
     */
    private Runnable taskCountDown = new Runnable() {
        @Override
        public void run() {
            count--;
            if (count <= 0) {
                mTvGetCode.setEnabled(true);
                mTvGetCode.setText(getString(R.string.usu_get_again_fmt, ""));
            } else {
                mTvGetCode.setText(getString(R.string.usu_get_again_fmt, String.valueOf(count)));
                // 延迟 1s
                mHandler.postDelayed(taskCountDown, 1000);
            }
        }
    };

    /**
     * Public so subclasses can read the entered values in handleClickDoAction; they are set in
     * initView.
     */
    public EditText mEtPhone;
    public EditText mEtCode;

    public abstract EditText getPhoneView();

    public abstract EditText getCodeView();

    public abstract TextView getGetCodeView();

    public abstract View getDoActionView();

    public abstract View getBackView();

    public abstract void handleClickDoAction();

    /**
     * Keeps the user from dismissing the loading dialog while a request is pending.
     */
    @Override
    public boolean loadingDialogCancelable() {
        return false;
    }

    @Override
    public void initView() {
        mEtPhone = getPhoneView();
        mEtCode = getCodeView();
        mTvGetCode = getGetCodeView();

        StkTextWatcher textWatcher = new StkTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                handleTextChanged();
            }
        };
        // The same watcher on both fields re-evaluates the action view after either one changes.
        mEtPhone.addTextChangedListener(textWatcher);
        mEtCode.addTextChangedListener(textWatcher);

        View backView = getBackView();
        // The back, get-code and action views are optional; each listener gets this fragment and
        // an index of 0, 1 or 2.
        if (backView != null) {
            backView.setOnClickListener(new PhoneCodeClickListener(this, 0));
        }
        if (mTvGetCode != null) {
            mTvGetCode.setOnClickListener(new PhoneCodeClickListener(this, 1));
        }

        mViewDoAction = getDoActionView();
        if (mViewDoAction != null) {
            mViewDoAction.setOnClickListener(new PhoneCodeClickListener(this, 2));
            // Starts disabled until handleTextChanged sees a valid phone and code.
            mViewDoAction.setEnabled(false);
        }
    }

    @Override
    public void initData() {

    }

    private void onBackClick(View view) {
        getActivity().onBackPressed();
    }

    private void onGetCodeClick(View view) {
        handleClickGetCode();
    }

    private void onDoActionClick(View view) {
        handleClickDoAction();
    }

    /**
     * Static bridges let code outside the class call the private click handlers.
     */
    public static void bridgeBackClick(BasePhoneCodeFragment fragment, View view) {
        fragment.onBackClick(view);
    }

    public static void bridgeGetCodeClick(BasePhoneCodeFragment fragment, View view) {
        fragment.onGetCodeClick(view);
    }

    public static void bridgeDoActionClick(BasePhoneCodeFragment fragment, View view) {
        fragment.onDoActionClick(view);
    }

    private void handleClickGetCode() {
        String phone = mEtPhone.getText().toString().trim();
        // Accepts exactly 11 digits with a leading 1. A 10-digit entry, or one with a space
        // inside, fails and focus returns to the phone field.
        if (!RegexUtils.isMatch("^[1]\\d{10}$", phone)) {
            ToastUtils.showShort(R.string.usu_input_right_phone_tip);
            mEtPhone.requestFocus();
            return;
        }
        showDialog(null);
        UserModule.userApi().getVerifyCode(this, phone, new INewReqRetCallback<Boolean>() {
            @Override
            public void onResult(int code, String msg, @Nullable Boolean success) {
                dismissDialog();
                if (success != null && success) {
                    // Resetting count lets a repeat request restart the full countdown, and
                    // disabling the view blocks new requests while it runs.
                    count = INIT_COUNT_VALUE;
                    mTvGetCode.setEnabled(false);
                    mHandler.post(taskCountDown);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    private void handleTextChanged() {
        String phone = mEtPhone.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        // Example: an 11-digit phone starting with 1 and a 4-character code enable the view; a
        // 3-character code keeps it disabled.
        boolean isEnable = RegexUtils.isMatch("^[1]\\d{10}$", phone) && code.length() >= 4;
        if (mViewDoAction != null) {
            mViewDoAction.setEnabled(isEnable);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the pending tick stops the countdown from updating views after they are
        // destroyed.
        mHandler.removeCallbacks(taskCountDown);
    }
}
