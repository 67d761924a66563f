/*
 * Activity with a fixed layout holding a title bar above a fragment container. It fills the
 * container with the fragment from getFragment and leaves title bar setup to onConfigTitleBar.
 */
package stark.common.basic.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.hjq.bar.TitleBar;

import com.blankj.utilcode.util.FragmentUtils;

import stark.common.basic.R;
import stark.common.basic.databinding.ActivityCommonBaseTbarFragmentBinding;

public abstract class BaseTitleBarFragmentActivity
    extends BaseTitleBarActivity<ActivityCommonBaseTbarFragmentBinding>
{

    @NonNull
    @Override
    public TitleBar getTitleBar()
    {
        // onConfigTitleBar runs on every call. The inherited initView makes that call once, before
        // the listener is registered.
        onConfigTitleBar(mDataBinding.titleBar);
        return mDataBinding.titleBar;
    }

    @NonNull
    public abstract Fragment getFragment();

    public void onConfigTitleBar(TitleBar titleBar) {
    }

    @Override
    public int onCreate()
    {
        return R.layout.activity_common_base_tbar_fragment;
    }

    @Override
    public void initView()
    {
        super.initView();
        // super.initView runs first so the title bar is configured and wired before the subclass's
        // fragment is added to fragment_container.
        FragmentUtils.add(getSupportFragmentManager(), getFragment(), R.id.fragment_container);
    }

    @Override
    public void initData()
    {
    }
}
