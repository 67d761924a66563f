/*
 * Shows a blocking terms dialog whenever an activity is created while the app is still marked as
 * first launch. onCreate calls showAgreement, which returns at once unless isFirstLaunch is true.
 * Otherwise it builds a dialog whose body has two red, tappable bracketed titles for the privacy
 * policy and the user agreement, plus negative and positive buttons. The spans and buttons share
 * one TermsCallback and one TermsListener, whose onAgree routes to onUserTermsAgree; that clears
 * the first-launch flag, so later creations skip the dialog. Subclasses can override
 * getAgreementConfig, isFirstLaunch and onUserTermsAgree.
 */
package stark.common.core.base;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import terms.AgreementConfig;
import terms.NegativeClickListener;
import terms.PositiveClickListener;
import terms.PrivacyClickSpan;
import terms.TermsCallback;
import terms.TermsListener;
import terms.UserTermsClickSpan;

import java.util.Objects;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.AppUtil;

public abstract class BaseActivityWithTerms<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {
    /**
     * Called only from onCreate, so the dialog is rebuilt on each creation of the activity until
     * onUserTermsAgree clears the first-launch flag.
     */
    private void showAgreement() {
        if (!isFirstLaunch()) {
            return;
        }

        TermsCallback termsCallback = new TermsCallback();
        AgreementConfig agreementConfig = getAgreementConfig();
        TermsListener termsListener = new TermsListener() {
            @Override
            public void onAgree(DialogInterface dialog) {
                onUserTermsAgree();
            }
        };

        // getAgreementConfig can be overridden, so a subclass that returns null fails here with a
        // NullPointerException before any view is built.
        Objects.requireNonNull(agreementConfig);

        String termsTitle = agreementConfig.title;
        String termsNegStr = agreementConfig.negativeText;

        SpannableString spannableString = new SpannableString("亲爱的用户，欢迎使用本软件!!!\n为了保护您的隐私和个人信息，\n在您使用本软件前请认真阅读\n《隐私政策》和《用户协议》，\n在您同意并接受这些条款后\n方可使用本软件，谢谢。");

        ForegroundColorSpan privacyForegroundColorSpan = new ForegroundColorSpan(Color.RED);
        ForegroundColorSpan userTermForegroundColorSpan = new ForegroundColorSpan(Color.RED);

        PrivacyClickSpan privacyClickSpan = new PrivacyClickSpan(termsCallback, termsListener);
        UserTermsClickSpan userTermsClickSpan = new UserTermsClickSpan(termsCallback, termsListener);

        // Both bracketed titles are six characters long including their brackets, which is why
        // every span below ends at index + 6; if the body text or a title is edited, indexOf could
        // return -1 and the spans would land on the wrong range.
        int privacyIndex = spannableString.toString().indexOf("《隐私政策》");
        int userTermsIndex = spannableString.toString().indexOf("《用户协议》");

        spannableString.setSpan(privacyForegroundColorSpan, privacyIndex, (privacyIndex + 6), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(userTermForegroundColorSpan, userTermsIndex, (userTermsIndex + 6), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Each click span shares the same callback and listener as the buttons, so tapping a title
        // and pressing a button report to the same objects.
        spannableString.setSpan(privacyClickSpan, privacyIndex, (privacyIndex + 6), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(userTermsClickSpan, userTermsIndex, (userTermsIndex + 6), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LinearLayout ll = new LinearLayout(this);
        ll.setOrientation(LinearLayout.VERTICAL);

        TextView titleView = new TextView(this);
        titleView.setTextColor(Color.BLACK);
        titleView.setText(termsTitle);
        titleView.setTextSize(24);
        titleView.setGravity(Gravity.CENTER);
        // The top padding is converted from dp, while the body margins below are raw pixels.
        titleView.setPadding(0, SizeUtils.dp2px(27), 0, 0);
        builder.setCustomTitle(titleView);

        TextView tvShow = new TextView(this);
        tvShow.setText(spannableString);
        tvShow.setTextColor(Color.BLACK);
        tvShow.setTextSize(16);
        // LinkMovementMethod is what lets the click spans receive taps, and the transparent
        // highlight hides the tint otherwise drawn over a tapped span.
        tvShow.setMovementMethod(LinkMovementMethod.getInstance());
        tvShow.setHighlightColor(Color.TRANSPARENT);
        tvShow.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParam.setMargins(20, 50, 20, 20);
        layoutParam.gravity = Gravity.CENTER_HORIZONTAL;
        ll.addView(tvShow, layoutParam);
        builder.setView(ll);

        builder.setNegativeButton(termsNegStr, new NegativeClickListener(termsCallback, termsListener));
        builder.setPositiveButton("同意", new PositiveClickListener(termsCallback, termsListener));

        AlertDialog dialog = builder.create();
        // Back presses and outside taps cannot dismiss the dialog, so only the two buttons close
        // it.
        dialog.setCancelable(false);
        // Eight dp in pixels, for example 16 px at density 2.0; RoundRectShape takes eight values,
        // an x and a y radius for each of the four corners.
        float radius = 8 * getResources().getDisplayMetrics().density;
        float[] radii = {radius, radius, radius, radius, radius, radius, radius, radius};
        RoundRectShape roundRectShape = new RoundRectShape(radii, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        shapeDrawable.getPaint().setColor(agreementConfig.backgroundColor);
        shapeDrawable.getPaint().setAntiAlias(true);
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
        dialog.getWindow().setBackgroundDrawable(shapeDrawable);
        dialog.show();

        // The buttons are fetched after show(), because the dialog creates its button views only
        // once it is shown.
        Button btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button btnNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

        btnPositive.setTextSize(20);
        btnPositive.setTextColor(0xff777777);

        btnNegative.setTextSize(16);
        btnNegative.setTextColor(0xff777777);

        // Both buttons get the same params object with weight 10, so they split the button bar
        // equally.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) btnPositive.getLayoutParams();

        params.weight = 10;
        btnPositive.setLayoutParams(params);
        btnNegative.setLayoutParams(params);

        WindowManager.LayoutParams windowParams = dialog.getWindow().getAttributes();
        // The width is applied after show() at 80% of the screen, for example 864 px on a 1080 px
        // wide screen.
        windowParams.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        dialog.getWindow().setAttributes(windowParams);
    }

    public AgreementConfig getAgreementConfig() {
        AgreementConfig config = new AgreementConfig("温馨提示");
        config.negativeText = "退出App";
        config.backgroundColor = 0xffffffff;
        return config;
    }

    public boolean isFirstLaunch() {
        return AppUtil.isAppFirstLaunch(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the dialog opens over an activity that has finished its
        // base setup.
        showAgreement();
    }

    /**
     * 阅读并同意用户协议和隐私政策后调用此方法
     */
    public void onUserTermsAgree() {
        // Clearing the flag makes isFirstLaunch false, so showAgreement returns early on every
        // later creation.
        AppUtil.setAppFirstLaunch(this, false);
    }
}
