/*
 * Stand-in for XPopup (com.github.li-xiaojun:XPopup), which Maven Central does not serve:
 * called when the cancel button of a confirm popup is clicked.
 */
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
