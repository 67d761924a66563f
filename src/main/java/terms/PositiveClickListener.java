/*
 * Pairs a TermsCallback with a TermsListener. A press of the agree button goes through
 * positiveClick to the listener's onAgree, with the dialog; the button index is ignored.
 */
package terms;

import android.content.DialogInterface;

/**
 * The agree button of the terms dialog.
 */
public class PositiveClickListener implements DialogInterface.OnClickListener {
    private final TermsCallback callback;
    private final TermsListener listener;

    public PositiveClickListener(TermsCallback callback, TermsListener listener) {
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.positiveClick(dialog, listener);
    }
}
