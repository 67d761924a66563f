/*
 * Runs a floating overlay that records voice, lets the user pick a voice effect, previews it and
 * saves it as a wav file. createContentView builds the views, recorder, player and effect list and
 * attaches the listener classes. createLayoutParams builds an expanded panel layout and a small
 * button layout, and the window opens with the small one. The listeners share this object's public
 * fields: savedPath holds the finished recording, voiceType the chosen effect, idle whether a
 * background job is free to start, and touchDownX/touchDownY the last pointer position.
 * createLayoutParams reads screenWidth and panelHeight, so it depends on createContentView having
 * run first.
 */
package app.fenterix;

import VideoHandle.EpEditor;

import android.Manifest;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import com.valtaza.media.recorder.RecordState;

import flc.ast.adapter.RecordVocalAdapter;
import flc.ast.bean.VocalSoundBean;
import flc.ast.databinding.FloatViewRecordBinding;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SizeUtils;

import stark.common.basic.floating.BaseFloatView;
import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;

import u1.AudioPlayer;

import v1.AudioRecorder;
import v1.RecorderStateListener;

import yzmy.hhyb.aogbq.R;

public class RecordFloatView extends BaseFloatView {
    public AudioPlayer player;
    public int screenWidth;
    public FloatViewRecordBinding binding;
    /**
     * Sixty percent of the screen height; the expanded window takes 78% of it, so a 2000 px screen
     * gives 1200 here and a window height of 936.
     */
    public int panelHeight;
    /**
     * Path of the last finished recording in wav form, or null until a recording ends; for a
     * non-wav recording it names the conversion target.
     */
    public String savedPath;
    public RecordVocalAdapter adapter;
    public View rootView;
    /**
     * Effect code passed to FmodSound and to the player; 0 matches the default last list item.
     */
    public int voiceType;
    public List<VocalSoundBean> vocalList;
    public Handler handler;
    public AudioRecorder recorder;
    public WindowManager.LayoutParams expandedParams;
    /**
     * True while the next tap on the small button starts a recording; RecordPressListener clears
     * it, and toggleRecording sets it again after a stop.
     */
    public boolean startVisible = true;
    /**
     * Last raw pointer position, written by both touch listeners so that each move applies only
     * the change since the previous event.
     */
    public float touchDownX, touchDownY;
    /**
     * System touch slop in pixels; RecordPressListener still counts movement below it as part of a
     * tap.
     */
    public float touchSlop;
    /**
     * Small button layout with left/top gravity, so x and y count from the top-left corner.
     */
    public WindowManager.LayoutParams smallParams;
    // 定时更新录音时长显示
    public final Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            // elapsedTime excludes the running segment, so time since startTime is added while
            // recording.
            AudioRecorder recorder = RecordFloatView.this.recorder;
            long recordTime = recorder.elapsedTime;
            if (recorder.state == RecordState.RECORDING) {
                recordTime += System.currentTimeMillis() - recorder.startTime;
            }
            String timeStr = TimeUtil.getMmss(recordTime);
            RecordFloatView.this.binding.tvRecordTime.setText(timeStr);
            // Reposts itself every second until recordListener removes it on pause or finish.
            RecordFloatView.this.handler.postDelayed(this, 1000);
        }
    };
    // 是否空闲（未在处理音频）
    public boolean idle;
    // 录制状态监听
    public final RecorderStateListener recordListener = new RecorderStateListener() {
        @Override
        public void onStateChanged(RecordState state) {
            String recordPath;
            if (state == RecordState.RECORDING) {
                RecordFloatView.this.handler.post(RecordFloatView.this.timerTask);
            } else if (state == RecordState.PAUSE) {
                RecordFloatView.this.handler.removeCallbacks(RecordFloatView.this.timerTask);
            } else {
                // Any state other than RECORDING or PAUSE is treated as finished; the next start
                // adds the listener again.
                RecordFloatView.this.handler.removeCallbacks(RecordFloatView.this.timerTask);
                RecordFloatView.this.recorder.removeStateListener(this);
                recordPath = RecordFloatView.this.recorder.filePath;
                String ext = FileUtils.getFileExtension(recordPath);
                // 非 wav 格式的录音需先转换为 wav
                if (!ext.equalsIgnoreCase("wav")) {
                    // savedPath is set to the wav target at once while EpEditor converts into it;
                    // a failed conversion only shows a toast.
                    RecordFloatView.this.savedPath = FileUtil.generateFilePath("/tmpVocal", AudioFormat.WAV.getSuffix());
                    EpEditor.audioFormatConvert(recordPath, RecordFloatView.this.savedPath, new AudioConvertListener(RecordFloatView.this));
                } else {
                    RecordFloatView.this.savedPath = recordPath;
                }
            }
        }
    };
    /**
     * Clears pressPending 500 ms after a touch down, which RecordPressListener posts, so a hold
     * longer than that is not taken as a tap.
     */
    public Runnable longPressTask;
    public boolean pressPending = false;

    /**
     * Reverses showProgress: marks the view idle, hides the progress row and enables the three
     * panel buttons again.
     */
    public static void resetIdle(RecordFloatView recordFloatView) {
        recordFloatView.idle = true;
        recordFloatView.binding.icTopMain.llProgress.setVisibility(View.INVISIBLE);
        recordFloatView.binding.icTopMain.ivCollapse.setEnabled(true);
        recordFloatView.binding.icTopMain.ivSave.setEnabled(true);
        recordFloatView.binding.icTopMain.ivPlay.setEnabled(true);
    }

    /**
     * Taps that come too fast are dropped. From IDLE, recording starts only after microphone
     * permission is granted. A running recording stops only when isLongEnough allows it; otherwise a
     * toast shows minDuration in seconds, e.g. 2000 ms shows 2.
     */
    public final void toggleRecording() {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (recorder.state == RecordState.IDLE) {
            StkPermissionHelper.permission(Manifest.permission.RECORD_AUDIO)
                    .reqPermissionDesc(mContext.getString(R.string.recording_req_tips))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            recorder.addStateListener(recordListener);
                            recorder.start();
                        }
                    }).request();
        } else if (recorder.isLongEnough()) {
            // After a stop, the small button and timer are hidden and the expanded panel is shown
            // with expandedParams; startVisible returns to true so the next tap starts a new
            // recording.
            recorder.stop();
            binding.ivRecord.setImageResource(R.drawable.aamkf);
            binding.tvRecordTime.setVisibility(View.GONE);
            binding.touchView.setVisibility(View.GONE);
            binding.ivRecord.setVisibility(View.GONE);
            rootView.setVisibility(View.VISIBLE);
            mLayoutParams = expandedParams;
            updateViewLayoutParams();
            startVisible = true;
        } else {
            // The long division truncates, so a minDuration of 2500 ms would also show 2.
            ToastUtils.showShort(mContext.getString(R.string.record_time_tips) + recorder.minDuration / 1000 + mContext.getString(R.string.second_name));
        }
    }

    @NonNull
    @Override
    public View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.float_view_record, null, false);
        this.touchSlop = ViewConfiguration.get(mContext).getScaledTouchSlop();
        screenWidth = DensityUtil.getWith(mContext);
        panelHeight = (int) (DensityUtil.getHeight(mContext) * 0.6);
        this.handler = new Handler();
        this.recorder = AudioRecorder.getInstance();
        // minDuration is the value the too-short toast reports, 2000 ms here.
        this.recorder.minDuration = 2000L;
        vocalList = new ArrayList<>();
        player = new AudioPlayer(mContext);
        player.listener = new PlayerStateListener(this);
        // Starts at 0, which matches the effect code of the list item selected below.
        voiceType = 0;

        binding.icTopMain.rvVocal.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RecordVocalAdapter();
        Glide.with(mContext).load(R.drawable.aayp).into(binding.icTopMain.ivAnim);
        binding.icTopMain.rvVocal.setAdapter(adapter);
        adapter.setOnItemClickListener(new VocalItemClickListener(this));

        String[] vocalArray = mContext.getResources().getStringArray(R.array.vocal_sound_list);
        // Adds six effects in reverse array order with effect codes 7, 5, 3, 1, 2, 0; the last
        // one, from array index 0 with code 0, is the default selection.
        vocalList.add(new VocalSoundBean(0, vocalArray[5], 7));
        vocalList.add(new VocalSoundBean(0, vocalArray[4], 5));
        vocalList.add(new VocalSoundBean(0, vocalArray[3], 3));
        vocalList.add(new VocalSoundBean(0, vocalArray[2], 1));
        vocalList.add(new VocalSoundBean(0, vocalArray[1], 2));
        vocalList.add(new VocalSoundBean(0, vocalArray[0], 0));
        adapter.selectedRecordVocal = vocalList.get(vocalList.size() - 1);
        adapter.setList(vocalList);
        adapter.notifyDataSetChanged();

        binding.icTopMain.ivCollapse.setOnClickListener(new ControlClickListener(this, 0));
        binding.icTopMain.ivPlay.setOnClickListener(new ControlClickListener(this, 1));
        binding.icTopMain.ivSave.setOnClickListener(new ControlClickListener(this, 2));

        // The drag handle moves the expanded panel, while touchView both drags the small button
        // and takes the taps that toggle recording.
        binding.icTopMain.llDrag.setOnTouchListener(new FloatDragTouchListener(this));
        binding.touchView.setOnTouchListener(new RecordPressListener(this));

        rootView = binding.icTopMain.getRoot();

        return binding.getRoot();
    }

    @NonNull
    @Override
    public WindowManager.LayoutParams createLayoutParams() {
        // TYPE_APPLICATION_OVERLAY needs the draw-over-other-apps permission; NOT_FOCUSABLE
        // together with NOT_TOUCH_MODAL keeps key input away from the overlay and passes touches
        // outside it to the windows below.
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        wlp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // Right gravity makes x an offset from the right edge, and FloatDragTouchListener relies
        // on that.
        wlp.gravity = Gravity.RIGHT;
        wlp.format = PixelFormat.TRANSPARENT;
        wlp.width = screenWidth;
        wlp.height = (int) (panelHeight * 0.78f);
        this.expandedParams = wlp;

        WindowManager.LayoutParams sizeParams = new WindowManager.LayoutParams();
        sizeParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        sizeParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        sizeParams.width = sizeParams.height =
                mContext.getResources().getDimensionPixelSize(R.dimen.tp_float_small_size);
        sizeParams.gravity = Gravity.LEFT | Gravity.TOP;
        sizeParams.format = PixelFormat.TRANSPARENT;
        // On a 1080 x 2000 screen with a 150 px button and density 3, where 185 dp is 555 px, the
        // button sits at x 930 and y 1295.
        sizeParams.x = DensityUtil.getWith(mContext) - sizeParams.width;
        sizeParams.y = DensityUtil.getHeight(mContext) - sizeParams.height - SizeUtils.dp2px(185.0F);

        this.smallParams = sizeParams;
        // Because the small layout is returned, the overlay opens as the small record button.
        return sizeParams;
    }

    public RecordFloatView() {
        this.idle = true;
        this.longPressTask = new Runnable() {
            @Override
            public void run() {
                pressPending = false;
            }
        };
    }

    /**
     * Opens the busy state: idle set to false makes VocalItemClickListener ignore taps, and the
     * three panel buttons stay disabled until resetIdle.
     */
    public final void showProgress(final String message) {
        idle = false;
        binding.icTopMain.llProgress.setVisibility(View.VISIBLE);
        binding.icTopMain.tvProgress.setText(message);
        binding.icTopMain.ivCollapse.setEnabled(false);
        binding.icTopMain.ivSave.setEnabled(false);
        binding.icTopMain.ivPlay.setEnabled(false);
    }
}
