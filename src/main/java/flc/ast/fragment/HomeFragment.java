/*
 * Turns typed text into speech, changes its voice and can mix in a background sound, then opens a
 * result screen with the output file. initView wires the two pickers and the text box and starts a
 * TtSpeaker whose init result gates synthesis; initData then fills the pickers. A start tap passes
 * a pay check, a confirm dialog and text and TTS checks. The spoken file then goes through
 * convert2Wav, adjustMusicTone (with VocalConvertCallback doing the pitch work) and, when a
 * background is selected, adjustMusicBg. The path fields are shared state that each stage writes
 * for the next, and ChangeResultActivity.sConvertPath is set before that activity is started.
 */
package flc.ast.fragment;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import flc.ast.activity.ChangeResultActivity;
import flc.ast.activity.MyProductActivity;
import flc.ast.adapter.BgMixAdapter;
import flc.ast.adapter.VocalSoundAdapter;
import flc.ast.bean.BgMixBean;
import flc.ast.bean.VocalSoundBean;
import flc.ast.databinding.FragmentHomeBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ResourceUtils;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatConstant;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.tts.TtSpeaker;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

import yzmy.hhyb.aogbq.R;

public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> implements TextWatcher {

    /**
     * Backing list for the voice picker, filled once in getVocalSoundData.
     */
    private List<VocalSoundBean> mVocalSoundBeanList = new ArrayList<>();
    private List<BgMixBean> mBgMixBeanList = new ArrayList<>();
    private BgMixAdapter mBgMixAdapter;
    /**
     * Package-visible so VocalConvertCallback can read the selected voice type from it.
     */
    VocalSoundAdapter mVocalSoundAdapter;
    private TtSpeaker mTtSpeaker;
    /**
     * Set from the TtSpeaker init callback and false until then, so a start confirmed before init
     * finishes shows the unsupported hint.
     */
    private boolean ttsReady;
    /**
     * Latest text seen by onTextChanged, which runs before afterTextChanged reads it for the
     * 200-character limit.
     */
    private CharSequence inputText;
    String mOriginalPath;           //原声路径
    public int mCurrentType;        //0为未混音 1为调节了音调 2为加了背景
    public String mVocalSoundPath;   //音调调节后路径
    public String mBgMusicPath;     //背景
    /**
     * Empty until a mix has been made; VocalConvertCallback checks it to choose between a first
     * background pass and re-mixing.
     */
    public String mBgMixPath;       //混音路径
    private int tmpPos;
    /**
     * Passed to EpAudio.setVolume for the voice track; initView starts it at 50, as it does
     * bgProgress.
     */
    private int vocalProgress;      //人声音量大小
    private int bgProgress;         //背景音量
    /**
     * Set together with mBgMixAdapter.selectedBgMix on each background tap, so when true a
     * background item is selected; VocalConvertCallback reads it to decide whether to mix.
     */
    boolean mClickBgMusic = false;  //是否选中了背景音乐

    /**
     * Builds the five background choices from bg_music_list, whose first five entries each serve
     * as both label and file name under the bgSound asset folder, so the array needs at least five
     * entries. adjustMusicBg later copies the stored asset path out. Relies on initView having
     * created mBgMixAdapter.
     */
    private void getBgMixData() {
        String[] mBgMusicArr = getResources().getStringArray(R.array.bg_music_list);
        String bgSoundDir = "bgSound" + File.separator;
        mBgMixBeanList.add(new BgMixBean(R.drawable.rain_selector, mBgMusicArr[0], bgSoundDir + mBgMusicArr[0]));
        mBgMixBeanList.add(new BgMixBean(R.drawable.wind_selector, mBgMusicArr[1], bgSoundDir + mBgMusicArr[1]));
        mBgMixBeanList.add(new BgMixBean(R.drawable.cat_selector, mBgMusicArr[2], bgSoundDir + mBgMusicArr[2]));
        mBgMixBeanList.add(new BgMixBean(R.drawable.sea_selector, mBgMusicArr[3], bgSoundDir + mBgMusicArr[3]));
        mBgMixBeanList.add(new BgMixBean(R.drawable.chrip_selector, mBgMusicArr[4], bgSoundDir + mBgMusicArr[4]));
        mBgMixAdapter.setList(mBgMixBeanList);
    }

    /**
     * Builds the six voice choices. The third argument is the type later passed to
     * FmodSound.saveSound, and it does not follow list order: the second item uses 2 and the third
     * uses 1. The first item is preselected, so a conversion has a voice type even if the user
     * never taps one.
     */
    private void getVocalSoundData() {
        String[] mVocalSoundArr = getResources().getStringArray(R.array.vocal_sound_list);
        mVocalSoundBeanList.add(new VocalSoundBean(R.drawable.aays, mVocalSoundArr[0], 0));
        mVocalSoundBeanList.add(new VocalSoundBean(R.drawable.aads, mVocalSoundArr[1], 2));
        mVocalSoundBeanList.add(new VocalSoundBean(R.drawable.aagx, mVocalSoundArr[2], 1));
        mVocalSoundBeanList.add(new VocalSoundBean(R.drawable.aall, mVocalSoundArr[3], 3));
        mVocalSoundBeanList.add(new VocalSoundBean(R.drawable.aakl, mVocalSoundArr[4], 5));
        mVocalSoundBeanList.add(new VocalSoundBean(R.drawable.aakb, mVocalSoundArr[5], 7));
        mVocalSoundAdapter.setList(mVocalSoundBeanList);
        mVocalSoundAdapter.selectedVocalSound = mVocalSoundBeanList.get(0);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.tvMade);
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        mCurrentType = 0;
        // Replaces the field's list before initData fills it.
        mBgMixBeanList = new ArrayList<>();
        tmpPos = 0;
        vocalProgress = 50;
        bgProgress = 50;
        mDataBinding.ivMade.setOnClickListener(this);
        mDataBinding.rvHomeSelectSound.setLayoutManager(new GridLayoutManager(mContext, 5));
        mBgMixAdapter = new BgMixAdapter();
        mBgMixAdapter.setOnItemClickListener(this);
        mDataBinding.rvHomeSelectSound.setAdapter(mBgMixAdapter);
        mDataBinding.rvHomeSelectVoice.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mVocalSoundAdapter = new VocalSoundAdapter();
        mDataBinding.rvHomeSelectVoice.setAdapter(mVocalSoundAdapter);
        mVocalSoundAdapter.setOnItemClickListener(this);
        // Keeps the page blocked until the TTS engine reports its init result; that callback both
        // records success and closes this dialog.
        showDialog(getString(R.string.init_hint));
        mTtSpeaker = new TtSpeaker(new TtSpeaker.IInitListener() {
            @Override
            public void onInit(boolean success, TextToSpeech tts) {
                ttsReady = success;
                dismissDialog();
            }
        });
        mDataBinding.ivHomeStart.setOnClickListener(this);
        mDataBinding.etHomeContent.addTextChangedListener(this);
        // Replaces the listener set two lines up, so start taps go through the pay check in
        // onStartClick instead of onClick.
        mDataBinding.ivHomeStart.setOnClickListener(this::onStartClick);
    }

    //按次数计费后再开始转换
    private void onStartClick(View view) {
        // Runs the proxy's pay or free-use check for the change_voice event and reports the
        // boolean outcome to onSwitchChanged.
        UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(getActivity(), "change_voice", 100000, this::onSwitchChanged);
    }

    private void onSwitchChanged(boolean isChecked) {
        if (!isChecked) return;
        // Calls the start handling directly, so this path does not pass through the fast-click
        // filter in onClick.
        onClickCallback(mDataBinding.ivHomeStart);
    }

    @Override
    public void initData() {
        getVocalSoundData();
        getBgMixData();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivHomeStart:
                // The checks below run only after the user confirms the tip dialog.
                new XPopup.Builder(mContext).asConfirm(getString(R.string.prompt_tip), getString(R.string.ilegal_tips), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Reads the box at confirm time, so it reflects the final content rather
                        // than inputText.
                        String text = mDataBinding.etHomeContent.getText().toString();
                        if (TextUtils.isEmpty(text)) {
                            ToastUtils.showShort(R.string.et_home_tips);
                            return;
                        }
                        if (!ttsReady) {
                            ToastUtils.showShort(R.string.no_support_speak_hint);
                            return;
                        }
                        //合成语音并输出文件
                        mTtSpeaker.speak(text, false, new TtSpeaker.ISpeakCallback() {
                            @Override
                            public void onSpeakCreateFilePath(@Nullable String originalPath) {
                                showDialog(getString(R.string.convert_loading));
                                convert2Wav(originalPath);
                            }
                        });
                    }
                }).show();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof VocalSoundAdapter) {
            // A voice tap simply replaces the selection and redraws the list.
            mVocalSoundAdapter.selectedVocalSound = mVocalSoundAdapter.getItem(position);
            mVocalSoundAdapter.notifyDataSetChanged();
        } else if (adapter instanceof BgMixAdapter) {
            // Toggle rule: tapping the already-selected background clears it, and tapping any
            // other one selects it. Example: with rain selected, tapping rain gives mClickBgMusic
            // false and selectedBgMix null; tapping wind next gives true and wind.
            mClickBgMusic = !(mBgMixAdapter.selectedBgMix != null && mBgMixAdapter.selectedBgMix.equals(mBgMixAdapter.getItem(position)));
            mBgMixAdapter.selectedBgMix = mClickBgMusic ? mBgMixAdapter.getItem(position) : null;
            mBgMixAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getPageType() {
        return EventStatConstant.PAGE_TAB1;
    }

    @Override
    public void onClick(View v) {
        // Drops taps that the utility treats as too close to the previous one.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivMade:
                startActivity(MyProductActivity.class);
                break;
            default:
                // Other ids go to the base class handler.
                super.onClick(v);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        inputText = s;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trims back to 200 characters by deleting from one before the cursor to the selection
        // end. Example: typing a 201st character at the end puts the cursor at 201, so delete(200,
        // 201) removes it, the text is set back, and the cursor is placed at 200.
        int selectionStart = mDataBinding.etHomeContent.getSelectionStart();
        int selectionEnd = mDataBinding.etHomeContent.getSelectionEnd();
        if (inputText.length() > 200) {
            s.delete(selectionStart - 1, selectionEnd);
            mDataBinding.etHomeContent.setText(s);
            mDataBinding.etHomeContent.setSelection(200);
            ToastUtils.showShort(R.string.max_text_tips);
        }
    }

    /**
     * Makes sure the pitch step gets a WAV input. A WAV file is used in place; anything else is
     * converted by EpEditor into a new WAV under /tmpVocal. Either way, mOriginalPath ends up
     * pointing at that input.
     */
    private void convert2Wav(String originalPath) {
        //先转换文件为wav
        if (FileUtils.getFileExtension(originalPath).equalsIgnoreCase("wav")) {
            mOriginalPath = originalPath;
            adjustMusicTone();
            return;
        }
        mOriginalPath = FileUtil.generateFilePath("/tmpVocal", AudioFormat.WAV.getSuffix());
        EpEditor.audioFormatConvert(originalPath, mOriginalPath, new OnEditorListener() {
            @Override
            public void onSuccess() {
                dismissDialog();
                // adjustMusicTone reopens the loading dialog it needs.
                adjustMusicTone();
            }

            @Override
            public void onFailure() {
                ToastUtils.showShort(R.string.change_failure_tips);
                dismissDialog();
                // Removes the partial output and clears the path; the chain stops here because
                // adjustMusicTone is not called.
                FileUtils.delete(mOriginalPath);
                mOriginalPath = "";
            }

            @Override
            public void onProgress(float progress) {
            }
        });
    }


    //调节音调
    private void adjustMusicTone() {
        // Hands the pitch change to VocalConvertCallback through RxUtil: its doBackground writes
        // the changed file, and accept picks the next step.
        showDialog(getString(R.string.convert_loading));
        RxUtil.create(new VocalConvertCallback(this));
    }

    //添加背景
    final void adjustMusicBg() {
        // Called from VocalConvertCallback only when mClickBgMusic is true, so selectedBgMix is
        // set here. The label starts at 0% and onProgress updates it.
        showDialog(getString(R.string.bg_loading) + "0%");
        mBgMusicPath = WorkPathUtil.generateAudioFilePathByName("assets.mp3");
        // The background is an asset, so it is copied to a real file that EpEditor can read.
        ResourceUtils.copyFileFromAssets(mBgMixAdapter.selectedBgMix.getBgMixUrl(), mBgMusicPath);
        //音频合并
        ArrayList<EpAudio> epAudios = new ArrayList<>();
        EpAudio vocalAudio;
        // Uses the pitch-changed file when one exists, otherwise the plain WAV.
        if (TextUtils.isEmpty(mVocalSoundPath)) {
            vocalAudio = new EpAudio(mOriginalPath);
        } else {
            vocalAudio = new EpAudio(mVocalSoundPath);
        }
        vocalAudio.setVolume(vocalProgress);
        epAudios.add(vocalAudio);
        EpAudio bgAudio = new EpAudio(mBgMusicPath);
        bgAudio.setVolume(bgProgress);
        epAudios.add(bgAudio);
        mBgMixPath = FileUtil.generateFilePathByName("/tmpVocal", "tmpMix.wav");
        EpEditor.audioMix(epAudios, mBgMixPath, new OnEditorListener() {
            @Override
            public void onSuccess() {
                // UI work is posted through runOnUiThread so it runs on the main thread whichever
                // thread calls the listener.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        ToastUtils.showShort(R.string.bg_add_success);
                        mCurrentType = 2;
                        // The result screen gets the file only through this static field, so it is
                        // set before the activity starts.
                        ChangeResultActivity.sConvertPath = mBgMixPath;
                        startActivity(ChangeResultActivity.class);
                    }
                });
            }

            @Override
            public void onFailure() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        ToastUtils.showShort(getString(R.string.bg_add_fail));
                        // Deletes the copied background file after a failed mix.
                        FileUtils.delete(mBgMusicPath);
                    }
                });
            }

            @Override
            public void onProgress(final float progress) {
                // Treats progress as a fraction and turns it into a whole percent, for example
                // 0.374 becomes 37%.
                showDialog(getString(R.string.bg_loading) + (int) (progress * 100) + "%");
            }
        });
    }

}
