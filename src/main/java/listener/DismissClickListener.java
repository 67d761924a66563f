/*
 * One listener class serves two screens. Only one of dialog and activity is set, depending on
 * which constructor was used, and onClick forwards the click to the matching static handler.
 */
package listener;

import android.view.View;

import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.base.DefExitAppDialog;

/**
 * Click that closes: the exit dialog (dismiss) or the web page screen (back).
 */
public final class DismissClickListener implements View.OnClickListener {
    private final DefExitAppDialog dialog;
    private final BaseNoModelWebViewActivity activity;

    public DismissClickListener(DefExitAppDialog dialog) {
        this.dialog = dialog;
        this.activity = null;
    }

    public DismissClickListener(BaseNoModelWebViewActivity activity) {
        this.dialog = null;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A null dialog means the activity constructor was used, so the other branch sends the
        // click to the web page screen.
        if (dialog != null) {
            DefExitAppDialog.dismissOnClick(dialog, v);
        } else {
            BaseNoModelWebViewActivity.dispatchBackClick(activity, v);
        }
    }
}
