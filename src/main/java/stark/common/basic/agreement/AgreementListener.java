/*
 * Receives the dialog's outcomes: subclasses must implement onAgree, while the defaults hand link
 * clicks to BaseWebviewActivity.openAssetPrivacy and openAssetTerms and, on disagreement, dismiss
 * the dialog and exit the app.
 */
package stark.common.basic.agreement;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;

import stark.common.basic.base.BaseWebviewActivity;

/**
 * 同意协议事件监听:同意、不同意、点击了隐私和用户协议文档
 */
@Keep
public abstract class AgreementListener {
    /**
     * 同意
     */
    public abstract void onAgree(@NonNull Context context);

    /**
     * 点击了隐私协议文档
     */
    public void onClickPrivacy(@NonNull Context context) {
        BaseWebviewActivity.openAssetPrivacy(context);
    }

    /**
     * 点击了用户协议文档
     */
    public void onClickUserProtocol(@NonNull Context context) {
        BaseWebviewActivity.openAssetTerms(context);
    }

    /**
     * 不同意
     */
    public void onNotAgree(@NonNull Context context, @NonNull Dialog dialog) {
        // An override that keeps the dialog open must not call super.
        dialog.dismiss();
        AppUtils.exitApp();
    }

}
