/*
 * Shows a settings screen as a vertical list of rows: privacy policy, terms, feedback, praise,
 * friend share, about, and an optional personal-recommendation switch. Callers launch it through
 * the static start methods, which put an optional CommonMoreConfig into the intent. initView reads
 * that config back, or builds a default one, and stores it in mConfig. getMoreItems then turns
 * mConfig into the row list that the base class binds to the RecyclerView, so mConfig must be set
 * before the rows are built. The config controls whether left and right icons appear, which right
 * icon is used and which privacy and terms URLs open.
 */
package com.valtaza.more;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.OnTitleBarListener;
import com.valtaza.more.about.DefAboutActivity;
import com.valtaza.more.databinding.ActivityMoreCommonMoreInfoBinding;
import com.valtaza.more.entity.ActivityMoreItem;
import com.valtaza.more.entity.FriendShareMoreItem;
import com.valtaza.more.entity.MoreItem;
import com.valtaza.more.entity.PersonalRecommendSwitchItem;
import com.valtaza.more.entity.PraiseMoreItem;
import com.valtaza.more.entity.UrlMoreItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

import yzmy.hhyb.aogbq.R;

public class CommonMoreInfoActivity extends MoreInfoActivity<ActivityMoreCommonMoreInfoBinding> {

    /**
     * Null until initView runs; showImg, showRightImg, getRightImgId and getMoreItems all
     * dereference it, so none of them may be called earlier.
     */
    public CommonMoreConfig mConfig;

    /**
     * Intent extra key shared by every start overload and by initView.
     */
    public static final String KEY_CONFIG = "config";

    /**
     * Launches without a config, so initView falls back to its default settings.
     */
    public static void start(Context context) {
        start(context, null);
    }

    /**
     * A null config is not put into the intent, which leaves the extra absent and gives the same
     * defaults as the one-argument overload.
     */
    public static void start(Context context, CommonMoreConfig config) {
        Intent intent = new Intent(context, CommonMoreInfoActivity.class);
        if (config != null) {
            intent.putExtra(KEY_CONFIG, config);
        }
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //When start activity by non-activity context.
        }
        context.startActivity(intent);
    }

    /**
     * Same as the two-argument overload but targets the given subclass, which reads the config
     * through the inherited initView and KEY_CONFIG.
     */
    public static void start(Context context, Class<? extends CommonMoreInfoActivity> clz, CommonMoreConfig config) {
        Intent intent = new Intent(context, clz);
        if (config != null) {
            intent.putExtra(KEY_CONFIG, config);
        }
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //When start activity by non-activity context.
        }
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        // Adjusts the status bar before the layout resource id is handed back to the caller.
        StatusBarUtils.setStatusTransparent(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);

        return R.layout.activity_more_common_more_info;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            // Rows that arrive without layout params get full width and content height instead of
            // the manager's default params.
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        return manager;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            mConfig = (CommonMoreConfig) intent.getSerializableExtra(KEY_CONFIG);
        }

        // Default: left and right icons both shown, the forward-arrow drawable on the right, and
        // BaseWebviewActivity's default privacy and terms URLs.
        if (mConfig == null) {
            mConfig = new CommonMoreConfig(true, true,
                    R.drawable.ic_more_baseline_arrow_forward_ios_24, BaseWebviewActivity.DEF_PRIVACY, BaseWebviewActivity.DEF_TERMS);
        }

        mDataBinding.tbTitle.setTitle(R.string.more_setting);
        // Only the left button acts, backing out of the screen; title and right clicks are
        // ignored.
        mDataBinding.tbTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                CommonMoreInfoActivity.this.onBackPressed();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });

        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
    }

    @Override
    public void initData() {

    }

    @Override
    public RecyclerView getRvView() {
        return mDataBinding.rvItems;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_more_common_more_info;
    }

    public boolean showImg() {
        return mConfig.showImg;
    }

    public boolean showRightImg() {
        return mConfig.showRightImg;
    }

    @DrawableRes
    public int getRightImgId() {
        return mConfig.rightImgId;
    }

    @Override
    public List<MoreItem> getMoreItems() {
        // 隐私政策、服务条款、意见反馈、好评鼓励、朋友分享、关于我们
        ArrayList<MoreItem> items = new ArrayList<>();
        // -1 marks a hidden icon, because MoreItemAdapter hides any image whose id is zero or
        // below. With showRightImg false every row gets -1 and no arrow; with showImg false the
        // left icons are -1 likewise.
        int rightImgId = -1;
        if (showRightImg()) {
            rightImgId = getRightImgId();
        }
        // The privacy and terms rows take their URLs from mConfig and reuse the row name as the
        // page title.
        UrlMoreItem privacyItem = new UrlMoreItem(
                getString(R.string.more_privacy),
                showImg() ? R.drawable.ic_more_privacy : -1,
                rightImgId, mConfig.privacyUrl,
                getString(R.string.more_privacy)
        );
        items.add(privacyItem);
        UrlMoreItem termItem = new UrlMoreItem(
                getString(R.string.more_term_use),
                showImg() ? R.drawable.ic_more_agreement : -1,
                rightImgId, mConfig.termUrl,
                getString(R.string.more_term_use)
        );
        items.add(termItem);
        // The feedback URL comes from BaseWebviewActivity.getFeedbackUrl, not from the config, so
        // CommonMoreConfig cannot change it.
        UrlMoreItem feedbackItem = new UrlMoreItem(
                getString(R.string.more_feedback),
                showImg() ? R.drawable.ic_more_feedback : -1,
                rightImgId, BaseWebviewActivity.getFeedbackUrl(this),
                getString(R.string.more_feedback)
        );
        items.add(feedbackItem);
        items.add(
                new PraiseMoreItem(
                        getString(R.string.more_praise_encouragement),
                        showImg() ? R.drawable.ic_more_high_praise : -1,
                        rightImgId
                )
        );
        items.add(
                new FriendShareMoreItem(
                        getString(R.string.more_friend_share),
                        showImg() ? R.drawable.ic_more_share : -1,
                        rightImgId
                )
        );
        items.add(
                new ActivityMoreItem(
                        getString(R.string.more_about_us),
                        showImg() ? R.drawable.ic_more_about : -1,
                        rightImgId,
                        DefAboutActivity.class
                )
        );
        // Added last and only when showPersonalRecommend is true, its default, giving seven rows
        // instead of six; its right image is the fixed switch drawable whatever showRightImg says.
        if (MorePrefUtil.showPersonalRecommend()) {
            items.add(
                    new PersonalRecommendSwitchItem(
                            getString(R.string.more_personal_recommend),
                            showImg() ? R.drawable.ic_more_personal_recommend : -1,
                            R.drawable.ic_more_pr_switch,
                            MorePrefUtil.KEY_PERSONAL_RECOMMEND_OPENED
                    )
            );
        }
        return items;
    }

    /**
     * Serializable so start can pass it as an intent extra; rightImgId is used only when
     * showRightImg is true.
     */
    public static class CommonMoreConfig implements Serializable {

        public boolean showImg;
        public boolean showRightImg;

        @DrawableRes
        public int rightImgId;

        public String privacyUrl;
        public String termUrl;

        public CommonMoreConfig(boolean showImg, boolean showRightImg,
                                @DrawableRes int rightImgId, String privacyUrl, String termUrl) {
            this.showImg = showImg;
            this.showRightImg = showRightImg;
            this.rightImgId = rightImgId;
            this.privacyUrl = privacyUrl;
            this.termUrl = termUrl;
        }
    }
}
