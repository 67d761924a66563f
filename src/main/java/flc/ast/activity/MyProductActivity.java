/*
 * Lists the audio files in an appVocal folder under the app's internal files in the reverse of
 * their listing order, and lets each one be played, edited through a more dialog, renamed or
 * shared with a delayed play. initView must run before initData, because initData fills the
 * adapter that initView creates. initData runs again after a rename to rebuild the list from disk.
 * One IAudioPlayer plays every row, and tmpPos records which row its listener marks as finished.
 * sharePos and a handler countdown pick the row that plays when a share's delay runs out.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.MakeAdapter;
import flc.ast.bean.MakeBean;
import flc.ast.databinding.ActivityMyProductBinding;
import flc.ast.dialog.EditDialog;
import flc.ast.dialog.RenameDialog;
import flc.ast.dialog.ShareDialog;
import flc.ast.dialog.TipsDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import share.AppInstallChecker;
import util.AudioFileFilter;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FastClickUtil;

import yzmy.hhyb.aogbq.R;

public class MyProductActivity extends BaseAc<ActivityMyProductBinding> {

    public MakeAdapter mMakeAdapter;
    /**
     * It is cleared and refilled from disk on each initData, then handed to the adapter.
     */
    private List<MakeBean> mMakeBeanList = new ArrayList<>();
    private IAudioPlayer mIAudioPlayer;
    /**
     * It starts at row 0; both the time listener and the play branch read it.
     */
    private int tmpPos = 0;
    // The row whose share was chosen; the delayed play sends this one.
    private int sharePos;
    private Handler mHandler;
    private int delayTime;

    // Counts seconds until the stored delay is reached, then plays the selected item.
    private final Runnable mTaskUpdateTime = new Runnable() {
        // Worked example: with a stored delay of 2, runs see 0 and 1 a second apart. The run at
        // about two seconds sees 2, plays row sharePos on this screen's player and removes any
        // queued run.
        public void run() {
            if (delayTime == SPUtils.getInstance().getInt("delayPlayTime", -1)) {
                mIAudioPlayer.play(mMakeAdapter.getItem(sharePos).getMakePath());
                stopTime();
            } else {
                delayTime = delayTime + 1;
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_my_product;
    }

    @Override
    public void initData() {
        // Clearing the list and stopping playback first means a reload after a rename starts from
        // an empty list with nothing playing.
        mMakeBeanList.clear();
        if (mIAudioPlayer != null && mIAudioPlayer.isPlaying()) {
            mIAudioPlayer.stop();
        }
        Glide.with(this).load(R.drawable.aayp).into(mDataBinding.gifImage);

        // The false argument keeps the listing to the folder's top level, and only files that
        // AudioFileFilter accepts are kept.
        List<File> audioFile = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/appVocal"),
                new AudioFileFilter(), false);
        if (audioFile.size() == 0) {
            mDataBinding.noDataLayout.setVisibility(View.VISIBLE);
            mDataBinding.listView.setVisibility(View.GONE);
        } else {
            mDataBinding.noDataLayout.setVisibility(View.GONE);
            mDataBinding.listView.setVisibility(View.VISIBLE);
            for (File file : audioFile) {
                // Each row starts in the not-playing state, with the file name as its title and
                // the full path used for playback and rename.
                mMakeBeanList.add(new MakeBean(file.getName(), file.getPath(), false));
            }
            // The rows show in the reverse of the order the listing returned the files.
            Collections.reverse(mMakeBeanList);
            mMakeAdapter.setList(mMakeBeanList);
        }
    }

    @Override
    public void initView() {
        mHandler = new Handler();
        mIAudioPlayer = new AudioPlayerImpl();
        mIAudioPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onPlayChange(boolean isPlaying) {

            }

            @Override
            public void onUpdatePlayTime(int curTime, int totalTime) {
                // The end of playback is found by comparing mm:ss text, not milliseconds. At 61500
                // of 61900 ms both read 01:01, so row tmpPos is marked as stopped up to a second
                // before the audio actually ends.
                String startTime = TimeUtils.millis2String(curTime, "mm:ss");
                String endTime = TimeUtils.millis2String(totalTime, "mm:ss");
                if (startTime.equals(endTime)) {
                    mMakeAdapter.getItem(tmpPos).setPlay(false);
                    mMakeAdapter.notifyItemChanged(tmpPos);
                }
            }
        });
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(mContext));
        mMakeAdapter = new MakeAdapter();
        mDataBinding.listView.setAdapter(mMakeAdapter);
        // Only the more and play views are registered for child clicks; in onItemClickCallback,
        // any other view id counts as a tap on the row and opens sharing.
        mMakeAdapter.addChildClickViewIds(R.id.ivMore, R.id.ivPlay);
        mMakeAdapter.setOnItemClickListener(this);
        mMakeAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivMore) {
            showMoreDialog(mMakeAdapter.getItem(position));
        } else if (view.getId() == R.id.ivPlay) {
            MakeBean item = mMakeAdapter.getItem(position);
            // Any current playback stops first. A tap on row tmpPos toggles it between playing and
            // not playing, while a tap on another row clears the old row's flag and plays the new
            // row. For example, with row 1 playing, a tap on row 3 clears row 1, plays row 3 and
            // sets tmpPos to 3, and the full refresh redraws both rows.
            if (mIAudioPlayer.isPlaying()) {
                mIAudioPlayer.stop();
            }
            if (tmpPos == position) {
                if (item.isPlay()) {
                    item.setPlay(false);
                    mIAudioPlayer.stop();
                } else {
                    if (mIAudioPlayer.isPlaying()) {
                        mIAudioPlayer.stop();
                    }
                    item.setPlay(true);
                    mIAudioPlayer.play(item.getMakePath());
                }
            } else {
                if (mIAudioPlayer.isPlaying()) {
                    mIAudioPlayer.stop();
                }
                mMakeAdapter.getItem(tmpPos).setPlay(false);
                item.setPlay(true);
                mIAudioPlayer.play(item.getMakePath());
            }
            tmpPos = position;
            mMakeAdapter.notifyDataSetChanged();
        } else {
            sharePos = position;
            showShareDialog();
        }
    }

    private void showShareDialog() {
        ShareDialog dialog = new ShareDialog(mContext);
        dialog.setListener(new ShareDialog.OnShareListener() {
            @Override
            public void onShareTarget(int target) {
                // A target whose stored tips flag is set goes straight to the install check;
                // otherwise the tips dialog is shown and the check runs when the user confirms.
                // Only targets 1 and 2 can start the countdown.
                boolean isTips = false;
                if (target == 1) {
                    isTips = SPUtils.getInstance().getBoolean("hasTipsWeiXin", false);
                } else if (target == 2) {
                    isTips = SPUtils.getInstance().getBoolean("hasTipsQq", false);
                }
                if (isTips) {
                    if (target == 1) {
                        // The countdown starts only when the app is installed; otherwise the
                        // checker tells the user.
                        if (AppInstallChecker.isAppInstalled(mContext, "com.tencent.mm_\u5fae\u4fe1")) {
                            startTime();
                        }
                    } else if (target == 2) {
                        if (AppInstallChecker.isAppInstalled(mContext, "com.tencent.mobileqq_QQ")) {
                            startTime();
                        }
                    }
                } else {
                    TipsDialog dialog = new TipsDialog(mContext);
                    dialog.setListener(new TipsDialog.OnTipsListener() {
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
                    dialog.setCurrentType(target);
                    dialog.show();
                }
            }
        });
        dialog.show();
    }

    private void startTime() {
        // The count resets to zero and the first tick is queued at once; that tick plays row
        // sharePos when the count reaches the stored delay.
        delayTime = 0;
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removes every queued tick of the runnable, which ends the countdown.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private void showMoreDialog(MakeBean item) {
        EditDialog dialog = new EditDialog(mContext);
        dialog.setListener(new ProductEditListener(this, item));
        dialog.show();
    }

    /**
     * Renames the row's file in its own folder to the typed name plus .wav. On success, the dialog
     * closes and initData rebuilds the list from disk, which also stops playback. On failure, for
     * example when the name already exists, the dialog stays open so the user can type another
     * name.
     */
    public final void showRenameAudio(MakeBean bean) {
        RenameDialog dialog = new RenameDialog(mContext);
        dialog.setListener(new RenameDialog.OnRenameListener() {
            @Override
            public void onNameConfirmed(String generatedName) {
                if (FileUtils.rename(bean.getMakePath(), generatedName + ".wav")) {
                    ToastUtils.showShort(R.string.rename_success);
                    dialog.dismiss();
                    initData();
                } else {
                    ToastUtils.showShort(R.string.name_exist_please_input_hint);
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Taps that come closer together than FastClickUtil allows are ignored.
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A pending delayed play and any playback stop when the screen closes.
        stopTime();
        mIAudioPlayer.stop();
    }

    /**
     * The edit dialog's listener: the screen and the row it acts on. The delete step is handed the
     * same object.
     */
    public static class ProductEditListener implements EditDialog.OnEditListener {
        public final MyProductActivity activity;
        public final MakeBean item;

        public ProductEditListener(MyProductActivity activity, MakeBean item) {
            this.activity = activity;
            this.item = item;
        }
    }
}
