/*
 * Forwards a click on one of a phone-code fragment's views to one of the fragment's static bridge
 * methods, chosen by type. One listener class covers all three views, and type and fragment never
 * change after construction.
 */
package listener;

import android.view.View;

import com.valtaza.usersysui.lib.base.BasePhoneCodeFragment;

/**
 * Type 0 is the back view, 1 the get-code view; any other value is the action view.
 */
public final class PhoneCodeClickListener implements View.OnClickListener {
    public final int type;
    public final BasePhoneCodeFragment fragment;

    public PhoneCodeClickListener(BasePhoneCodeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                BasePhoneCodeFragment.bridgeBackClick(fragment, v);
                break;
            case 1:
                BasePhoneCodeFragment.bridgeGetCodeClick(fragment, v);
                break;
            // Any type other than 0 or 1, e.g. 2 or -1, triggers the action handler.
            default:
                BasePhoneCodeFragment.bridgeDoActionClick(fragment, v);
                break;
        }
    }
}
