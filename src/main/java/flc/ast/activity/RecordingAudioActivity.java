/*
 * Runs one recording screen around the shared AudioRecorder: the record button starts, pauses or
 * resumes it, and a state listener updates the hint, the button's selected look and the confirm
 * and redo buttons while starting or stopping a once-per-second time display. Pause and resume are
 * done here by editing the recorder's elapsedTime, startTime and state fields directly, and only
 * on API 24 and above. Redo resets the recorder, deletes its file and re-runs initData. Confirm
 * passes the file path to RecordingEndActivity when the recording is long enough. The listener is
 * added in initData and removed on redo, confirm and destroy.
 */
package flc.ast.activity;

import android.os.Build;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.valtaza.media.recorder.RecordState;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityRecordingAudioBinding;

import stark.common.basic.utils.TimeUtil;

import v1.AudioRecorder;
import v1.BaseAudioRecorder;
import v1.RecorderStateListener;

import yzmy.hhyb.aogbq.R;

public class RecordingAudioActivity extends BaseAc<ActivityRecordingAudioBinding> {
    private AudioRecorder mAudioRecorder;
    private Handler mHandler;

    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            // The time shown is the stored elapsedTime plus, while recording, the span since the
            // last start or resume; e.g. 4000 ms stored and 2500 ms since resume gives 6500 ms,
            // formatted by getMmss.
            BaseAudioRecorder audioRecorder = mAudioRecorder;
            long totalTimeMs = audioRecorder.elapsedTime;
            if (audioRecorder.state == RecordState.RECORDING) {
                totalTimeMs += System.currentTimeMillis() - audioRecorder.startTime;
            }
            //设置录制的时间
            mDataBinding.tvRecordTime.setText(TimeUtil.getMmss(totalTimeMs));
            // Reposts itself each second until a non-recording state removes it.
            mHandler.postDelayed(this, 1000L);
        }
    };

    private final RecorderStateListener mStateListener = new RecorderStateListener() {
        @Override
        public void onStateChanged(RecordState state) {
            if (state == RecordState.RECORDING) {
                // Pause and every other state remove the task, so each resume posts one fresh
                // copy.
                mHandler.post(mTaskUpdateTime);
                //根据状态设置功能
                mDataBinding.tvStateHint.setText(R.string.recording_name);
                mDataBinding.ivRecordPlay.setSelected(true);
                mDataBinding.tvRecordConfirm.setVisibility(View.VISIBLE);
                mDataBinding.tvRecordAgain.setVisibility(View.VISIBLE);
            } else if (state == RecordState.PAUSE) {
                mHandler.removeCallbacks(mTaskUpdateTime);
                //根据状态设置功能
                mDataBinding.tvStateHint.setText(R.string.stop_name);
                mDataBinding.ivRecordPlay.setSelected(false);
                mDataBinding.tvRecordConfirm.setVisibility(View.VISIBLE);
                mDataBinding.tvRecordAgain.setVisibility(View.VISIBLE);
            } else {
                mHandler.removeCallbacks(mTaskUpdateTime);
                //根据状态设置功能
                mDataBinding.tvStateHint.setText(R.string.stop_name);
                mDataBinding.ivRecordPlay.setSelected(false);
                mDataBinding.tvRecordConfirm.setVisibility(View.VISIBLE);
                mDataBinding.tvRecordAgain.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivRecordBack:
                finish();
                break;
            case R.id.ivRecordPlay:
                BaseAudioRecorder recorder = mAudioRecorder;
                RecordState state = recorder.state;
                if (state == RecordState.RECORDING) {
                    //暂停录制，暂停只在 API 24 及以上可用
                    if (recorder.mediaRecorder != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The span since the last start or resume is added to elapsedTime before
                        // pausing, so the timer keeps the total; e.g. 3000 ms earlier plus 2000 ms
                        // now gives 5000 ms. Below API 24 or with no MediaRecorder, this tap does
                        // nothing.
                        recorder.elapsedTime = System.currentTimeMillis() - recorder.startTime + recorder.elapsedTime;
                        // Listeners are notified before the MediaRecorder call and before the
                        // state field changes.
                        recorder.notifyStateChanged(RecordState.PAUSE);
                        recorder.mediaRecorder.pause();
                        recorder.state = RecordState.PAUSE;
                    }
                } else if (state == RecordState.PAUSE) {
                    //继续录制
                    if (recorder.mediaRecorder != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Resume restarts startTime so the next span counts from now, while
                        // elapsedTime keeps the earlier total.
                        recorder.startTime = System.currentTimeMillis();
                        recorder.notifyStateChanged(RecordState.RECORDING);
                        recorder.mediaRecorder.resume();
                        recorder.state = RecordState.RECORDING;
                    }
                } else {
                    // Any other state starts a new recording through the recorder's own start.
                    recorder.start();
                }
                break;
            case R.id.tvRecordAgain:
                mAudioRecorder.reset();
                //删除老文件
                String filePath = mAudioRecorder.filePath;
                if (FileUtils.isFileExists(filePath)) {
                    FileUtils.delete(filePath);
                }
                // The listener is removed here and added back by initData, so it stays registered
                // once while the UI returns to the first hint and 00:00.
                mAudioRecorder.removeStateListener(mStateListener);
                mHandler.removeCallbacks(mTaskUpdateTime);
                initData();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_recording_audio;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);
        mHandler = new Handler();
        mAudioRecorder = AudioRecorder.getInstance();
        mDataBinding.tvRecordConfirm.setOnClickListener(this);
        mDataBinding.ivRecordBack.setOnClickListener(this);
        mDataBinding.ivRecordPlay.setOnClickListener(this);
        mDataBinding.tvRecordAgain.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared singleton is reset and this screen's listener and timer are detached, so
        // neither calls into the closed screen.
        mAudioRecorder.reset();
        mAudioRecorder.removeStateListener(mStateListener);
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void initData() {
        // Confirm and redo stay hidden until the first state change shows them.
        mDataBinding.tvRecordConfirm.setVisibility(View.INVISIBLE);
        mDataBinding.tvRecordAgain.setVisibility(View.INVISIBLE);
        mAudioRecorder.addStateListener(mStateListener);
        mDataBinding.tvRecordTime.setText("00:00");
        mDataBinding.tvStateHint.setText(R.string.click_record_text);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvRecordConfirm) {
            boolean isLongEnough = mAudioRecorder.isLongEnough();
            if (isLongEnough) {
                mAudioRecorder.reset();
                mAudioRecorder.removeStateListener(mStateListener);
                // RecordingEndActivity reads the path from this static field, so it is set before
                // the activity starts.
                RecordingEndActivity.changeVoicePath = mAudioRecorder.filePath;
                startActivity(RecordingEndActivity.class);
                finish();
            } else {
                // The minimum is shown in whole seconds: minDuration in ms divided by 1000, so
                // 3000 ms shows 3.
                ToastUtils.showShort(getString(R.string.record_time_tips) + mAudioRecorder.minDuration / 1000L + getString(R.string.second_name));
            }
        }
    }
}
