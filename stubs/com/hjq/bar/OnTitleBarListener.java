/*
 * Stand-in for TitleBar (com.github.getActivity:TitleBar), which Maven Central does not serve:
 * the click listener of the bar's left, title and right views.
 */
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {
    void onLeftClick(View view);

    void onTitleClick(View view);

    void onRightClick(View view);
}
