/*
 * Builds XPopup confirm dialogs. The short forms fill in defaults and pass everything to the full
 * form, which sets outside-touch dismissal, builds the dialog and shows it at once.
 */
package stark.common.basic.utils;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Confirm dialogs. Each form shows its dialog and returns it (show() on it again does nothing).
 */
public class DialogUtil {

    public static BasePopupView asConfirm(Context context, String title, String content, OnConfirmListener confirmListener) {
        // Two-button form: null button texts, no cancel listener, the cancel button shown, and
        // dismissal on an outside touch.
        return asConfirm(context, title, content, null, null, confirmListener, null, false, 0, true);
    }

    /**
     * A one-button dialog whose button reads okText.
     */
    public static BasePopupView asConfirm(Context context, String title, String content, String okText, OnConfirmListener confirmListener) {
        // isHideCancel is true here, which makes the dialog one-button. An outside touch still
        // dismisses it.
        return asConfirm(context, title, content, null, okText, confirmListener, null, true, 0, true);
    }

    /**
     * @param bindLayoutId a custom layout for the dialog; 0, the only value in use, is the default one
     */
    public static BasePopupView asConfirm(Context context, String title, String content, String cancelText, String confirmText,
            OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean isHideCancel, int bindLayoutId,
            boolean dismissOnTouchOutside) {
        // dismissOnTouchOutside goes on the builder before asConfirm, so the built dialog carries
        // it. show() returns the popup view that callers can keep in order to dismiss it later.
        return new XPopup.Builder(context)
                .dismissOnTouchOutside(dismissOnTouchOutside)
                .asConfirm(title, content, cancelText, confirmText, confirmListener, cancelListener, isHideCancel)
                .show();
    }
}
