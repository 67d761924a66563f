/*
 * Builds the profile tab: an account row and name, a recommendation entry reported to event stats,
 * and icons for feedback, about, privacy policy and settings. The account row and name both open
 * the user center and depend on whether the user system is supported. Icon taps go through
 * onClick, which ignores fast repeats and opens the matching screen.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import com.valtaza.more.MorePrefUtil;
import com.valtaza.more.about.DefAboutActivity;

import flc.ast.SettingActivity;
import flc.ast.databinding.FragmentMineBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatConstant;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.FastClickUtil;

import yzmy.hhyb.aogbq.R;

public class MineFragment extends BaseNoModelFragment<FragmentMineBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        // When the user system is off, the row is disabled and the name is hidden, so neither one
        // can reach the user center.
        mDataBinding.llLoginTop.setEnabled(UserSysEventProxy.getInstance().supportUserSys());
        mDataBinding.llLoginTop.setOnClickListener(this::login);
        mDataBinding.tvName.setVisibility(UserSysEventProxy.getInstance().supportUserSys() ? View.VISIBLE : View.GONE);
        mDataBinding.tvName.setOnClickListener(this::profile);
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.tvRecommend);
        mDataBinding.ivFeedback.setOnClickListener(this);
        mDataBinding.ivAbout.setOnClickListener(this);
        mDataBinding.ivPolicy.setOnClickListener(this);
        mDataBinding.ivSetting.setOnClickListener(this);
        // Feedback visibility follows the personal-recommend preference from MorePrefUtil.
        if (MorePrefUtil.showPersonalRecommend())
            mDataBinding.ivFeedback.setVisibility(View.VISIBLE);
        else
            mDataBinding.ivFeedback.setVisibility(View.GONE);
    }

    private void login(View view) {
        UserSysEventProxy.getInstance().goUserCenter(getActivity());
    }

    /**
     * Same target as login; only the tapped view differs.
     */
    private void profile(View view) {
        UserSysEventProxy.getInstance().goUserCenter(getActivity());
    }

    @Override
    public void initData() {
    }

    @Override
    public int getPageType() {
        return EventStatConstant.PAGE_TAB4;
    }

    @Override
    public void onClick(View v) {
        // Ignores taps that come too soon after the previous one.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivAbout:
                startActivity(new Intent(mContext, DefAboutActivity.class));
                break;
            case R.id.ivSetting:
                startActivity(SettingActivity.class);
                break;
            case R.id.ivPolicy:
                // The base web view activity opens the privacy page held in assets.
                BaseWebviewActivity.openAssetPrivacy(mContext);
                break;
            case R.id.ivFeedback:
                BaseWebviewActivity.openFeedback(mContext);
                break;
            default:
                // Ids not handled here go to the base class handler.
                super.onClick(v);
                break;
        }
    }
}
