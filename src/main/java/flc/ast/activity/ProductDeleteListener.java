package flc.ast.activity;

import flc.ast.dialog.DeleteDialog;

public class ProductDeleteListener implements DeleteDialog.OnDeleteListener {
    public final MyProductActivity.DeleteHandler callback;

    public ProductDeleteListener(MyProductActivity.DeleteHandler handler) {
        this.callback = handler;
    }
}
