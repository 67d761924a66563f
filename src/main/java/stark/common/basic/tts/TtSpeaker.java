/*
 * Turns text into a WAV file with one shared TextToSpeech, and can also speak it aloud. Each speak
 * call names a new file, uses the file name as the utterance id, and stores the path and callback
 * under that id. The progress listener's onDone or onError, or a failed synthesize call, ends in
 * finish, which looks up the id and reports once.
 */
package stark.common.basic.tts;

import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.utils.FileUtil;

/**
 * Speech to a file through the system TextToSpeech. The file goes under the root's /tmpVocal;
 * its path, or null on failure, reaches the callback on the main thread.
 */
public class TtSpeaker {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> mPaths = new ConcurrentHashMap<>();
    private final Map<String, ISpeakCallback> mCallbacks = new ConcurrentHashMap<>();
    private TextToSpeech mTts;

    public TtSpeaker(IInitListener listener) {
        mTts = new TextToSpeech(Utils.getApp(), status -> {
            // Reads the field mTts when the init callback runs, not when the lambda is created.
            if (listener != null) listener.onInit(status == TextToSpeech.SUCCESS, mTts);
        });
        mTts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
                finish(utteranceId, true);
            }

            @Override
            public void onError(String utteranceId) {
                finish(utteranceId, false);
            }
        });
    }

    /**
     * Writes text as speech to a new file; with speakOut it is also spoken aloud.
     */
    public void speak(String text, boolean speakOut, ISpeakCallback callback) {
        String path = FileUtil.generateFilePath("/tmpVocal", AudioFormat.WAV.getSuffix());
        String id = new File(path).getName();
        // The spoken-aloud utterance uses id plus _out, which is never in mCallbacks, so its
        // progress events reach finish and return early.
        if (speakOut) mTts.speak(text, TextToSpeech.QUEUE_FLUSH, null, id + "_out");
        // Stored before synthesizeToFile so that a progress event arriving quickly still finds its
        // entries. The maps are concurrent because the listener may use them from another thread.
        mPaths.put(id, path);
        mCallbacks.put(id, callback);
        int ret;
        try {
            ret = mTts.synthesizeToFile(text, null, new File(path), id);
        } catch (Exception e) {
            ret = TextToSpeech.ERROR;
        }
        if (ret != TextToSpeech.SUCCESS) finish(id, false);
    }

    private void finish(String id, boolean ok) {
        String path = mPaths.remove(id);
        ISpeakCallback callback = mCallbacks.remove(id);
        // A second finish for the same id finds no callback and returns, so each call reports only
        // once. On failure, the file at path is deleted.
        if (callback == null) return;
        if (!ok) FileUtils.delete(path);
        mHandler.post(() -> callback.onSpeakCreateFilePath(ok ? path : null));
    }

    public interface IInitListener {
        void onInit(boolean success, TextToSpeech tts);
    }

    public interface ISpeakCallback {
        void onSpeakCreateFilePath(@Nullable String path);
    }
}
