/*
 * Collects optional appearance settings for AgreementDialog through chained setters that each
 * return this. Numeric fields start at INIT_VALUE, and AgreementDialog applies a value only when
 * it differs from INIT_VALUE, so otherwise the layout's own styling remains.
 * AgreementDialogUtil.show may overwrite highLightTextColor and isFullShow on the instance it is
 * given before the dialog reads them.
 */
package stark.common.basic.agreement;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * 同意协议对话框和各控件配置
 */
@Keep
public class AgreementConfig {
    /**
     * 初始化值，表示未设置
     */
    public static final int INIT_VALUE = -1;

    /**
     * A null title keeps the layout's text, an empty string hides the title view, and any other
     * text replaces it.
     */
    public String title;
    @ColorInt
    public int titleColor = INIT_VALUE;
    /**
     * Sizes are passed to TextView.setTextSize(float), so they are read as scaled pixels (sp).
     */
    public int titleSize = INIT_VALUE;

    /**
     * Unlike title, both null and empty keep the layout's text; only non-empty content replaces
     * it, and the privacy and user protocol phrases are still highlighted in it.
     */
    public String content;
    @ColorInt
    public int contentColor = INIT_VALUE;
    public int contentSize = INIT_VALUE;
    /**
     * Red is only the fallback: unless isCustomHighLight is true, AgreementDialogUtil.show
     * replaces it with the chosen style's color.
     */
    @ColorInt
    public int highLightTextColor = Color.parseColor("#FF0000");
    /**
     * 是否采用自定义高亮颜色
     */
    public boolean isCustomHighLight = false;

    // 读取复选框
    public String cbReadText;
    /**
     * Applied with CompoundButton.setButtonDrawable to swap the checkbox's box image; the
     * cbReadText field above follows the title rule, where null keeps the text and empty hides the
     * checkbox, which also drops the requirement to tick it before agreeing.
     */
    @DrawableRes
    public int cbReadBtnResId = INIT_VALUE;
    @ColorInt
    public int cbReadTextColor = INIT_VALUE;
    public int cbReadTextSize = INIT_VALUE;

    // 同意按钮
    public String agreeBtnText;
    @ColorInt
    public int agreeBtnTextColor = INIT_VALUE;
    public int agreeBtnTextSize = INIT_VALUE;
    @ColorInt
    public int agreeBtnBgColor = INIT_VALUE;

    // 不同意按钮
    public String noAgreeBtnText;
    @ColorInt
    public int noAgreeBtnTextColor = INIT_VALUE;
    public int noAgreeBtnTextSize = INIT_VALUE;
    @ColorInt
    public int noAgreeBtnBgColor = INIT_VALUE;

    /**
     * 是否全屏显示
     */
    public boolean isFullShow = false;

    public AgreementConfig cbReadBtnResId(@DrawableRes int cbReadBtnResId) {
        this.cbReadBtnResId = cbReadBtnResId;
        return this;
    }

    public AgreementConfig title(@NonNull String title) {
        this.title = title;
        return this;
    }

    public AgreementConfig titleColor(@ColorInt int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public AgreementConfig titleSize(@ColorInt int titleSize) {
        this.titleSize = titleSize;
        return this;
    }

    public AgreementConfig content(@NonNull String content) {
        this.content = content;
        return this;
    }

    public AgreementConfig contentColor(@ColorInt int contentColor) {
        this.contentColor = contentColor;
        return this;
    }

    public AgreementConfig contentSize(@ColorInt int contentSize) {
        this.contentSize = contentSize;
        return this;
    }

    /**
     * Also marks the color as custom, the only setter here that makes isCustomHighLight true, so
     * the chosen style's color no longer overrides it.
     */
    public AgreementConfig highLightTextColor(@ColorInt int highLightTextColor) {
        this.highLightTextColor = highLightTextColor;
        this.isCustomHighLight = true;
        return this;
    }

    public AgreementConfig cbReadText(String cbReadText) {
        this.cbReadText = cbReadText;
        return this;
    }

    public AgreementConfig cbReadTextColor(@ColorInt int cbReadTextColor) {
        this.cbReadTextColor = cbReadTextColor;
        return this;
    }

    public AgreementConfig cbReadTextSize(int cbReadTextSize) {
        this.cbReadTextSize = cbReadTextSize;
        return this;
    }

    public AgreementConfig agreeBtnText(String agreeBtnText) {
        this.agreeBtnText = agreeBtnText;
        return this;
    }

    public AgreementConfig agreeBtnTextColor(@ColorInt int agreeBtnTextColor) {
        this.agreeBtnTextColor = agreeBtnTextColor;
        return this;
    }

    public AgreementConfig agreeBtnTextSize(int agreeBtnTextSize) {
        this.agreeBtnTextSize = agreeBtnTextSize;
        return this;
    }

    public AgreementConfig agreeBtnBgColor(@ColorInt int agreeBtnBgColor) {
        this.agreeBtnBgColor = agreeBtnBgColor;
        return this;
    }

    public AgreementConfig noAgreeBtnText(String noAgreeBtnText) {
        this.noAgreeBtnText = noAgreeBtnText;
        return this;
    }

    public AgreementConfig noAgreeBtnTextColor(@ColorInt int noAgreeBtnTextColor) {
        this.noAgreeBtnTextColor = noAgreeBtnTextColor;
        return this;
    }

    public AgreementConfig noAgreeBtnTextSize(int noAgreeBtnTextSize) {
        this.noAgreeBtnTextSize = noAgreeBtnTextSize;
        return this;
    }

    public AgreementConfig noAgreeBtnBgColor(@ColorInt int noAgreeBtnBgColor) {
        this.noAgreeBtnBgColor = noAgreeBtnBgColor;
        return this;
    }

    /**
     * Setting false does not prevent full height for style 5, which AgreementDialogUtil.show
     * forces to true.
     */
    public AgreementConfig fullShow(boolean fullShow) {
        this.isFullShow = fullShow;
        return this;
    }
}
