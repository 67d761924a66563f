/*
 * Makes the span's text tappable and routes a tap through TermsCallback.userTermsClick to the
 * listener's onUserTermsClick. It passes the tapped view, whose context the default reaction uses
 * to open the terms page.
 */
package terms;

import android.view.View;

import androidx.annotation.NonNull;

import android.text.style.ClickableSpan;

/**
 * The user agreement link of the terms dialog.
 */
public class UserTermsClickSpan extends ClickableSpan {
    private final TermsCallback callback;
    private final TermsListener listener;

    public UserTermsClickSpan(TermsCallback callback, TermsListener listener) {
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        callback.userTermsClick(widget, listener);
    }
}
