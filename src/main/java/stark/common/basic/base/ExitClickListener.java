/*
 * Routes view clicks by an integer type to one of two static handlers: 0 goes to
 * DefExitAppDialog's exit handler, and any other value goes to the splash activity's mask-click
 * handler. The two shared instances cover both cases, so callers need not allocate new listeners.
 */
package stark.common.basic.base;

import android.view.View;

import stark.common.core.splash.ADBaseSplashActivity;

public final class ExitClickListener implements View.OnClickListener {

    public final static ExitClickListener exitAppListener = new ExitClickListener(0);
    /**
     * Type 1 has no case of its own and reaches the splash handler through the default branch.
     */
    public final static ExitClickListener splashListener = new ExitClickListener(1);

    public final int type;

    public ExitClickListener(int type) {
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                DefExitAppDialog.exitAppOnClick(v);
                break;
            default:
                ADBaseSplashActivity.onMaskClick(v);
                break;
        }
    }
}
