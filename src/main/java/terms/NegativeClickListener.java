/*
 * Pairs a TermsCallback with a TermsListener. A press of the refuse button goes through
 * negativeClick to the listener's onRefuse, with the dialog; the button index is ignored.
 */
package terms;

import android.content.DialogInterface;

/**
 * The refuse button of the terms dialog.
 */
public class NegativeClickListener implements DialogInterface.OnClickListener {
    private final TermsCallback callback;
    private final TermsListener listener;

    public NegativeClickListener(TermsCallback callback, TermsListener listener) {
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.negativeClick(dialog, listener);
    }
}
