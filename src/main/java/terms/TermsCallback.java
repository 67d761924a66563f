/*
 * Stateless relay between the four click classes of the terms dialog and a TermsListener. Each
 * method hands its view or dialog to the matching listener method, and since it holds no state one
 * instance can serve all four.
 */
package terms;

import android.content.DialogInterface;
import android.view.View;

/**
 * Passes the terms dialog's clicks (links and buttons) on to a TermsListener.
 */
public class TermsCallback {
    public void privacyClick(View widget, TermsListener listener) {
        listener.onPrivacyClick(widget);
    }

    public void userTermsClick(View widget, TermsListener listener) {
        listener.onUserTermsClick(widget);
    }

    public void positiveClick(DialogInterface dialog, TermsListener listener) {
        listener.onAgree(dialog);
    }

    public void negativeClick(DialogInterface dialog, TermsListener listener) {
        listener.onRefuse(dialog);
    }
}
