/*
 * Hosts the bottom-tab screen. The base class receives a container id and four fragment/view-id
 * pairs, and each tab click clears all four icon selections before marking the clicked one. During
 * setup it also stores a default delayPlayTime and starts RecordService when the
 * hasSuspensionOpenOrClose flag is set.
 */
package flc.ast;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MineFragment;
import flc.ast.fragment.PackageFragment;
import flc.ast.fragment.VoiceFragment;
import flc.ast.service.RecordService;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseTabFragmentHomeActivity;
import stark.common.basic.event.EventStatConstant;
import stark.common.basic.event.EventStatProxy;

import yzmy.hhyb.aogbq.R;

public class HomeActivity extends BaseTabFragmentHomeActivity<ActivityHomeBinding> {
    @Override
    public int onCreate() {
        // The launch is recorded before the layout id is handed back to the base class.
        EventStatProxy.getInstance().statLaunch(this);
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        super.initView();
        // getInt falls back to -1 when the key is absent, so a missing or negative value is
        // replaced by 3, while a stored value of 0 or more is kept.
        if (SPUtils.getInstance().getInt("delayPlayTime", -1) < 0) {
            SPUtils.getInstance().put("delayPlayTime", 3);
        }
        if (SPUtils.getInstance().getBoolean("hasSuspensionOpenOrClose", false)) RecordService.start(mContext);
    }

    private void clearFragment() {
        mDataBinding.homeIcon.setSelected(false);
        mDataBinding.voiceIcon.setSelected(false);
        mDataBinding.packageIcon.setSelected(false);
        mDataBinding.mineIcon.setSelected(false);
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.flFragment;
    }

    @NonNull
    @Override
    public List<FragmentViewBinder> getFragmentViewBinders() {
        // Each view id listed here must also have a case in onFragmentViewClick. Otherwise a click
        // on that view leaves all four icons deselected.
        List<FragmentViewBinder> list = new ArrayList<>();
        list.add(new FragmentViewBinder(HomeFragment.class, R.id.ivHome));
        list.add(new FragmentViewBinder(VoiceFragment.class, R.id.ivVoice));
        list.add(new FragmentViewBinder(PackageFragment.class, R.id.ivPackage));
        list.add(new FragmentViewBinder(MineFragment.class, R.id.ivMine));
        return list;
    }

    @Override
    public void onFragmentViewClick(View view) {
        // Clearing first guarantees that at most one icon stays selected after any click.
        clearFragment();
        switch (view.getId()) {
            case R.id.ivHome:
                mDataBinding.homeIcon.setSelected(true);
                break;
            case R.id.ivMine:
                mDataBinding.mineIcon.setSelected(true);
                break;
            case R.id.ivPackage:
                mDataBinding.packageIcon.setSelected(true);
                break;
            case R.id.ivVoice:
                mDataBinding.voiceIcon.setSelected(true);
                break;
        }
    }

    @Override
    public int getPageType() {
        return EventStatConstant.PAGE_TAB_HOME;
    }
}
