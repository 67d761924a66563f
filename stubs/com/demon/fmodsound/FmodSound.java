/*
 * Stand-in for DeMon's FmodSound (FMOD voice effects, JitPack only), which Maven Central does not
 * serve. saveSound renders a WAV file through one effect in Java instead of FMOD's native DSP.
 */
package com.demon.fmodsound;

import standin.audio.Pcm;

public final class FmodSound {
    public static final FmodSound INSTANCE = new FmodSound();

    private FmodSound() {
    }

    /**
     * Renders the WAV at path through effect type into savePath (16-bit WAV). Returns 0 on
     * success, 1 when the input cannot be read or the output cannot be written.
     */
    public int saveSound(String path, int type, String savePath) {
        try {
            Pcm in = Pcm.readWav(path);
            float[][] out = new float[in.data.length][];
            for (int c = 0; c < out.length; c++) out[c] = render(in.data[c], in.rate, type);
            new Pcm(out, in.rate).writeWav(savePath);
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    private static float[] render(float[] x, int rate, int type) {
        switch (type) {
            case 1: // funny: faster and higher
                return speed(x, 1.6);
            case 2: // uncle: lower voice, same length
                return pitch(x, 0.8, rate);
            case 3: // lolita: higher voice, same length
                return pitch(x, 1.8, rate);
            case 5: // ethereal: echo, 300 ms, fading
                return echo(x, rate * 3 / 10, 0.5f);
            case 7: // horror: low voice with a 5 Hz tremolo
                float[] y = pitch(x, 0.7, rate);
                for (int n = 0; n < y.length; n++) y[n] *= 0.6 + 0.4 * Math.sin(2 * Math.PI * 5 * n / rate);
                return y;
            default: // 0 normal
                return x.clone();
        }
    }

    /** Plays the samples factor times as fast (pitch moves with it). */
    private static float[] speed(float[] x, double factor) {
        float[] y = new float[(int) (x.length / factor)];
        for (int n = 0; n < y.length; n++) y[n] = Pcm.at(x, n * factor);
        return y;
    }

    /** Shifts pitch by ratio at the same length: two delay taps sweeping a 50 ms window, cross-faded. */
    private static float[] pitch(float[] x, double ratio, int rate) {
        int win = Math.max(2, rate / 20);
        float[] y = new float[x.length];
        double d = 0;
        for (int n = 0; n < x.length; n++) {
            double d2 = (d + win / 2.0) % win;
            float g = (float) (1 - Math.abs(2 * d / win - 1));
            y[n] = g * Pcm.at(x, n - d) + (1 - g) * Pcm.at(x, n - d2);
            d = ((d + 1 - ratio) % win + win) % win;
        }
        return y;
    }

    /** Feedback echo of the given delay and decay, scaled so that it cannot clip. */
    private static float[] echo(float[] x, int delay, float decay) {
        float[] y = x.clone();
        for (int n = delay; n < y.length; n++) y[n] += decay * y[n - delay];
        for (int n = 0; n < y.length; n++) y[n] *= 1 - decay;
        return y;
    }
}
