/*
 * Makes the span's text tappable and routes a tap through TermsCallback.privacyClick to the
 * listener's onPrivacyClick. It passes the tapped view, whose context the default reaction uses to
 * open the page.
 */
package terms;

import android.view.View;

import androidx.annotation.NonNull;

import android.text.style.ClickableSpan;

/**
 * The privacy policy link of the terms dialog.
 */
public class PrivacyClickSpan extends ClickableSpan {
    private final TermsCallback callback;
    private final TermsListener listener;

    public PrivacyClickSpan(TermsCallback callback, TermsListener listener) {
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        callback.privacyClick(widget, listener);
    }
}
