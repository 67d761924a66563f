/*
 * Shows the voice clips of one pack, read from the asset folder "voice/<title>", with the header
 * title and icon taken from two static fields. Each row can be starred or unstarred, and the whole
 * favourites list is saved through SPUtil after each change. Rows can also be played through the
 * shared AudioPlayManager, with tmpPos tracking the row whose play flag is set. Any other row tap
 * opens a ShareDialog; once the chosen target passes its checks, a once-per-second Handler task
 * counts up to a stored delay and then plays the chosen row. onDestroy stops the count and
 * playback and detaches the completion listener.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.VoiceListAdapter;
import flc.ast.bean.CollectionBean;
import flc.ast.bean.VoiceListBean;
import flc.ast.databinding.ActivityPackageDetailBinding;
import flc.ast.dialog.ShareDialog;
import flc.ast.dialog.TipsDialog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import player.AudioPlayManager;
import share.AppInstallChecker;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.SPUtil;

import yzmy.hhyb.aogbq.R;

public class PackageDetailActivity extends BaseAc<ActivityPackageDetailBinding> {

    /**
     * These static fields must hold the pack before the screen is built: initView shows them, and
     * initData builds the asset folder path from the title.
     */
    public static String sVoicePackTitle;
    public static int sVoiceIcon;
    /**
     * Index of the row last tapped to play; it starts at 0, so the first play of another row also
     * clears row 0's flag, and the completion listener resets whichever row this holds.
     */
    private int tmpPos = 0;
    // The row whose share was chosen; the delayed play sends this one.
    private int sharePos;
    private VoiceListAdapter mVoiceListAdapter;
    private List<VoiceListBean> mVoiceListBeanList;
    private List<CollectionBean> mCollectionBeanList;
    private AudioPlayManager instance;
    /**
     * Held once from the manager; stop calls go straight to this player, while starting goes
     * through instance.play.
     */
    private MediaPlayer mAudioPlayer;

    private Handler mHandler;
    /**
     * Whole seconds counted since startTime reset it to 0.
     */
    private int delayTime;
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            //计时达到设定的延迟秒数时，开始播放
            if (delayTime == SPUtils.getInstance().getInt("delayPlayTime", -1)) {
                instance.play(mContext,mVoiceListAdapter.getItem(sharePos).getVoicePath());
                stopTime();
            } else {
                delayTime++;
                mHandler.postDelayed(this, 1000L);
            }
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_package_detail;
    }

    @Override
    public void initView() {
        mHandler = new Handler();
        mDataBinding.backButton.setOnClickListener(this);
        mVoiceListBeanList = new ArrayList<>();
        mCollectionBeanList = new ArrayList<>();
        instance = AudioPlayManager.getInstance();
        mAudioPlayer = instance.mediaPlayer;
        // The manager keeps a single completion listener, so this replaces any earlier one; it
        // clears the play flag of the row in tmpPos when a clip ends.
        instance.onPlayCompleteListener = new AudioPlayManager.OnPlayCompleteListener() {
            @Override
            public void onPlayComplete(MediaPlayer mp) {
            //设置播放完成的item状态
                mVoiceListAdapter.getItem(tmpPos).setPlay(false);
                mVoiceListAdapter.notifyItemChanged(tmpPos);
            }
        };
        mDataBinding.titleText.setText(sVoicePackTitle);
        mDataBinding.iconImage.setImageResource(sVoiceIcon);
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(mContext));
        mVoiceListAdapter = new VoiceListAdapter();
        mDataBinding.listView.setAdapter(mVoiceListAdapter);
        mVoiceListAdapter.setOnItemClickListener(this);
        // Only ivStar and ivPlay are child click ids; onItemClickCallback takes any other view as
        // a share request.
        mVoiceListAdapter.addChildClickViewIds(R.id.ivStar, R.id.ivPlay);
        mVoiceListAdapter.setOnItemChildClickListener(this);
    }

    private void showShareDialog() {
        ShareDialog shareDialog = new ShareDialog(mContext);
        shareDialog.setListener(new ShareDialog.OnShareListener() {
            @Override
            public void onShareTarget(int target) {
                // Targets 1 and 2 each have a stored flag for whether their tip was seen; any
                // other target leaves hasTips false and gets a tip dialog whose confirm does
                // nothing for it.
                boolean hasTips = false;
                if (target == 1) {
                    hasTips = SPUtils.getInstance().getBoolean("hasTipsWeiXin", false);
                } else if (target == 2) {
                    hasTips = SPUtils.getInstance().getBoolean("hasTipsQq", false);
                }
                if (hasTips) {
                    if (target == 1) {
                        // The delayed play starts only when the package named by this string is
                        // installed; otherwise the choice has no effect.
                        if (AppInstallChecker.isAppInstalled(mContext, "com.tencent.mm_\u5fae\u4fe1")) {
                            startTime();
                        }
                    } else if (target == 2) {
                        if (AppInstallChecker.isAppInstalled(mContext, "com.tencent.mobileqq_QQ")) {
                            startTime();
                        }
                    }
                } else {
                    // Without the flag the tip dialog comes first, and its confirm runs the same
                    // install check; nothing here sets the stored flag.
                    TipsDialog tipsDialog = new TipsDialog(mContext);
                    tipsDialog.setListener(new TipsDialog.OnTipsListener() {
                        @Override
                        public void onTipsConfirm() {
                            if (target == 1) {
                                if (AppInstallChecker.isAppInstalled(mContext, "com.tencent.mm_\u5fae\u4fe1")) {
                                    startTime();
                                }
                            } else if (target == 2) {
                                if (AppInstallChecker.isAppInstalled(mContext, "com.tencent.mobileqq_QQ")) {
                                    startTime();
                                }
                            }

                        }
                    });
                    tipsDialog.setCurrentType(target);
                    tipsDialog.show();
                }
            }
        });

        shareDialog.show();
    }
    //开启倒计时
    private void startTime() {
        // The count is reset before posting so each share waits the full delay; post runs the task
        // on a later loop pass, not inline.
        delayTime = 0;
        mHandler.post(mTaskUpdateTime);

    }
    //停止倒计时
    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void initData() {
        Type type = new TypeToken<List<CollectionBean>>() {}.getType();
        // Saved favourites are loaded first so rows can be marked; a null or empty result leaves
        // the list empty.
        List<CollectionBean> fromSp = SPUtil.getObject(mContext,type);
        if (fromSp != null && fromSp.size() != 0) {
            mCollectionBeanList.addAll(fromSp);
        }

        try {
            // Each file name under the pack folder becomes a row holding its full asset path, with
            // play off.
            String[] assetsList = getAssets().list("voice/" + sVoicePackTitle);
            for (String voiceName : assetsList) {
                mVoiceListBeanList.add(new VoiceListBean(voiceName, "voice/" + sVoicePackTitle + File.separator + voiceName, false));
            }
            // A row is starred when any saved entry has the same path, so the cost is rows times
            // favourites.
            for (VoiceListBean bean : mVoiceListBeanList) {
                for (CollectionBean collectionBean : mCollectionBeanList) {
                    if (collectionBean.getCollectionPath().equals(bean.getVoicePath())) {
                        bean.setSelected(true);
                    }
                }
            }
            mVoiceListAdapter.setList(mVoiceListBeanList);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        // Taps within FastClickUtil's short window are dropped; ivBack closes the screen and other
        // views go to the base class.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivStar) {//收藏
            VoiceListBean voiceListBean = mVoiceListAdapter.getItem(position);
            if (voiceListBean.isSelected()) {
                //取消收藏
                voiceListBean.setSelected(false);
                // Every saved entry with this path is removed; i-- keeps the index on the element
                // that shifted into the removed slot.
                for (int i = 0; i < mCollectionBeanList.size(); i++) {
                    if (mCollectionBeanList.get(i).getCollectionPath().equals(voiceListBean.getVoicePath())) {
                        mCollectionBeanList.remove(i);
                        i--;
                    }
                }
            } else {
                //收藏语音
                voiceListBean.setSelected(true);
                mCollectionBeanList.add(new CollectionBean(voiceListBean.getVoiceName(), voiceListBean.getVoicePath(), false));
            }
            // The whole list is written back after each toggle, so storage matches the stars
            // shown.
            SPUtil.putObject(mContext,mCollectionBeanList,new TypeToken<List<CollectionBean>>(){}.getType());
        } else if (view.getId() == R.id.ivPlay) {//播放
            VoiceListBean voiceListBean = mVoiceListAdapter.getItem(position);
            // When another row is tapped, playback is stopped and the old row is cleared before the
            // new row's state is set.
            if (mAudioPlayer.isPlaying() && tmpPos != position) {
                mAudioPlayer.stop();
                mVoiceListAdapter.getItem(tmpPos).setPlay(false);
                mVoiceListAdapter.notifyItemChanged(tmpPos);
            }
            //多个播放时
            if (tmpPos == position) {
                //同一个item
                if (voiceListBean.isPlay()) {
                    // Tapping the playing row stops it; tapping it while idle plays it again from
                    // the start.
                    voiceListBean.setPlay(false);
                    mAudioPlayer.stop();
                } else {
                    if (mAudioPlayer.isPlaying()) {
                        mAudioPlayer.stop();
                    }
                    voiceListBean.setPlay(true);
                    instance.play(mContext,voiceListBean.getVoicePath());
                }
            } else {
                //不同item就播放当前的
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.stop();
                }
                //设置原来的那个item为false
                mVoiceListAdapter.getItem(tmpPos).setPlay(false);

                //设置当前的item状态为true
                voiceListBean.setPlay(true);
                instance.play(mContext,voiceListBean.getVoicePath());
            }
            // Set after both branches so the next tap and the completion listener see this row;
            // e.g. with row 2 playing, a tap on row 5 stops and clears row 2, plays row 5, and
            // tmpPos becomes 5.
            tmpPos = position;
        } else {//分享
            // Share returns early because nothing in the row changed and it needs no redraw.
            sharePos = position;
            showShareDialog();
            return;
        }
        // Redraws the tapped row with its new star or play state.
        mVoiceListAdapter.notifyItemChanged(position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Playback and a pending delayed play stop when the screen closes, and the shared player
        // lets go of its listener.
        stopTime();
        instance.onPlayCompleteListener = null;
        if (mAudioPlayer != null){
            mAudioPlayer.stop();
        }
    }
}
