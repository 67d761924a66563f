/*
 * Stand-in for the Tencent GDT (YLH) ad SDK's app-dialog listener, which Maven Central does not serve.
 */
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int buttonId);
}
