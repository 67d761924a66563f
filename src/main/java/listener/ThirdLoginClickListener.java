/*
 * Sends a click on a third-party login view to one of two static bridge methods of the fragment,
 * chosen by the fixed type given at construction.
 */
package listener;

import android.view.View;

import com.valtaza.usersysui.lib.base.BaseThirdLoginFragment;

/**
 * Type 0 is the WeChat login view; any other value is the phone login view.
 */
public final class ThirdLoginClickListener implements View.OnClickListener {
    public final int type;
    public final BaseThirdLoginFragment fragment;

    public ThirdLoginClickListener(BaseThirdLoginFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                BaseThirdLoginFragment.bridgeWechatLoginClick(fragment, v);
                break;
            // Every type except 0, e.g. 1 or 5, goes to phone login.
            default:
                BaseThirdLoginFragment.bridgePhoneLoginClick(fragment, v);
                break;
        }
    }
}
