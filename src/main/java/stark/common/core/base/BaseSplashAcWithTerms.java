/*
 * Splash base that asks for terms agreement on first launch through AgreementDialogUtil and
 * records the answer for subclasses. onCreate sets isAgreeTerms from the first-launch flag and,
 * while the terms are unaccepted, calls showAgreement. isShowAgreeDlg guards that call, so the
 * dialog opens at most once per instance. The dialog's listener calls onUserTermsAgree, which sets
 * isAgreeTerms and clears the first-launch flag. It also reads a back-to-foreground intent extra
 * and sends an analytics launch event.
 */
package stark.common.core.base;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;

import terms.AgreementConfig;

import java.util.HashMap;

import stark.common.basic.agreement.AgreementDialogUtil;
import stark.common.basic.agreement.AgreementListener;
import stark.common.basic.base.BaseSplashActivity;
import stark.common.basic.utils.AppUtil;
import stark.common.core.util.UmengUtil;

public class BaseSplashAcWithTerms extends BaseSplashActivity {
    public static final String KEY_BACK_FOREGROUND = "backToForeground";
    public FrameLayout mContainerLayout;
    /**
     * 是否点击同意了协议
     */
    public boolean isAgreeTerms;
    /**
     * 是否已经执行了showAgreement方法了，目的在于多次进入不要执行两次
     */
    public boolean isShowAgreeDlg;

    /**
     * 是否为从后台切换回前台
     */
    public boolean isBackToForeground;

    public AgreementConfig getAgreementConfig() {
        AgreementConfig config = new AgreementConfig("温馨提示");
        config.backgroundColor = 0xffffffff;
        return config;
    }

    @Override
    public void initView() {
        super.initView();
        mContainerLayout = mDataBinding.flSplash;
    }

    public int getAgreeType() {
        // The dialog type runs from 0 to 7 and comes from the package name length, for example 19
        // characters gives 3.
        return AppUtils.getAppPackageName().length() % 8;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAgreeTerms = !AppUtil.isAppFirstLaunch(this);
        // The flag is false when the intent carries no such extra.
        isBackToForeground = getIntent().getBooleanExtra(KEY_BACK_FOREGROUND, false);
        if (!isAgreeTerms) {
            showAgreement();
        }
    }

    /**
     * 阅读并同意用户协议和隐私政策后调用此方法
     */
    public void onUserTermsAgree() {
        isAgreeTerms = true;
        AppUtil.setAppFirstLaunch(this, false);
    }

    public void showAgreement() {
        if (isShowAgreeDlg) return;

        isShowAgreeDlg = true;
        AgreementDialogUtil.show(this, getAgreeType(), new AgreementListener() {
            @Override
            public void onAgree(@NonNull Context context) {
                onUserTermsAgree();
            }
        });
    }

    public void umEventADLaunch(String status) {
        HashMap<String, String> params = new HashMap<>();
        params.put("state", status);
        // The status string goes out as the "state" parameter of the ID_AD_Launch event.
        UmengUtil.umEvent(this, "ID_AD_Launch", params);
    }
}
