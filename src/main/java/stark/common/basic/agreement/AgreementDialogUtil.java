/*
 * Maps a style index to one of eight dialog layouts, assigns that style's highlight color unless
 * the caller set a custom one, and shows an AgreementDialog with the listener attached. The config
 * passed in is modified in place, or a fresh default config is created when it is null.
 */
package stark.common.basic.agreement;

import android.app.Activity;

import androidx.annotation.Keep;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Random;

import stark.common.basic.R;
import stark.common.basic.utils.ResUtil;

/**
 * 同意协议对话框工具类
 */
@Keep
public class AgreementDialogUtil {

    /**
     * Matches the eight cases 0 through 7 in show.
     */
    public static final int TYPE_COUNT = 8;

    public static int randomGetType() {
        // Returns 0 to 7 inclusive, each about equally likely, so the result always names a
        // handled style.
        return new Random().nextInt(TYPE_COUNT);
    }

    public static void show(@NonNull Activity context, int type, @Nullable AgreementConfig config, @NonNull AgreementListener listener) {
        // Out-of-range types match no case and fall back to layout 0 without a style color, e.g.
        // type 9 shows layout 0 with the config's current highlight color, red unless set earlier.
        int layoutId = R.layout.dialog_com_agreement0;
        if (config == null) {
            config = new AgreementConfig();
        }
        switch (type) {
            case 0: {
                layoutId = R.layout.dialog_com_agreement0;
                // A color set through highLightTextColor survives; otherwise each style supplies
                // its own.
                if (!config.isCustomHighLight) {
                    config.highLightTextColor = ResUtil.color(R.color.stk_agreement_highLight_color0);
                }
            }
            break;
            case 1: {
                layoutId = R.layout.dialog_com_agreement1;
                if (!config.isCustomHighLight) {
                    config.highLightTextColor = ResUtil.color(R.color.stk_agreement_highLight_color1);
                }
            }
            break;
            case 2: {
                layoutId = R.layout.dialog_com_agreement2;
                if (!config.isCustomHighLight) {
                    config.highLightTextColor = ResUtil.color(R.color.stk_agreement_highLight_color2);
                }
            }
            break;
            case 3: {
                layoutId = R.layout.dialog_com_agreement3;
                if (!config.isCustomHighLight) {
                    config.highLightTextColor = ResUtil.color(R.color.stk_agreement_highLight_color3);
                }
            }
            break;
            case 4: {
                layoutId = R.layout.dialog_com_agreement4;
                if (!config.isCustomHighLight) {
                    config.highLightTextColor = ResUtil.color(R.color.stk_agreement_highLight_color4);
                }
            }
            break;
            case 5: {
                layoutId = R.layout.dialog_com_agreement5;
                if (!config.isCustomHighLight) {
                    config.highLightTextColor = ResUtil.color(R.color.stk_agreement_highLight_color5);
                }
                // Style 5 always shows at full screen height, overriding the caller's
                // fullShow(false); on a reused config the flag stays true for later calls.
                config.isFullShow = true;
            }
            break;
            case 6: {
                layoutId = R.layout.dialog_com_agreement6;
                if (!config.isCustomHighLight) {
                    config.highLightTextColor = ResUtil.color(R.color.stk_agreement_highLight_color6);
                }
            }
            break;
            case 7: {
                layoutId = R.layout.dialog_com_agreement7;
                if (!config.isCustomHighLight) {
                    config.highLightTextColor = ResUtil.color(R.color.stk_agreement_highLight_color7);
                }
            }
            break;
        }

        showAgreementDialog(context, layoutId, config, listener);
    }

    public static void show(@NonNull Activity context, int type, @NonNull AgreementListener listener) {
        // Shows a style with default settings.
        show(context, type, null, listener);
    }

    private static void showAgreementDialog(@NonNull Activity context, @LayoutRes int layoutId, @NonNull
        AgreementConfig config, @NonNull AgreementListener listener) {
        AgreementDialog dialog = new AgreementDialog(context, layoutId, config);
        // The listener is set before show so it is in place when the buttons and links can first
        // be used.
        dialog.setListener(listener);
        dialog.show();
    }

}
