/*
 * Shows a tab of eleven voice packs plus a two-column preview grid built from the assets of the
 * last pack. initData must build the pack list before listing assets, because the listing reads
 * entry 10. Tapping a pack icon or the count label opens the detail screen. A cell's play button
 * toggles playback through the shared AudioPlayManager, and tmpPos tracks the cell whose flag the
 * completion listener clears. Any other tap inside a cell starts a share flow; after its app
 * checks, a handler countdown later plays the chosen cell.
 */
package flc.ast.fragment;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.MyCollectActivity;
import flc.ast.activity.PackageDetailActivity;
import flc.ast.adapter.VoiceGameAdapter;
import flc.ast.bean.VoiceListBean;
import flc.ast.databinding.FragmentPackageBinding;
import flc.ast.dialog.ShareDialog;
import flc.ast.dialog.TipsDialog;

import model.VoicePack;

import player.AudioPlayManager;

import share.AppInstallChecker;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatConstant;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;

import yzmy.hhyb.aogbq.R;

public class PackageFragment extends BaseNoModelFragment<FragmentPackageBinding> {
    /**
     * Same object as the manager's mediaPlayer, read once in initView. Here it is used only to
     * check, stop and end playback, while starting playback goes through the manager's play().
     */
    private MediaPlayer mAudioPlayer;
    private Handler mHandler;
    /**
     * Eleven packs in the order getVoiceData adds them. Positions 0 to 9 match ivVoice1 to
     * ivVoice10, and position 10 matches tvCount.
     */
    private List<VoicePack> mVoiceBeans = new ArrayList<>();
    /**
     * Every asset found under the last pack's folder; only its size reaches the screen.
     */
    private List<VoiceListBean> mVoiceOtherGameList = new ArrayList<>();
    /**
     * At most the first two entries of mVoiceOtherGameList; this is the adapter's data.
     */
    private List<VoiceListBean> mVoiceGameList = new ArrayList<>();
    private AudioPlayManager instance;
    /**
     * Position of the last tapped play button, starting at 0; the completion listener clears this
     * cell's flag.
     */
    private int tmpPos = 0;
    // The cell whose share was chosen; the delayed play sends this one.
    private int sharePos;
    private VoiceGameAdapter mVoiceGameAdapter;
    /**
     * Seconds counted by mTaskUpdateTime since startTime reset it to 0.
     */
    private int delayTime;

    // Counts seconds up to the saved delay, then plays the selected voice.
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            // Example: a saved delay of 3. startTime posts the first run at once with 0, and later
            // runs see 1, 2 and then 3, one second apart, so the voice plays about three seconds
            // after the share. The cell is read from sharePos at that moment.
            if (delayTime == SPUtils.getInstance().getInt("delayPlayTime", -1)) {
                instance.play(mContext, mVoiceGameAdapter.getItem(sharePos).getVoicePath());
                stopTime();
                return;
            }
            delayTime++;
            mHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Hands the pack's icon and title over through static fields, which have to be set before the
     * activity starts.
     */
    private void enterPackageDetail(int pos) {
        PackageDetailActivity.sVoiceIcon = mVoiceBeans.get(pos).icon;
        PackageDetailActivity.sVoicePackTitle = mVoiceBeans.get(pos).title;
        startActivity(PackageDetailActivity.class);
    }

    private void getOtherGameData() {
        try {
            // Needs mVoiceBeans to hold at least 11 packs, so getVoiceData has to run first. Each
            // entry name becomes an asset path of the form voice/title/name.
            String[] otherGameVoices = getActivity().getAssets().list("voice/" + mVoiceBeans.get(10).title);
            for (String path : otherGameVoices) {
                mVoiceOtherGameList.add(new VoiceListBean(path, "voice/" + mVoiceBeans.get(10).title + File.separator + path, false));
            }
            // The label counts every file found, not only the ones shown in the grid.
            mDataBinding.tvCount.setText(getString(R.string.gong_text) + mVoiceOtherGameList.size() + getString(R.string.tiao_text));
            int i = 0;
            // The loop visits every entry but adds only while i is below 2. With five files the
            // label shows five and the grid holds two; with one file or none, the grid holds that
            // many.
            for (VoiceListBean bean : mVoiceOtherGameList) {
                if (i < 2) {
                    mVoiceGameList.add(bean);
                    i++;
                }
            }
            mVoiceGameAdapter.setList(mVoiceGameList);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.rlEv5Container);
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.rlEv1Container);
        // Built without a Looper argument, so its runnables run on the thread that calls initView.
        mHandler = new Handler();
        delayTime = 0;
        // Two columns, so the two preview cells sit side by side in one row.
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mVoiceGameAdapter = new VoiceGameAdapter();
        instance = AudioPlayManager.getInstance();
        mAudioPlayer = instance.mediaPlayer;
        // Set on the shared singleton, so it stays attached until onDestroyView clears it.
        instance.onPlayCompleteListener = new AudioPlayManager.OnPlayCompleteListener() {
            @Override
            public void onPlayComplete(MediaPlayer mp) {
                mVoiceGameAdapter.getItem(tmpPos).setPlay(false);
                mVoiceGameAdapter.notifyItemChanged(tmpPos);
            }
        };

        mDataBinding.rvList.setAdapter(mVoiceGameAdapter);
        // Only ivPlay is registered as a child click; this is the id onItemClickCallback checks to
        // choose play over share.
        mVoiceGameAdapter.addChildClickViewIds(R.id.ivPlay);
        mVoiceGameAdapter.setOnItemClickListener(this);
        mVoiceGameAdapter.setOnItemChildClickListener(this);

        mDataBinding.ivMyCollect.setOnClickListener(this);
        mDataBinding.ivVoice1.setOnClickListener(this);
        mDataBinding.ivVoice2.setOnClickListener(this);
        mDataBinding.ivVoice3.setOnClickListener(this);
        mDataBinding.ivVoice4.setOnClickListener(this);
        mDataBinding.ivVoice5.setOnClickListener(this);
        mDataBinding.ivVoice6.setOnClickListener(this);
        mDataBinding.ivVoice7.setOnClickListener(this);
        mDataBinding.ivVoice8.setOnClickListener(this);
        mDataBinding.ivVoice9.setOnClickListener(this);
        mDataBinding.ivVoice10.setOnClickListener(this);
        mDataBinding.tvCount.setOnClickListener(this);
    }

    private void getVoiceData() {
        // The string array must hold at least 11 names, or indexing past its end throws.
        String[] mTitleNameList = getResources().getStringArray(R.array.voiceListName);
        mVoiceBeans.add(new VoicePack(R.drawable.aapdd, mTitleNameList[0]));
        mVoiceBeans.add(new VoicePack(R.drawable.aadme, mTitleNameList[1]));
        mVoiceBeans.add(new VoicePack(R.drawable.aadsm, mTitleNameList[2]));
        mVoiceBeans.add(new VoicePack(R.drawable.aalyl, mTitleNameList[3]));
        mVoiceBeans.add(new VoicePack(R.drawable.aaqiezi, mTitleNameList[4]));
        mVoiceBeans.add(new VoicePack(R.drawable.aajojo, mTitleNameList[5]));
        mVoiceBeans.add(new VoicePack(R.drawable.aats, mTitleNameList[6]));

        mVoiceBeans.add(new VoicePack(R.drawable.aaxs, mTitleNameList[7]));
        mVoiceBeans.add(new VoicePack(R.drawable.aaxmbb, mTitleNameList[8]));
        mVoiceBeans.add(new VoicePack(R.drawable.aazgl, mTitleNameList[9]));
        // Index 10 is the pack whose assets getOtherGameData lists and whose detail tvCount opens.
        mVoiceBeans.add(new VoicePack(R.drawable.aaqtyx, mTitleNameList[10]));
    }


    private void showShareDialog() {
        ShareDialog shareDialog = new ShareDialog(mContext);
        shareDialog.setListener(new ShareDialog.OnShareListener() {
            @Override
            public void onShareTarget(int type) {
                // Only types 1 and 2 have a saved flag. Any other type shows the tips dialog,
                // whose confirm then does nothing.
                boolean hasTips = false;
                if (type == 1) {
                    hasTips = SPUtils.getInstance().getBoolean("hasTipsWeiXin", false);
                } else if (type == 2) {
                    hasTips = SPUtils.getInstance().getBoolean("hasTipsQq", false);
                }
                // Once the flag for this type is set, the tips dialog is skipped and the install
                // check runs at once.
                if (hasTips) {
                    if (type == 1) {
                        if (AppInstallChecker.isAppInstalled(mContext, "com.tencent.mm_微信")) {
                            // The countdown starts only if the given package is installed;
                            // otherwise the checker tells the user.
                            startTime();
                        }
                    } else if (type == 2) {
                        if (AppInstallChecker.isAppInstalled(mContext, "com.tencent.mobileqq_QQ")) {
                            startTime();
                        }
                    }
                    return;
                }
                TipsDialog tipsDialog = new TipsDialog(mContext);
                tipsDialog.setListener(new TipsDialog.OnTipsListener() {
                    @Override
                    public void onTipsConfirm() {
                        if (type == 1) {
                            if (AppInstallChecker.isAppInstalled(mContext, "com.tencent.mm_微信")) {
                                startTime();
                            }
                        } else if (type == 2) {
                            if (AppInstallChecker.isAppInstalled(mContext, "com.tencent.mobileqq_QQ")) {
                                startTime();
                            }
                        }
                    }
                });
                tipsDialog.setCurrentType(type);
                tipsDialog.show();
            }
        });
        shareDialog.show();
    }


    private void startTime() {
        // Resetting to 0 makes each share run a full countdown. The first run is posted with no
        // delay.
        delayTime = 0;
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removes any pending run, so the countdown ends without playing.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int getPageType() {
        return EventStatConstant.PAGE_TAB3;
    }

    @Override
    public void initData() {
        getVoiceData();
        getOtherGameData();
    }

    @Override
    public void onClick(View view) {
        // Rapid repeat clicks are dropped before any handling.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivMyCollect:
                startActivity(MyCollectActivity.class);
                break;
            default:
                // Every view other than ivMyCollect is passed to the base class.
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        // The default case returns, so ids outside this switch open nothing.
        int pos = 0;
        switch (v.getId()) {
            case R.id.tvCount:
                // tvCount opens pack 10, the one whose preview the grid shows.
                pos = 10;
                break;
            case R.id.ivVoice1:
                pos = 0;
                break;
            case R.id.ivVoice2:
                pos = 1;
                break;
            case R.id.ivVoice3:
                pos = 2;
                break;
            case R.id.ivVoice4:
                pos = 3;
                break;
            case R.id.ivVoice5:
                pos = 4;
                break;
            case R.id.ivVoice6:
                pos = 5;
                break;
            case R.id.ivVoice7:
                pos = 6;
                break;
            case R.id.ivVoice8:
                pos = 7;
                break;
            case R.id.ivVoice9:
                pos = 8;
                break;
            case R.id.ivVoice10:
                pos = 9;
                break;
            default:
                return;
        }
        enterPackageDetail(pos);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_package;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending delayed play so it cannot start after the view is gone, and lets go of
        // the shared player's listener.
        stopTime();
        instance.onPlayCompleteListener = null;
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int vId = view.getId();
        if (vId == R.id.ivPlay) {
            final VoiceListBean voiceBean = mVoiceGameAdapter.getItem(position);
            // When another item is tapped, current playback is stopped and the previous item's flag
            // is cleared before the tapped item is handled.
            if (mAudioPlayer.isPlaying() && tmpPos != position) {
                mAudioPlayer.stop();
                mVoiceGameAdapter.getItem(tmpPos).setPlay(false);
                mVoiceGameAdapter.notifyItemChanged(tmpPos);
            }
            // For the same cell, the flag decides whether playback starts or stops.
            if (tmpPos == position) {
                if (!voiceBean.isPlay()) {
                    if (mAudioPlayer.isPlaying()) {
                        mAudioPlayer.stop();
                    }
                    voiceBean.setPlay(true);
                    instance.play(mContext, voiceBean.getVoicePath());
                } else {
                    voiceBean.setPlay(false);
                    mAudioPlayer.stop();
                }
            } else {
                // Example: cell 0 is playing and cell 1 is tapped. The block above already stopped
                // playback and cleared cell 0, so here cell 1 is flagged and played, and tmpPos
                // becomes 1 below.
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.stop();
                }
                mVoiceGameAdapter.getItem(tmpPos).setPlay(false);
                voiceBean.setPlay(true);
                instance.play(mContext, voiceBean.getVoicePath());
            }
            // Stored after handling, so the next tap and the completion listener both refer to
            // this cell.
            tmpPos = position;
            mVoiceGameAdapter.notifyItemChanged(position);
        } else {
            // Any other click inside a cell opens the share dialog for that cell.
            sharePos = position;
            showShareDialog();
        }
    }
}
