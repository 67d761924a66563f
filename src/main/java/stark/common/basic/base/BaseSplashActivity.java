/*
 * Splash screen that shows an optional logo. Subclasses supply the logo and decide when to call
 * goToMainActivity.
 */
package stark.common.basic.base;

import stark.common.basic.R;
import stark.common.basic.databinding.ActivityBaseSplashBinding;

public class BaseSplashActivity extends BaseNoModelActivity<ActivityBaseSplashBinding> {

    public int getSplashLogoId() {
        // Returning 0 means no logo is set, and initView skips setImageResource.
        return 0; //@DrawableRes
    }

    @Override
    public int onCreate() {
        return R.layout.activity_base_splash;
    }

    @Override
    public void initView() {
        mDataBinding.imageView.setBorderRadius(20);
        int logoId = getSplashLogoId();
        if (logoId > 0) {
            mDataBinding.imageView.setImageResource(logoId);
        }
    }

    @Override
    public void initData() {
    }

    public void goToMainActivity() {
        // The base version only finishes this screen. Override it to start the next activity.
        finish();
    }


}
