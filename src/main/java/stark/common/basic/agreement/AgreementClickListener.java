/*
 * Forwards a click to the dialog's disagree handler when clickType is 0 and to its agree handler
 * for any other value; AgreementDialog uses 0 for the disagree button and 1 for agree.
 */
package stark.common.basic.agreement;

import android.view.View;

public final  class AgreementClickListener implements View.OnClickListener {
  public final   int clickType;
    public final AgreementDialog dialog;

  public AgreementClickListener(AgreementDialog dialog, int clickType) {
        this.clickType = clickType;
        this.dialog = dialog;
    }

    @Override
    public final  void onClick(View view) {
        switch (clickType) {
            case 0:
                AgreementDialog.invokeNoAgreeClick(dialog, view);
                return;
            default:
                AgreementDialog.invokeAgreeClick(dialog, view);
                return;
        }
    }
}
