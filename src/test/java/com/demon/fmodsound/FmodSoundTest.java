package com.demon.fmodsound;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.audio.Pcm;

public class FmodSoundTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static int zeroCrossings(float[] x) {
        int n = 0;
        for (int i = 1; i < x.length; i++) if ((x[i - 1] < 0) != (x[i] < 0)) n++;
        return n;
    }

    @Test
    public void eachVoiceIsItsOwnTransformOfTheSamples() throws Exception {
        float[] sine = new float[16000];
        for (int i = 0; i < sine.length; i++) sine[i] = (float) (0.5 * Math.sin(2 * Math.PI * 440 * i / 16000));
        String in = tmp.newFile("in.wav").getPath();
        new Pcm(new float[][]{sine}, 16000).writeWav(in);
        int[] types = {0, 1, 2, 3, 5, 7};
        byte[][] outs = new byte[types.length][];
        float[][] samples = new float[8][];
        for (int i = 0; i < types.length; i++) {
            String out = new File(tmp.getRoot(), "out" + types[i] + ".wav").getPath();
            assertEquals(0, FmodSound.INSTANCE.saveSound(in, types[i], out));
            outs[i] = Files.readAllBytes(new File(out).toPath());
            samples[types[i]] = Pcm.readWav(out).data[0];
        }
        for (int i = 0; i < outs.length; i++)
            for (int j = i + 1; j < outs.length; j++) assertFalse(Arrays.equals(outs[i], outs[j]));
        assertArrayEquals(Pcm.readWav(in).data[0], samples[0], 0f);      // normal keeps the samples
        assertEquals(10000, samples[1].length);                          // funny plays 1.6 times as fast
        int normal = zeroCrossings(samples[0]);
        assertTrue(zeroCrossings(samples[3]) > normal * 1.5);            // lolita is higher
        assertTrue(zeroCrossings(samples[2]) < normal * 0.9);            // uncle is lower
        assertNotEquals(samples[0][8003], samples[5][8003], 1e-3f);      // ethereal adds an echo
    }

    @Test
    public void aFileThatIsNotWavFails() throws Exception {
        File text = tmp.newFile("speech.wav");
        Files.write(text.toPath(), "hello\n".getBytes());
        File out = new File(tmp.getRoot(), "out.wav");
        assertNotEquals(0, FmodSound.INSTANCE.saveSound(text.getPath(), 3, out.getPath()));
        assertNotEquals(0, FmodSound.INSTANCE.saveSound(new File(tmp.getRoot(), "missing.wav").getPath(), 0, out.getPath()));
        assertFalse(out.exists());
    }
}
