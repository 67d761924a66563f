/*
 * Forwards clicks to GeneralEvtDialog's static handlers for one dialog: type 0 calls onLeftClick,
 * and any other value calls onRightClick.
 */
package stark.common.basic.base;

import android.view.View;

public final class GeneralEvtClickListener implements View.OnClickListener {
    public final int type;
    public final GeneralEvtDialog dialog;

    public GeneralEvtClickListener(GeneralEvtDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                GeneralEvtDialog.onLeftClick(dialog, v);
                break;
            default:
                GeneralEvtDialog.onRightClick(dialog, v);
                break;
        }
    }
}
