/*
 * Concrete recorder for BaseAudioRecorder. getInstance lazily creates one shared instance, and
 * createMediaRecorder, called from start, makes a new file path and a prepared MediaRecorder for
 * each recording.
 */
package v1;

import android.media.MediaRecorder;

import stark.common.basic.utils.FileUtil;

/**
 * The app's one recorder: microphone to AAC in an .m4a file under the root's /work/rec.
 */
public class AudioRecorder extends BaseAudioRecorder {
    private static AudioRecorder sInstance;

    public static synchronized AudioRecorder getInstance() {
        if (sInstance == null) sInstance = new AudioRecorder();
        return sInstance;
    }

    @Override
    protected MediaRecorder createMediaRecorder() throws Exception {
        // filePath is set before any setup step, so a failed prepare still leaves it naming the
        // attempted file.
        filePath = FileUtil.generateFilePath("/work/rec", ".m4a");
        MediaRecorder recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // Records at 44.1 kHz and 128 kbps. These setters must come after setOutputFormat and
        // before prepare, as MediaRecorder requires.
        recorder.setAudioSamplingRate(44100);
        recorder.setAudioEncodingBitRate(128000);
        recorder.setOutputFile(filePath);
        recorder.prepare();
        return recorder;
    }
}
