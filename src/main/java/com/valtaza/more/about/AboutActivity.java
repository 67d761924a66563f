/*
 * Abstract about screen base. After the base title bar setup, it sets a default title only when
 * none is set. It then shows the app icon and the formatted version name in whichever views the
 * subclass returns, and a null view skips that part.
 */
package com.valtaza.more.about;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.AppUtils;

import stark.common.basic.base.BaseTitleBarActivity;

import yzmy.hhyb.aogbq.R;

public abstract class AboutActivity<DB extends ViewDataBinding> extends BaseTitleBarActivity<DB> {

    @Nullable
    public abstract ImageView getAppLogoView();

    @Nullable
    public abstract TextView getAppVerView();

    @Override
    public void initView() {
        super.initView();
        if (TextUtils.isEmpty(mTitleBar.getTitle())) {
            mTitleBar.setTitle(R.string.more_about_us);
        }
        ImageView ivAppLogo = getAppLogoView();
        if (ivAppLogo != null) {
            int resId = AppUtils.getAppIconId();
            // An id of zero or less means no icon resource, so the icon drawable is tried instead;
            // when that is also null, the view keeps its own image.
            if (resId > 0) {
                ivAppLogo.setImageResource(resId);
            } else {
                Drawable drawable = AppUtils.getAppIcon();
                if (drawable != null) {
                    ivAppLogo.setImageDrawable(drawable);
                }
            }
        }

        TextView tvAppVer = getAppVerView();
        if (tvAppVer != null) {
            tvAppVer.setText(getString(R.string.more_cur_ver_format, AppUtils.getAppVersionName()));
        }
    }
}
