/*
 * Holds the MyProductActivity.ProductEditListener given at construction, for use as a DeleteDialog
 * delete listener.
 */
package flc.ast.activity;

import flc.ast.dialog.DeleteDialog;

public class ProductDeleteListener implements DeleteDialog.OnDeleteListener {
    public final MyProductActivity.ProductEditListener callback;

    public ProductDeleteListener(MyProductActivity.ProductEditListener handler) {
        this.callback = handler;
    }
}
