/*
 * Base screen that deletes the logged-in user's account. It shows the masked phone number, sends a
 * verification code to it, and deletes only after the server accepts the typed code. A successful
 * send starts a 60-second countdown on the send button, which stays disabled until the countdown
 * ends. The delete button enables once at least four trimmed characters are typed. Deletion
 * results go to a DelAccountResultCallback, which holds this fragment through DelAccountTask.
 */
package com.valtaza.usersysui.lib.base;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.usersys.lib.UserModule;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.basic.utils.CountDownTimer;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StringUtil;
import stark.common.basic.utils.ViewUtil;
import stark.common.basic.view.StkTextWatcher;

import yzmy.hhyb.aogbq.R;

@Keep
public abstract class BaseUserDelAccountFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    /**
     * Created in initView and stopped in onDestroyView; it drives the countdown text on the send
     * button.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Counts down from 60 and writes each remaining second as the button text. At the end the
     * button is enabled again and gets back its send-code label.
     */
    private void initCountDownTimer() {
        mCountDownTimer = new CountDownTimer(60);
        mCountDownTimer.setListener(new CountDownTimer.IListener() {
            @Override
            public void onUpdateTime(int second) {
                ViewUtil.setViewText(mTvSendCode, second + "");
            }

            @Override
            public void onEnd() {
                mTvSendCode.setEnabled(true);
                mTvSendCode.setText(R.string.usu_send_code);
            }
        });
    }

    public abstract View getBackView();

    public abstract TextView getTitleView();

    public abstract TextView getTipView();

    @NonNull
    public abstract EditText getCodeEditText();

    @NonNull
    public abstract TextView getSendCodeView();

    @NonNull
    public abstract View getDelAccountView();

    private TextView mTvSendCode;
    private View mViewDelAccount;
    private EditText mEtCode;

    /**
     * Fast repeat taps are dropped. The code is first checked against the current user's phone,
     * and only a true result starts delAccount. The progress dialog is dismissed here only on
     * failure; on success it stays up while the deletion request runs.
     */
    public void handleClickDelAccount() {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        String phone = UserModule.userManager().getUser().phone;
        String verifyCode = mEtCode.getText().toString().trim();
        showDialog(getString(R.string.handling));
        UserModule.userApi().checkVerifyCode(this, phone, verifyCode, new INewReqRetCallback<Boolean>() {
            @Override
            public void onResult(int code, String msg, @Nullable Boolean data) {
                if (data != null && data) {
                    UserModule.userApi().delAccount(
                            BaseUserDelAccountFragment.this,
                            new DelAccountResultCallback(new DelAccountTask(BaseUserDelAccountFragment.this))
                    );
                } else {
                    dismissDialog();
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * The countdown restarts and the button disables only after a successful send, so a failed
     * send leaves the button usable for a retry.
     */
    public void handleClickSendCode() {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        showDialog(null);
        String phone = UserModule.userManager().getUser().phone;
        UserModule.userApi().getVerifyCode(this, phone, new INewReqRetCallback<Boolean>() {
            @Override
            public void onResult(int code, String msg, @Nullable Boolean data) {
                dismissDialog();
                if (data != null && data) {
                    mCountDownTimer.restart();
                    mTvSendCode.setEnabled(false);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initCountDownTimer();

        ViewUtil.setViewClickListener(getBackView(), v -> getActivity().onBackPressed());
        ViewUtil.setViewText(getTitleView(), getString(R.string.usu_del_account));

        String phone = UserModule.userManager().getUser().phone;
        ViewUtil.setViewText(getTipView(),
                getString(R.string.usu_unregister_tip_fmt, StringUtil.hidePhoneMiddleNum(phone)));

        mEtCode = getCodeEditText();
        mEtCode.addTextChangedListener(new StkTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Enables at four or more characters after trimming. For example, " 12 34" trims
                // to "12 34", which is five characters and enables the button.
                mViewDelAccount.setEnabled(s.toString().trim().length() >= 4);
            }
        });

        mTvSendCode = getSendCodeView();
        mTvSendCode.setEnabled(true);
        ViewUtil.setViewClickListener(mTvSendCode, v -> handleClickSendCode());

        mViewDelAccount = getDelAccountView();
        // Starts disabled until the code watcher sees enough input.
        mViewDelAccount.setEnabled(false);
        ViewUtil.setViewClickListener(mViewDelAccount, v -> handleClickDelAccount());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown so it never touches mTvSendCode after the view is destroyed.
        mCountDownTimer.stop();
    }

    /**
     * The fragment a DelAccountResultCallback reports back to.
     */
    public static class DelAccountTask {
        public final BaseUserDelAccountFragment fragment;

        public DelAccountTask(BaseUserDelAccountFragment fragment) {
            this.fragment = fragment;
        }
    }

}
