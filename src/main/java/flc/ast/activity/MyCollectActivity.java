/*
 * Lists the user's collected audio items, which are read from and written to SPUtil as a typed
 * list, and lets each row be played, removed or shared with a delayed play. Playback goes through
 * the AudioPlayManager singleton, and this screen also keeps the manager's MediaPlayer to check
 * and stop playback directly. tmpPos links the play buttons to the completion listener, and
 * sharePos links the share dialog to the countdown runnable. A star tap removes the row and writes
 * the whole remaining list back to storage.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.CollectionAdapter;
import flc.ast.bean.CollectionBean;
import flc.ast.databinding.ActivityMyCollectBinding;
import flc.ast.dialog.ShareDialog;
import flc.ast.dialog.TipsDialog;

import java.lang.reflect.Type;
import java.util.List;

import player.AudioPlayManager;
import share.AppInstallChecker;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.SPUtil;

import yzmy.hhyb.aogbq.R;

public class MyCollectActivity extends BaseAc<ActivityMyCollectBinding> {

    private CollectionAdapter mCollectionAdapter;
    /**
     * Index of the last row whose play button was used. The completion listener acts on this row.
     */
    private int tmpPos;
    // The row whose share was chosen; the delayed play sends this one.
    private int sharePos;
    private AudioPlayManager instance;
    private MediaPlayer mAudioPlayer;
    private Handler mHandler;
    private int delayTime;

    // Counts seconds until the stored delay is reached, then plays the selected item.
    private final Runnable mTaskUpdateTime = new Runnable() {
        // Worked example: with a stored delay of 3, the first run sees 0 and reposts, then 1 and 2
        // a second apart. The run at about three seconds sees 3, plays row sharePos through the
        // manager and removes any queued run.
        public void run() {
            // The stored delay is read again on every tick, so changing it takes effect during a
            // running countdown.
            if (delayTime == SPUtils.getInstance().getInt("delayPlayTime", -1)) {
                instance.play(mContext, mCollectionAdapter.getItem(sharePos).getCollectionPath());
                stopTime();
            } else {
                delayTime = delayTime + 1;
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_my_collect;
    }

    @Override
    public void initView() {
        // The no-argument Handler is tied to the thread that runs initView, so every countdown
        // tick runs on that thread.
        mHandler = new Handler();
        tmpPos = 0;
        mDataBinding.backButton.setOnClickListener(this);
        instance = AudioPlayManager.getInstance();
        // The player object is read from the manager once here; every later isPlaying and stop
        // call on this screen goes to that object.
        mAudioPlayer = instance.mediaPlayer;
        // The singleton holds a single completion listener, so this replaces any earlier one; on
        // completion it clears the play flag of row tmpPos and redraws only that row.
        instance.onPlayCompleteListener = new AudioPlayManager.OnPlayCompleteListener() {
            @Override
            public void onPlayComplete(MediaPlayer mp) {
                mCollectionAdapter.getItem(tmpPos).setPlay(false);
                mCollectionAdapter.notifyItemChanged(tmpPos);
            }
        };
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(mContext));
        mCollectionAdapter = new CollectionAdapter();
        mDataBinding.listView.setAdapter(mCollectionAdapter);
        // Only the star and play views are registered for child clicks; in onItemClickCallback,
        // any other view id counts as a tap on the row and opens sharing.
        mCollectionAdapter.addChildClickViewIds(R.id.ivStar, R.id.ivPlay);
        mCollectionAdapter.setOnItemClickListener(this);
        mCollectionAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        Glide.with(this).load(R.drawable.aayp).into(mDataBinding.gifImage);
        Type listType = new TypeToken<List<CollectionBean>>() {
        }.getType();
        // This read uses the same TypeToken form as the write on a star tap, so the
        // two must stay matched.
        List<CollectionBean> beans = SPUtil.getObject(mContext, listType);
        // When the stored list is missing or empty, the empty layout is shown and the adapter is
        // left without data.
        if (beans == null || beans.size() == 0) {
            mDataBinding.noDataLayout.setVisibility(View.VISIBLE);
            mDataBinding.listView.setVisibility(View.GONE);
        } else {
            mDataBinding.noDataLayout.setVisibility(View.GONE);
            mDataBinding.listView.setVisibility(View.VISIBLE);
            mCollectionAdapter.setList(beans);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivStar) {
            // Removing a row while audio plays first stops playback and clears every play flag, so
            // no remaining row keeps showing a playing state.
            if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
                for (CollectionBean bean : mCollectionAdapter.getData()) {
                    if (bean.isPlay()) {
                        bean.setPlay(false);
                    }
                }
                mAudioPlayer.stop();
            }
            // After the row is removed, the adapter is refreshed and the remaining list replaces
            // the stored one; a list that is now empty shows the empty layout.
            mCollectionAdapter.removeAt(position);
            if (mCollectionAdapter.getData().size() == 0) {
                mDataBinding.noDataLayout.setVisibility(View.VISIBLE);
                mDataBinding.listView.setVisibility(View.GONE);
            }
            mCollectionAdapter.notifyDataSetChanged();
            SPUtil.putObject(mContext, mCollectionAdapter.getData(), new TypeToken<List<CollectionBean>>() {
            }.getType());
            // The removed index may now be past the end; row 0 is always valid while rows remain.
            tmpPos = 0;
        } else if (view.getId() == R.id.ivPlay) {
            CollectionBean item = mCollectionAdapter.getItem(position);
            // Any current playback stops first. A tap on row tmpPos toggles it: if it was marked
            // playing it turns off, otherwise it plays again. A tap on another row clears the old
            // row's flag and plays the new row. For example, with row 2 playing, a tap on row 5
            // clears row 2, plays row 5 and sets tmpPos to 5.
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.stop();
            }
            if (tmpPos == position) {
                if (item.isPlay()) {
                    item.setPlay(false);
                    mAudioPlayer.stop();
                } else {
                    if (mAudioPlayer.isPlaying()) {
                        mAudioPlayer.stop();
                    }
                    item.setPlay(true);
                    instance.play(mContext, item.getCollectionPath());
                }
            } else {
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.stop();
                }
                mCollectionAdapter.getItem(tmpPos).setPlay(false);
                item.setPlay(true);
                instance.play(mContext, item.getCollectionPath());
            }
            tmpPos = position;
            // A full refresh redraws both the row that was playing and the row now playing.
            mCollectionAdapter.notifyDataSetChanged();
        } else {
            // The field is read only when the countdown fires, so if the user taps another row
            // before then, that later row is the one played.
            sharePos = position;
            showShareDialog();
        }
    }

    private void showShareDialog() {
        ShareDialog dialog = new ShareDialog(mContext);
        dialog.setListener(new ShareDialog.OnShareListener() {
            @Override
            public void onShareTarget(int target) {
                // Targets 1 and 2 each have their own stored flag. When the flag is set, the tips
                // dialog is skipped and the install check runs at once.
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
                    // Without the flag, the tips dialog for that target is shown, and the install
                    // check and countdown run only after the user confirms. For any target other
                    // than 1 or 2, confirming starts nothing.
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
        // The count restarts from zero, and the first tick is queued at once, so a stored delay of
        // 0 plays on that first tick.
        delayTime = 0;
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removes every queued tick of the runnable, which ends the countdown.
        mHandler.removeCallbacks(mTaskUpdateTime);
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
        // Playback and a pending delayed play stop, and the shared player lets go of its listener.
        stopTime();
        instance.onPlayCompleteListener = null;
        if (mAudioPlayer.isPlaying()) {
            mAudioPlayer.stop();
        }
    }
}
