/*
 * Stand-in for XPopup (com.github.li-xiaojun:XPopup), which Maven Central does not serve:
 * called when the confirm button of a confirm popup is clicked.
 */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
