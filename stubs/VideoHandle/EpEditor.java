/*
 * Stand-in for EpEditor of the EpMedia fork the app used (FFmpeg, JitPack only), which Maven
 * Central does not serve. Audio is decoded in Java: WAV directly, other formats through the
 * platform's MediaExtractor/MediaCodec where the device has a decoder. The work runs on a
 * background thread; the listener is called on the main thread.
 */
package VideoHandle;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.List;

import standin.audio.Pcm;

public class EpEditor {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Decodes in and writes it to out as 16-bit WAV. */
    public static void audioFormatConvert(String in, String out, OnEditorListener listener) {
        run(listener, () -> decode(in).writeWav(out));
    }

    /**
     * Mixes the tracks, each at its volume, into out (16-bit WAV) with the first track's rate,
     * channels and length.
     */
    public static void audioMix(List<EpAudio> audios, String out, OnEditorListener listener) {
        run(listener, () -> {
            Pcm first = decode(audios.get(0).path);
            float[][] mix = new float[first.data.length][first.frames()];
            for (EpAudio audio : audios) {
                Pcm pcm = audio == audios.get(0) ? first : decode(audio.path);
                double step = (double) pcm.rate / first.rate;
                for (int c = 0; c < mix.length; c++) {
                    float[] src = pcm.data[c % pcm.data.length];
                    for (int n = 0; n < mix[c].length; n++) mix[c][n] += Pcm.at(src, n * step) * audio.volume / 100f;
                }
            }
            new Pcm(mix, first.rate).writeWav(out);
        });
    }

    private interface Work {
        void run() throws Exception;
    }

    private static void run(OnEditorListener listener, Work work) {
        new Thread(() -> {
            boolean ok;
            try {
                work.run();
                ok = true;
            } catch (Exception e) {
                e.printStackTrace();
                ok = false;
            }
            boolean success = ok;
            MAIN.post(() -> {
                if (success) {
                    listener.onProgress(1f);
                    listener.onSuccess();
                } else {
                    listener.onFailure();
                }
            });
        }).start();
    }

    private static Pcm decode(String path) throws IOException {
        try {
            return Pcm.readWav(path);
        } catch (IOException notWav) {
            return decodeWithCodec(path);
        }
    }

    /** Decodes the first audio track of a media file to PCM with the platform decoder. */
    private static Pcm decodeWithCodec(String path) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        try {
            extractor.setDataSource(path);
            MediaFormat format = null;
            for (int i = 0; i < extractor.getTrackCount() && format == null; i++) {
                MediaFormat f = extractor.getTrackFormat(i);
                if (String.valueOf(f.getString(MediaFormat.KEY_MIME)).startsWith("audio/")) {
                    extractor.selectTrack(i);
                    format = f;
                }
            }
            if (format == null) throw new IOException("no audio track: " + path);
            int rate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE), channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            codec.configure(format, null, null, 0);
            codec.start();
            ByteArrayOutputStream pcm = new ByteArrayOutputStream();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            while (true) {
                int in = inputDone ? -1 : codec.dequeueInputBuffer(10000);
                if (in >= 0) {
                    int size = extractor.readSampleData(codec.getInputBuffer(in), 0);
                    inputDone = size < 0;
                    codec.queueInputBuffer(in, 0, Math.max(size, 0), inputDone ? 0 : extractor.getSampleTime(),
                            inputDone ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
                    extractor.advance();
                }
                int out = codec.dequeueOutputBuffer(info, 10000);
                if (out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    rate = codec.getOutputFormat().getInteger(MediaFormat.KEY_SAMPLE_RATE);
                    channels = codec.getOutputFormat().getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                } else if (out >= 0) {
                    byte[] chunk = new byte[info.size];
                    ByteBuffer buf = codec.getOutputBuffer(out);
                    buf.position(info.offset);
                    buf.get(chunk);
                    pcm.write(chunk);
                    codec.releaseOutputBuffer(out, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) break;
                }
            }
            ShortBuffer samples = ByteBuffer.wrap(pcm.toByteArray()).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
            float[][] data = new float[channels][samples.remaining() / channels];
            for (int f = 0; f < data[0].length; f++) {
                for (int c = 0; c < channels; c++) data[c][f] = samples.get() / 32768f;
            }
            return new Pcm(data, rate);
        } catch (RuntimeException e) {
            throw new IOException(e);
        } finally {
            if (codec != null) codec.release();
            extractor.release();
        }
    }
}
