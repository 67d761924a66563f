/*
 * Settings screen with a personal-recommendation toggle, a back button and a terms entry. isOpened
 * caches the state read from MoreUiUtil in initView. Each toggle click flips it, saves it back and
 * mirrors it into the switch's selected state.
 */
package flc.ast;

import android.view.View;

import com.valtaza.more.MoreUiUtil;

import flc.ast.databinding.ActivitySettingBinding;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.FastClickUtil;

import yzmy.hhyb.aogbq.R;

public class SettingActivity extends BaseAc<ActivitySettingBinding> {
    private boolean isOpened;

    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        isOpened = MoreUiUtil.isPersonalRecommendOpened();
        mDataBinding.switchButton.setOnClickListener(this);
        mDataBinding.switchButton.setSelected(isOpened);
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.useDealLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        // Clicks for which isFastClick reports true are dropped before any branch runs, so such a
        // repeat cannot flip the toggle a second time.
        if (FastClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ivSwitch:
                isOpened = !isOpened;
                MoreUiUtil.setPersonalRecommendOpened(isOpened);
                mDataBinding.switchButton.setSelected(isOpened);
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.rlUseDeal:
                BaseWebviewActivity.openAssetTerms(mContext);
                break;
            default:
                // Ids not handled above are passed to the base class handler.
                super.onClick(view);
                break;
        }
    }
}
