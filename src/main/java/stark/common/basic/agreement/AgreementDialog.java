/*
 * Shows a non-cancelable consent dialog from a chosen layout resource, styled by an
 * AgreementConfig, and reports the user's choice to an AgreementListener. initView fills in
 * whichever of the known view ids the layout contains and skips missing ones, so one class serves
 * every layout style. Default texts that still hold unformatted templates get the app name
 * substituted, config values then override them, and the privacy and user protocol phrases become
 * clickable links. Agreeing is refused while a visible read checkbox is unchecked; disagreeing is
 * left entirely to the listener, which setListener must supply before disagree or the links have
 * any effect.
 */
package stark.common.basic.agreement;

import android.app.Activity;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;

import stark.common.basic.R;
import stark.common.basic.base.BaseDialog;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.ResUtil;
import stark.common.basic.utils.StkSpanUtil;

/**
 * 同意协议对话框
 */

@Keep
public class AgreementDialog extends BaseDialog {

    /**
     * Set only from the checkbox's change listener and starting false; onAgreeClick reads this
     * flag rather than the box itself.
     */
    private boolean isReadChecked = false;
    private Activity mActivity;
    @LayoutRes
    private int layoutId;
    private AgreementListener listener;

    private AgreementConfig mConfig;

    private CheckBox mCbRead;

    /**
     * config must be non-null because handleContent reads its highlight color without a check;
     * AgreementDialogUtil always passes one.
     */
    public AgreementDialog(@NonNull Activity context, @LayoutRes int layoutId, AgreementConfig config) {
        super(context);
        this.mActivity = context;
        this.layoutId = layoutId;
        this.mConfig = config;
    }

    /**
     * 按钮点击回调入口：不同意
     */
    public static void invokeNoAgreeClick(AgreementDialog dialog, View view) {
        // Static entry points let AgreementClickListener reach the private click handlers.
        dialog.onNoAgreeClick(view);
    }

    /**
     * 按钮点击回调入口：同意
     */
    public static void invokeAgreeClick(AgreementDialog dialog, View view) {
        dialog.onAgreeClick(view);
    }

    @Override
    public boolean cancelable() {
        // Tells BaseDialog that this dialog is not cancelable.
        return false;
    }

    @Override
    public WindowManager.LayoutParams configWindowAttribute() {
        // The layout is inflated a second time against a throwaway FrameLayout parent with
        // attachToRoot false, so its root's layout_width and margins are parsed into
        // FrameLayout.LayoutParams; the content view from getContentView has a null parent and
        // keeps none of them.
        View view = getLayoutInflater().inflate(layoutId, new FrameLayout(getContext()), false);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (layoutParams.width == FrameLayout.LayoutParams.MATCH_PARENT) {
            // match_parent becomes DensityUtil.getWith minus the left and right margins, e.g. 1080
            // minus 40 and 40 gives a 1000 px window; wrap_content is kept and a fixed width is
            // copied as is.
            lp.width = DensityUtil.getWith(getContext()) - layoutParams.leftMargin - layoutParams.rightMargin;
        } else if (layoutParams.width == FrameLayout.LayoutParams.WRAP_CONTENT) {
            lp.width = FrameLayout.LayoutParams.WRAP_CONTENT;
        } else {
            lp.width = layoutParams.width;
        }
        if (mConfig.isFullShow) {
            // Height is changed only for full-show configs; otherwise the window keeps its
            // existing height attribute.
            lp.height = DensityUtil.getHeight(getContext());
        }
        //设置窗口居中
        lp.gravity = Gravity.CENTER;
        return lp;
    }

    @Override
    public View getContentView() {
        return LayoutInflater.from(getContext()).inflate(layoutId, null);
    }

    @Override
    public void initView(View view) {
        // Each handler looks up its own view and does nothing if the layout lacks it;
        // handleReadCheckBox must run for mCbRead to be set before onAgreeClick checks it.
        handleIvApp(view);
        handleTitle(view);
        handleContent(view);
        handleReadCheckBox(view);
        handleAgreeButton(view);
        handleNoAgreeButton(view);
    }

    private void handleIvApp(View view) {
        ImageView mIv = view.findViewById(R.id.ivApp);
        if (mIv == null) {
            return;
        }
        mIv.setImageDrawable(AppUtils.getAppIcon());
    }

    private void handleTitle(View view) {
        AgreementConfig config = mConfig;
        if (config == null) {
            return;
        }

        TextView mTvTitle = view.findViewById(R.id.tvTitle);
        if (mTvTitle == null) {
            return;
        }
        // If the title still shows the raw common_welcome_use_fmt template, it is reformatted with
        // the app name; this happens before config.title, which may replace or hide it, and is
        // skipped entirely when config is null.
        String s = mTvTitle.getText().toString();
        String appName = AppUtils.getAppName();
        String defaultWelTitle = ResUtil.getStr(R.string.common_welcome_use_fmt);
        if (defaultWelTitle.equals(s)) {
            mTvTitle.setText(getContext().getString(R.string.common_welcome_use_fmt, appName));
        }

        if (config.title != null) {
            if (TextUtils.isEmpty(config.title)) {
                mTvTitle.setVisibility(View.GONE);
            } else {
                mTvTitle.setVisibility(View.VISIBLE);
                mTvTitle.setText(config.title);
                if (config.titleColor != AgreementConfig.INIT_VALUE) {
                    mTvTitle.setTextColor(config.titleColor);
                }
                if (config.titleSize != AgreementConfig.INIT_VALUE) {
                    mTvTitle.setTextSize(config.titleSize);
                }
            }
        }
    }

    private void handleContent(View view) {
        TextView mTvContent = view.findViewById(R.id.tvContent);
        if (mTvContent == null) {
            return;
        }
        AgreementConfig config = mConfig;
        // The layout's text is matched against four template resources and the matching one is
        // formatted with the app name as many times as it needs: three for content2, two for
        // content3, one for content0 and content4; unmatched text is kept.
        String s = mTvContent.getText().toString();
        String appName = AppUtils.getAppName();
        String defaultContent0 = ResUtil.getStr(R.string.common_agreement_content0);
        if (defaultContent0.equals(s)) {
            s = getContext().getResources().getString(R.string.common_agreement_content0, appName);
        } else {
            String defaultContent2 = ResUtil.getStr(R.string.common_agreement_content2);
            if (defaultContent2.equals(s)) {
                s = getContext().getResources().getString(R.string.common_agreement_content2, appName, appName, appName);
            } else {
                String defaultContent3 = ResUtil.getStr(R.string.common_agreement_content3);
                if (defaultContent3.equals(s)) {
                    s = getContext().getResources().getString(R.string.common_agreement_content3, appName, appName);
                } else {
                    String defaultContent4 = ResUtil.getStr(R.string.common_agreement_content4);
                    if (defaultContent4.equals(s)) {
                        s = getContext().getResources().getString(R.string.common_agreement_content4, appName);
                    }
                }
            }
        }

        if (config != null) {
            // Custom content replaces the filled-in template but still goes through the same link
            // highlighting below.
            if (!TextUtils.isEmpty(config.content)) {
                s = config.content;
            }
            if (config.contentColor != AgreementConfig.INIT_VALUE) {
                mTvContent.setTextColor(config.contentColor);
            }
            if (config.contentSize != AgreementConfig.INIT_VALUE) {
                mTvContent.setTextSize(config.contentSize);
            }
        }

        SpannableString spanStr = new SpannableString(s);
        // Both spans look up listener when clicked, not when built, so a listener set after
        // initView still receives the link clicks.
        StkSpanUtil.highLightText(spanStr, ResUtil.getStr(R.string.common_sy_privacy),
            config.highLightTextColor, true, new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) {
                        listener.onClickPrivacy(getContext());
                    }
                }
            });

        StkSpanUtil.highLightText(spanStr, ResUtil.getStr(R.string.common_sy_user_protocol),
            config.highLightTextColor, true, new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) {
                        listener.onClickUserProtocol(getContext());
                    }
                }
            });
        mTvContent.setText(spanStr);
        // LinkMovementMethod lets the TextView dispatch touches to the ClickableSpans; without it
        // the links would not respond.
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());// 设置对话框内容，（设置超链接代替了点击事件）
    }

    private void handleReadCheckBox(View view) {
        AgreementConfig config = mConfig;
        mCbRead = view.findViewById(R.id.cbRead);
        if (mCbRead == null) {
            return;
        }
        if (config != null) {
            // A null cbReadText keeps the layout's text; an empty one hides the checkbox and
            // returns before the change listener is attached, and onAgreeClick ignores a hidden
            // checkbox.
            if (config.cbReadText != null) {
                if (TextUtils.isEmpty(config.cbReadText)) {
                    mCbRead.setVisibility(View.GONE);
                    return;
                }
                mCbRead.setText(config.cbReadText);
            }
            // With any config present the checkbox is forced visible, even if the layout hid it.
            mCbRead.setVisibility(View.VISIBLE);

            if (config.cbReadBtnResId != AgreementConfig.INIT_VALUE) {
                mCbRead.setButtonDrawable(config.cbReadBtnResId);
            }
            if (config.cbReadTextColor != AgreementConfig.INIT_VALUE) {
                mCbRead.setTextColor(config.cbReadTextColor);
            }
            if (config.cbReadTextSize != AgreementConfig.INIT_VALUE) {
                mCbRead.setTextSize(config.cbReadTextSize);
            }
        }

        mCbRead.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                isReadChecked = isChecked;
            }
        });
    }

    private void handleAgreeButton(View view) {
        TextView mBtnAgree = view.findViewById(R.id.viewAgree);
        if (mBtnAgree == null) {
            return;
        }
        // The click listener is attached before the config check so the button works even when
        // config is null; 1 selects the agree path.
        mBtnAgree.setOnClickListener(new AgreementClickListener(this, 1));
        AgreementConfig config = mConfig;
        if (config == null) {
            return;
        }
        // Null or empty text keeps the layout's label.
        if (!TextUtils.isEmpty(config.agreeBtnText)) {
            mBtnAgree.setText(config.agreeBtnText);
        }
        if (config.agreeBtnTextColor != AgreementConfig.INIT_VALUE) {
            mBtnAgree.setTextColor(config.agreeBtnTextColor);
        }
        if (config.agreeBtnTextSize != AgreementConfig.INIT_VALUE) {
            mBtnAgree.setTextSize(config.agreeBtnTextSize);
        }
        if (config.agreeBtnBgColor != AgreementConfig.INIT_VALUE) {
            mBtnAgree.setBackgroundColor(config.agreeBtnBgColor);
        }
    }

    private void handleNoAgreeButton(View view) {
        TextView mBtnNoAgree = view.findViewById(R.id.viewNoAgree);
        if (mBtnNoAgree == null) {
            return;
        }
        // 0 selects the disagree path in AgreementClickListener.
        mBtnNoAgree.setOnClickListener(new AgreementClickListener(this, 0));
        AgreementConfig config = mConfig;
        if (config == null) {
            return;
        }
        if (!TextUtils.isEmpty(config.noAgreeBtnText)) {
            mBtnNoAgree.setText(config.noAgreeBtnText);
        }
        if (config.noAgreeBtnTextColor != AgreementConfig.INIT_VALUE) {
            mBtnNoAgree.setTextColor(config.noAgreeBtnTextColor);
        }
        if (config.noAgreeBtnTextSize != AgreementConfig.INIT_VALUE) {
            mBtnNoAgree.setTextSize(config.noAgreeBtnTextSize);
        }
        if (config.noAgreeBtnBgColor != AgreementConfig.INIT_VALUE) {
            mBtnNoAgree.setBackgroundColor(config.noAgreeBtnBgColor);
        }
    }

    private void onAgreeClick(View view) {
        // Agreement is blocked only when a checkbox exists, is visible and was not ticked; the
        // dialog then stays open and a toast asks the user to tick it.
        if (mCbRead != null && mCbRead.getVisibility() == View.VISIBLE && !isReadChecked) {
            ToastUtils.showShort(R.string.common_agreement_checked_tip);
            return;
        }
        // The dialog is dismissed before onAgree runs, and it is dismissed even when no listener
        // is set.
        dismiss();
        if (listener != null) {
            listener.onAgree(getContext());
        }
    }

    private void onNoAgreeClick(View view) {
        // The dialog is not dismissed here; the listener receives it and decides, and the default
        // listener dismisses it and exits the app.
        if (listener != null) {
            listener.onNotAgree(getContext(), this);
        }
    }

    public void setListener(AgreementListener listener) {
        // Replaces any earlier listener; AgreementDialogUtil calls this before show.
        this.listener = listener;
    }

}
