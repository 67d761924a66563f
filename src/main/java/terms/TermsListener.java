/*
 * Default reactions, reached through TermsCallback. An implementer overrides only those it needs,
 * and an empty onAgree means agreeing just lets the dialog's own button handling go on.
 */
package terms;

import android.content.DialogInterface;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;

import stark.common.basic.base.BaseWebviewActivity;

/**
 * Reactions to the terms dialog. By default the links open the bundled privacy and terms pages,
 * agreeing does nothing more, and refusing closes the dialog and exits the app.
 */
public interface TermsListener {
    default void onPrivacyClick(View widget) {
        // The tapped view supplies the context the page is opened from.
        BaseWebviewActivity.openAssetPrivacy(widget.getContext());
    }

    default void onUserTermsClick(View widget) {
        BaseWebviewActivity.openAssetTerms(widget.getContext());
    }

    default void onAgree(DialogInterface dialog) {
    }

    default void onRefuse(DialogInterface dialog) {
        // The dialog is dismissed before AppUtils.exitApp ends the app.
        dialog.dismiss();
        AppUtils.exitApp();
    }
}
