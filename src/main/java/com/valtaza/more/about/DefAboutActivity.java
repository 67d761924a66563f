/*
 * Concrete about screen bound to its own layout. onCreate makes the status bar transparent, sets
 * its text color and returns the layout id. The parent initView fills the title, logo and version,
 * and this initView adds the link rows and the register-number line. The rows come from
 * getAboutItems: privacy and terms always, and the personal-info and third-party-share rows only
 * when their configured URLs are non-empty. Tapping a row opens its URL through
 * BaseWebviewActivity.open, while tapping the register text opens the configured check URL in the
 * system browser.
 */
package com.valtaza.more.about;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.valtaza.more.databinding.ActivityMoreDefAboutBinding;
import com.valtaza.more.entity.AboutItem;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.AppCommonInfoConfig;
import stark.common.basic.R;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;

public class DefAboutActivity extends AboutActivity<ActivityMoreDefAboutBinding> {


    public static void start(Context context) {
        Intent intent = IntentUtil.getIntent(context, DefAboutActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusTransparent(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return yzmy.hhyb.aogbq.R.layout.activity_more_def_about;
    }

    @Nullable
    @Override
    public ImageView getAppLogoView() {
        return mDataBinding.ivAppLogo;
    }

    @Nullable
    @Override
    public TextView getAppVerView() {
        return mDataBinding.tvAppVer;
    }

    @Override
    public void initView() {
        // This must run first, because the parent fills the title, logo and version through the
        // getters above, which read mDataBinding.
        super.initView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mDataBinding.rvContainer.setLayoutManager(layoutManager);
        DefAboutItemAdapter itemAdapter = new DefAboutItemAdapter();
        // The list holds two to four rows in the order getAboutItems builds them; for example,
        // with only the personal-info URL set there are three rows.
        itemAdapter.setNewInstance(getAboutItems());
        // The listener ignores its adapter and view arguments and reads the tapped item from
        // itemAdapter by position.
        itemAdapter.setOnItemClickListener((adapter, view, position) -> openItemUrl(itemAdapter, adapter, view, position));
        mDataBinding.rvContainer.setAdapter(itemAdapter);

        handleAppRegisterNumber();
    }

    @Override
    public void initData() {
    }

    @Override
    public @NonNull TitleBar getTitleBar() {
        return mDataBinding.titleBar;
    }

    private List<AboutItem> getAboutItems() {
        List<AboutItem> aboutItems = new ArrayList<>();
        AboutItem item;
        //Privacy
        item = new AboutItem(getString(yzmy.hhyb.aogbq.R.string.more_privacy), BaseWebviewActivity.DEF_PRIVACY);
        aboutItems.add(item);

        //Terms of Use
        item = new AboutItem(getString(yzmy.hhyb.aogbq.R.string.more_term_use), BaseWebviewActivity.DEF_TERMS);
        aboutItems.add(item);

        //personal info collection info url
        if (!TextUtils.isEmpty(AppCommonInfoConfig.sPersonalInfoUrl)) {
            item = new AboutItem(getString(yzmy.hhyb.aogbq.R.string.more_personal_info_collect_menu), AppCommonInfoConfig.sPersonalInfoUrl);
            aboutItems.add(item);
        }

        //third info share info url
        if (!TextUtils.isEmpty(AppCommonInfoConfig.sThirdInfoUrl)) {
            item = new AboutItem(getString(yzmy.hhyb.aogbq.R.string.more_third_info_share_menu), AppCommonInfoConfig.sThirdInfoUrl);
            aboutItems.add(item);
        }

        return aboutItems;
    }

    private void handleAppRegisterNumber() {
        // A null or empty register number hides the line as GONE, so it takes no space. Otherwise
        // the line is shown and the number is formatted into the common resource string.
        if (TextUtils.isEmpty(AppCommonInfoConfig.sAppRegisterNumber)) {
            mDataBinding.tvAppRegisterInfo.setVisibility(View.GONE);
        } else {
            mDataBinding.tvAppRegisterInfo.setVisibility(View.VISIBLE);
            String registerInfo = getString(R.string.common_app_register_num_fmt, AppCommonInfoConfig.sAppRegisterNumber);
            // The register info as a colored, underlined link to the register check page; the
            // span sets a link movement method when the view has none, so the link gets taps.
            SpanUtils.with(mDataBinding.tvAppRegisterInfo)
                    .append(registerInfo)
                    .setClickSpan(Color.parseColor("#163364"), true, this::openRegisterCheckUrl)
                    .create();
        }
    }

    private void openRegisterCheckUrl(View v) {
        // Unlike the list rows, which use the in-app web view, this opens the system browser.
        BaseWebviewActivity.openWithSysBrowser(DefAboutActivity.this, AppCommonInfoConfig.sAppRegisterCheckUrl);
    }

    private void openItemUrl(DefAboutItemAdapter itemAdapter, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position comes from a click on this same adapter, so getItem returns the tapped row.
        AboutItem aboutItem = itemAdapter.getItem(position);
        BaseWebviewActivity.open(DefAboutActivity.this, aboutItem.getUrl());
    }
}
