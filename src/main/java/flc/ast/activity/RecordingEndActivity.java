/*
 * Screen shown after a recording, where the user previews the take, applies one voice effect and
 * one background sound, renames it, and saves or exports whichever version is current. On start
 * the static changeVoicePath is turned into a WAV at mOriginalPath (or used directly if it is
 * already WAV) and played. Effect choices produce mVocalSoundPath through VocalConvertCallback,
 * and background choices produce mBgMixPath by mixing with EpEditor. mCurrentType records which of
 * the three paths is the result; playback, save and export read these shared public fields, which
 * the helper listener classes also write. Temporary folders are deleted when the screen is
 * destroyed.
 */
package flc.ast.activity;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.BgMixAdapter;
import flc.ast.adapter.VocalSoundAdapter;
import flc.ast.bean.BgMixBean;
import flc.ast.bean.VocalSoundBean;
import flc.ast.databinding.ActivityRecordingEndBinding;
import flc.ast.dialog.RenameDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

import yzmy.hhyb.aogbq.R;

public class RecordingEndActivity extends BaseAc<ActivityRecordingEndBinding> {

    /**
     * Source recording path; it must be set before this screen starts, since initData reads it at
     * once.
     */
    public static String changeVoicePath;

    /**
     * Public so VocalConvertCallback and MixEditorListener can start playback from their own
     * callbacks.
     */
    public IAudioPlayer mIAudioPlayer;
    /**
     * Copy of the chosen background asset; cleared when the background is deselected and deleted
     * if a mix fails.
     */
    public String mBgMusicPath;
    /**
     * Empty or null means no background mix is active; effect conversion checks this to decide
     * whether to remix.
     */
    public String mBgMixPath;
    /**
     * WAV version of the recording; a successful rename changes this path in place.
     */
    public String mOriginalPath;
    /**
     * Empty or null means no effect is active; background mixing then uses the original recording
     * instead.
     */
    public String mVocalSoundPath;
    // 0: original recording, 1: vocal effect, 2: background mix
    public int mCurrentType;
    private List<VocalSoundBean> mVocalSoundBeanList = new ArrayList<>();
    private List<BgMixBean> mBgMixBeanList;
    private VocalSoundAdapter mVocalSoundAdapter;
    private BgMixAdapter mBgMixAdapter;
    private String mResultPath;
    /**
     * Index last tapped in each grid, used to clear that item's selection when a different item is
     * tapped.
     */
    private int tmpPos;
    private int tmpBgPos;
    /**
     * Mix volumes for the voice and background tracks, both set to 50 in initView.
     */
    private int vocalProgress;
    private int bgProgress;

    @Override
    public int onCreate() {
        return R.layout.activity_recording_end;
    }

    @Override
    public void initView() {
        mBgMixBeanList = new ArrayList<>();
        mIAudioPlayer = new AudioPlayerImpl();
        mCurrentType = 0;
        // Player callbacks drive the play button state, the seek bar and the two time labels.
        mIAudioPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onPlayChange(boolean isPlaying) {
                mDataBinding.changeVoicePlay.setSelected(isPlaying);
            }

            @Override
            public void onUpdatePlayTime(int currPosInMs, int durInMs) {
                mDataBinding.voiceSeekBar.setMax(durInMs);
                mDataBinding.voiceSeekBar.setProgress(currPosInMs);
                mDataBinding.startTimeText.setText(TimeUtil.getMmss(currPosInMs));
                mDataBinding.endTimeText.setText(TimeUtil.getMmss(durInMs));
            }
        });

        mDataBinding.changeVoiceBack.setOnClickListener(this);
        mDataBinding.changeVoicePlay.setOnClickListener(this);
        mDataBinding.saveButton.setOnClickListener(this);
        mDataBinding.downloadButton.setOnClickListener(this);

        // The bar only shows the position; it is disabled so the user cannot seek.
        mDataBinding.voiceSeekBar.setEnabled(false);

        mDataBinding.listView1.setLayoutManager(new GridLayoutManager(mContext, 3));
        mVocalSoundAdapter = new VocalSoundAdapter();
        mDataBinding.listView1.setAdapter(mVocalSoundAdapter);
        mVocalSoundAdapter.setOnItemClickListener(this);

        mBgMixBeanList = new ArrayList<>();
        tmpPos = 0;
        tmpBgPos = 0;
        vocalProgress = 50;
        bgProgress = 50;
        mDataBinding.listView.setLayoutManager(new GridLayoutManager(mContext, 5));
        mBgMixAdapter = new BgMixAdapter();
        mDataBinding.listView.setAdapter(mBgMixAdapter);
        mBgMixAdapter.setOnItemClickListener(this);

        mDataBinding.renameLayout.setOnClickListener(this);
        mDataBinding.saveButton.setOnClickListener(this);
        mDataBinding.downloadButton.setOnClickListener(this);
    }

    /**
     * Builds six effect entries from the vocal_sound_list string array, which must hold at least
     * six names. The third argument of each entry does not follow list position (the second name
     * gets 2, the third gets 1), so a name and its number must be moved together.
     */
    private void getVocalSoundData() {
        String[] vocalSoundNames = getResources().getStringArray(R.array.vocal_sound_list);

        mVocalSoundBeanList.add(new VocalSoundBean(R.drawable.aays, vocalSoundNames[0], 0));
        mVocalSoundBeanList.add(new VocalSoundBean(R.drawable.aads, vocalSoundNames[1], 2));
        mVocalSoundBeanList.add(new VocalSoundBean(R.drawable.aagx, vocalSoundNames[2], 1));
        mVocalSoundBeanList.add(new VocalSoundBean(R.drawable.aall, vocalSoundNames[3], 3));
        mVocalSoundBeanList.add(new VocalSoundBean(R.drawable.aakl, vocalSoundNames[4], 5));

        mVocalSoundBeanList.add(new VocalSoundBean(R.drawable.aakb, vocalSoundNames[5], 7));

        mVocalSoundAdapter.setList(mVocalSoundBeanList);
        // The first entry becomes the adapter's selected field; the bean's own selected flag is
        // not set here.
        mVocalSoundAdapter.selectedVocalSound = mVocalSoundBeanList.get(0);
    }

    /**
     * Each asset path is bgSound/ plus the display name, so the asset files must be named exactly
     * as the bg_music_list strings, and the array needs at least five entries.
     */
    private void getBgMixData() {
        String[] bgMixNames = getResources().getStringArray(R.array.bg_music_list);
        String separator = File.separator;

        mBgMixBeanList.add(new BgMixBean(R.drawable.rain_selector, bgMixNames[0], "bgSound" + separator + bgMixNames[0]));
        mBgMixBeanList.add(new BgMixBean(R.drawable.wind_selector, bgMixNames[1], "bgSound" + separator + bgMixNames[1]));
        mBgMixBeanList.add(new BgMixBean(R.drawable.cat_selector, bgMixNames[2], "bgSound" + separator + bgMixNames[2]));
        mBgMixBeanList.add(new BgMixBean(R.drawable.sea_selector, bgMixNames[3], "bgSound" + separator + bgMixNames[3]));

        mBgMixBeanList.add(new BgMixBean(R.drawable.chrip_selector, bgMixNames[4], "bgSound" + separator + bgMixNames[4]));

        mBgMixAdapter.setList(mBgMixBeanList);
    }

    @Override
    public void initData() {
        // The loading dialog shown here is closed by convert2Wav, at once for a WAV source or when
        // conversion ends.
        showDialog(getString(R.string.convert_loading));
        convert2Wav();
        getVocalSoundData();
        getBgMixData();
    }

    @Override
    public void onClick(View v) {
        // Save and download ids are not matched here and pass to the base class along with any
        // other id.
        switch (v.getId()) {
            case R.id.ivChangeVoiceBack:
                finish();
                break;
            case R.id.ivChangeVoicePlay:
                if (mIAudioPlayer.isPlaying()) {
                    mIAudioPlayer.pause();
                } else {
                    mIAudioPlayer.resume();
                }
                break;
            case R.id.llRename:
                showRenameDialog();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Chooses the file to save or export from mCurrentType; for example type 2 picks
        // mBgMixPath, while 0 or any unknown value falls back to the original.
        switch (mCurrentType) {
            case 1:
                mResultPath = mVocalSoundPath;
                break;
            case 2:
                mResultPath = mBgMixPath;
                break;
            default:
                mResultPath = mOriginalPath;
                break;
        }
        switch (v.getId()) {
            case R.id.ivSave:
                showDialog(getString(R.string.preserve_loading));
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        // The saved copy goes under /appVocal with the name from the label, which
                        // rename keeps in step with the original file.
                        String newPath = FileUtil.generateFilePathByName("/appVocal", mDataBinding.nameText.getText().toString());
                        // The copy runs in the background step; its Boolean result picks the
                        // success or failure toast.
                        emitter.onNext(FileUtils.copy(mResultPath, newPath));
                    }

                    @Override
                    public void accept(Boolean result) {
                        dismissDialog();
                        ToastUtils.showShort(result ? R.string.preserve_success : R.string.preserve_fail);
                    }

                });
                break;
            case R.id.ivDownload:
                // Export copies the current result file from app storage to public storage.
                FileP2pUtil.copyPrivateAudioToPublic(mContext, mResultPath);
                ToastUtils.showShort(R.string.save_success);
                break;
        }
    }

    private void showRenameDialog() {
        RenameDialog renameDialog = new RenameDialog(mContext);
        renameDialog.setListener(new RenameDialog.OnRenameListener() {
            @Override
            public void onNameConfirmed(String name) {
                // Only the original file is renamed; a false result is reported as a name already
                // in use, and the dialog stays open.
                boolean renameSuccess = FileUtils.rename(mOriginalPath, name + ".wav");
                if (renameSuccess) {
                    mDataBinding.nameText.setText(name + ".wav");
                    // Keeps the directory up to and including the last slash and appends the new
                    // name, so /x/tmpVocal/a.wav renamed to song becomes /x/tmpVocal/song.wav.
                    mOriginalPath = mOriginalPath.subSequence(0, mOriginalPath.lastIndexOf("/") + 1) + name + ".wav";
                    renameDialog.dismiss();
                } else {
                    ToastUtils.showShort(R.string.name_exist_please_input_hint);
                }
            }
        });
        renameDialog.show();
    }

    private void convert2Wav() {
        String suffix = FileUtils.getFileExtension(changeVoicePath);
        // A WAV source is used as is, with no copy, so a later rename acts on the source file
        // itself.
        if (suffix.equalsIgnoreCase("wav")) {
            mOriginalPath = changeVoicePath;
            mDataBinding.nameText.setText(FileUtils.getFileName(mOriginalPath));
            mIAudioPlayer.play(mOriginalPath);
            dismissDialog();
            return;
        }
        // Other formats are converted into a newly generated WAV path under /tmpVocal.
        mOriginalPath = FileUtil.generateFilePath("/tmpVocal", AudioFormat.WAV.getSuffix());
        EpEditor.audioFormatConvert(changeVoicePath, mOriginalPath,
            new OnEditorListener() {
                @Override
                public void onSuccess() {
                    runOnUiThread(() -> {
                        mDataBinding.nameText.setText(FileUtils.getFileName(mOriginalPath));
                        mIAudioPlayer.play(mOriginalPath);
                        dismissDialog();
                    });
                }

                @Override
                public void onFailure() {
                    dismissDialog();
                    ToastUtils.showShort(R.string.convert_fail);
                }

                @Override
                public void onProgress(float progress) {
                }
            }
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playback before the temporary files it may be reading are deleted.
        if (Objects.nonNull(mIAudioPlayer)) {
            mIAudioPlayer.stop();
        }
        // Removes the tmpVocal and work/rec folders under the app's internal files directory,
        // together with the temporary outputs they hold.
        FileUtils.delete(PathUtils.getInternalAppFilesPath() + "/tmpVocal");
        FileUtils.delete(PathUtils.getInternalAppFilesPath() + "/work/rec");
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tapping a selected item in either grid turns it off and falls back to the result that
        // remains; tapping an unselected item clears the previously tapped one and builds a new
        // result.
        if (adapter instanceof VocalSoundAdapter) {
            VocalSoundBean item = mVocalSoundAdapter.getItem(position);
            if (item.isSelected()) {
                item.setSelected(false);
                // With the effect removed, playback and mCurrentType move to the mix if one
                // exists, else to the original.
                mIAudioPlayer.play(TextUtils.isEmpty(mBgMixPath) ?  mOriginalPath : mBgMixPath);
                mVocalSoundPath = "";
                if (TextUtils.isEmpty(mBgMixPath)) {
                    mCurrentType = 0;
                } else {
                    mCurrentType = 2;
                }
            } else {
                if (tmpPos != position) {
                    // Only one effect stays selected: the item tapped last, tracked by tmpPos, is
                    // cleared first.
                    mVocalSoundAdapter.getItem(tmpPos).setSelected(false);
                }
                item.setSelected(true);
                showDialog(getString(R.string.convert_loading));
                // VocalConvertCallback writes mVocalSoundPath in the background and remixes with
                // the background music if a mix is active.
                RxUtil.create(new VocalConvertCallback(this, item));
            }
            // tmpPos moves on every tap, including a deselect, so the next tap clears the right
            // item.
            tmpPos = position;
            // The adapter's selected field is null when the tap turned the item off.
            mVocalSoundAdapter.selectedVocalSound = item.isSelected() ? item : null;
            mVocalSoundAdapter.notifyDataSetChanged();
        } else if (adapter instanceof BgMixAdapter) {
            BgMixBean item = mBgMixAdapter.getItem(position);
            if (item.isSelected()) {
                item.setSelected(false);
                // Removing the background drops back to the effect version if present, else to the
                // original.
                mIAudioPlayer.play(TextUtils.isEmpty(mVocalSoundPath) ? mOriginalPath : mVocalSoundPath);
                mBgMixPath = "";
                mBgMusicPath = "";
                if (TextUtils.isEmpty(mVocalSoundPath)) {
                    mCurrentType = 0;
                } else {
                    mCurrentType = 1;
                }
            } else {
                if (tmpBgPos != position) {
                    mBgMixAdapter.getItem(tmpBgPos).setSelected(false);
                }
                item.setSelected(true);
                // Dialog text starts at 0%, and onProgress below rewrites it as the mix advances.
                showDialog(getString(R.string.bg_loading) + "0%");

                // Each background choice copies its asset to the same work file name, replacing
                // the previous copy.
                mBgMusicPath = WorkPathUtil.generateAudioFilePathByName("assets.mp3");
                ResourceUtils.copyFileFromAssets(mBgMixAdapter.getItem(position).getBgMixUrl(), mBgMusicPath);

                ArrayList<EpAudio> audioArrayList = new ArrayList<>();

                EpAudio vocalAudio;
                // The voice track is the effect version when one exists, so the mix keeps the
                // chosen effect.
                if (TextUtils.isEmpty(mVocalSoundPath)) {
                    vocalAudio = new EpAudio(mOriginalPath);
                } else {
                    vocalAudio = new EpAudio(mVocalSoundPath);
                }
                vocalAudio.setVolume(vocalProgress);
                audioArrayList.add(vocalAudio);

                EpAudio bgAudio =  new EpAudio(mBgMusicPath);
                bgAudio.setVolume(bgProgress);
                audioArrayList.add(bgAudio);
                // Every mix writes to the same tmpMix.wav, overwriting any earlier mix.
                mBgMixPath = FileUtil.generateFilePathByName("/tmpVocal", "tmpMix.wav");
                EpEditor.audioMix(audioArrayList, mBgMixPath, new OnEditorListener() {
                    @Override
                    public void onSuccess() {
                        runOnUiThread(() -> {
                            dismissDialog();
                            ToastUtils.showShort(R.string.add_success);
                            mCurrentType = 2;
                            if (Objects.nonNull(mIAudioPlayer)) {
                                mIAudioPlayer.play(mBgMixPath);
                            }
                        });
                    }

                    @Override
                    public void onFailure() {
                        runOnUiThread(() -> {
                            dismissDialog();
                            // centered toast, no offset
                            String failText;
                            try {
                                // If the string lookup throws, the toast falls back to the
                                // resource id shown as a number.
                                failText = Utils.getApp().getString(R.string.bg_add_fail);
                            } catch (Resources.NotFoundException e) {
                                e.printStackTrace();
                                failText = String.valueOf(R.string.bg_add_fail);
                            }
                            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show(failText);
                            // The copied background file is removed when mixing fails.
                            FileUtils.delete(mBgMusicPath);
                        });
                    }

                    @Override
                    public void onProgress(float progress) {
                        // Progress is a fraction, so 0.37 shows as 37%; the cast truncates, so
                        // 0.999 shows 99%.
                        showDialog(getString(R.string.bg_loading) + (int) (progress * 100) + "%");
                    }
                });
            }
            // As in the effect grid, tmpBgPos is updated on every tap so the next selection clears
            // this item.
            tmpBgPos = position;
            mBgMixAdapter.selectedBgMix = item.isSelected() ? item : null;
            mBgMixAdapter.notifyDataSetChanged();
        }
    }
}
