package VideoHandle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.audio.Pcm;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EpEditorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Waits for the listener's answer on the main thread: "success" or "failure". */
    private static String await(String[] result) throws InterruptedException {
        for (int i = 0; i < 500 && result[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result[0];
    }

    private static OnEditorListener listener(String[] result) {
        return new OnEditorListener() {
            public void onSuccess() {
                result[0] = Looper.myLooper() == Looper.getMainLooper() ? "success" : "off main";
            }

            public void onFailure() {
                result[0] = "failure";
            }

            public void onProgress(float progress) {
            }
        };
    }

    private String wav(String name, float value, int frames, int rate) throws Exception {
        float[] d = new float[frames];
        Arrays.fill(d, value);
        String path = new File(tmp.getRoot(), name).getPath();
        new Pcm(new float[][]{d}, rate).writeWav(path);
        return path;
    }

    @Test
    public void convertDecodesWavAndFailsOnWhatItCannotRead() throws Exception {
        // 8-bit stereo WAV: left 0x40, right 0xC0 (-0.5 and +0.5)
        ByteBuffer b = ByteBuffer.allocate(44 + 8).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(0x46464952).putInt(44).putInt(0x45564157).putInt(0x20746d66).putInt(16).putShort((short) 1)
                .putShort((short) 2).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 8)
                .putInt(0x61746164).putInt(8).put(new byte[]{0x40, (byte) 0xC0, 0x40, (byte) 0xC0, 0x40, (byte) 0xC0, 0x40, (byte) 0xC0});
        File in = tmp.newFile("in.wav");
        Files.write(in.toPath(), b.array());
        String out = new File(tmp.getRoot(), "out/conv.wav").getPath();
        String[] result = new String[1];
        EpEditor.audioFormatConvert(in.getPath(), out, listener(result));
        assertEquals("success", await(result));
        Pcm pcm = Pcm.readWav(out);
        assertEquals(8000, pcm.rate);
        assertArrayEquals(new float[]{-0.5f, -0.5f, -0.5f, -0.5f}, pcm.data[0], 0f);
        assertArrayEquals(new float[]{0.5f, 0.5f, 0.5f, 0.5f}, pcm.data[1], 0f);

        File text = tmp.newFile("speech.m4a");
        Files.write(text.toPath(), "not audio".getBytes());
        String[] bad = new String[1];
        EpEditor.audioFormatConvert(text.getPath(), new File(tmp.getRoot(), "bad.wav").getPath(), listener(bad));
        assertEquals("failure", await(bad));
        assertFalse(new File(tmp.getRoot(), "bad.wav").exists());
    }

    @Test
    public void mixAddsTracksAtTheirVolumesOverTheFirstTrack() throws Exception {
        // voice: 1 s at 16 kHz; background: 0.5 s at 8 kHz, mixed at half volume
        EpAudio voice = new EpAudio(wav("voice.wav", 0.25f, 16000, 16000));
        EpAudio bg = new EpAudio(wav("bg.wav", 0.5f, 4000, 8000)).setVolume(50);
        String out = new File(tmp.getRoot(), "mix.wav").getPath();
        String[] result = new String[1];
        EpEditor.audioMix(Arrays.asList(voice, bg), out, listener(result));
        assertEquals("success", await(result));
        float[] mix = Pcm.readWav(out).data[0];
        assertEquals(16000, mix.length);
        assertEquals(0.5f, mix[100], 1e-4f);
        assertEquals(0.25f, mix[12000], 1e-4f);

        String[] bad = new String[1];
        EpEditor.audioMix(Arrays.asList(voice, new EpAudio(new File(tmp.getRoot(), "none.mp3").getPath())),
                new File(tmp.getRoot(), "mix2.wav").getPath(), listener(bad));
        assertEquals("failure", await(bad));
    }
}
