/*
 * Shared by the stand-ins for FmodSound and EpMedia (VideoHandle), which Maven Central does not
 * serve: PCM audio as float samples per channel, read from and written to WAV files.
 */
package standin.audio;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Pcm {
    public final float[][] data; // [channel][frame], -1..1
    public final int rate;

    public Pcm(float[][] data, int rate) {
        this.data = data;
        this.rate = rate;
    }

    public int frames() {
        return data[0].length;
    }

    /** Reads a PCM (8/16/24/32-bit integer or 32-bit float) WAV file; IOException otherwise. */
    public static Pcm readWav(String path) throws IOException {
        File file = new File(path);
        byte[] b = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(b);
        }
        ByteBuffer bb = ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
        if (b.length < 12 || bb.getInt(0) != 0x46464952 || bb.getInt(8) != 0x45564157) {
            throw new IOException("not a WAV file: " + path);
        }
        int fmt = -1, ch = 0, rate = 0, bits = 0;
        for (int pos = 12; pos + 8 <= b.length; ) {
            int id = bb.getInt(pos), len = bb.getInt(pos + 4);
            if (id == 0x20746d66) { // "fmt "
                fmt = bb.getShort(pos + 8) & 0xffff;
                ch = bb.getShort(pos + 10);
                rate = bb.getInt(pos + 12);
                bits = bb.getShort(pos + 22);
                if (fmt == 0xfffe) fmt = bb.getShort(pos + 32); // extensible: sub-format tag
            } else if (id == 0x61746164) { // "data"
                int bytes = bits / 8;
                if (ch < 1 || rate < 1 || !(fmt == 1 && bytes >= 1 && bytes <= 4 || fmt == 3 && bytes == 4)) {
                    throw new IOException("unsupported WAV format " + fmt + "/" + bits);
                }
                int avail = b.length - pos - 8;
                int frames = (len < 0 || len > avail ? avail : len) / (bytes * ch);
                float[][] d = new float[ch][frames];
                for (int f = 0, p = pos + 8; f < frames; f++) {
                    for (int c = 0; c < ch; c++, p += bytes) {
                        d[c][f] = fmt == 3 ? bb.getFloat(p) : bytes == 1 ? ((b[p] & 0xff) - 128) / 128f : intSample(b, p, bytes);
                    }
                }
                return new Pcm(d, rate);
            }
            if (len < 0) break;
            pos += 8 + len + (len & 1);
        }
        throw new IOException("no audio data: " + path);
    }

    /** A little-endian signed sample of 2 to 4 bytes, scaled to -1..1. */
    private static float intSample(byte[] b, int p, int bytes) {
        int v = 0;
        for (int k = 0; k < bytes; k++) v |= (b[p + k] & 0xff) << (8 * (k + 4 - bytes));
        return v / 2147483648f;
    }

    /** Writes 16-bit PCM WAV, clipping at full scale. */
    public void writeWav(String path) throws IOException {
        int ch = data.length, n = frames();
        ByteBuffer bb = ByteBuffer.allocate(44 + n * ch * 2).order(ByteOrder.LITTLE_ENDIAN);
        bb.putInt(0x46464952).putInt(36 + n * ch * 2).putInt(0x45564157)
                .putInt(0x20746d66).putInt(16).putShort((short) 1).putShort((short) ch)
                .putInt(rate).putInt(rate * ch * 2).putShort((short) (ch * 2)).putShort((short) 16)
                .putInt(0x61746164).putInt(n * ch * 2);
        for (int f = 0; f < n; f++) {
            for (float[] c : data) bb.putShort((short) Math.max(-32768, Math.min(32767, Math.round(c[f] * 32768))));
        }
        File file = new File(path);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bb.array());
        }
    }

    /** Linear interpolation of x at a fractional position; 0 outside. */
    public static float at(float[] x, double pos) {
        int i = (int) Math.floor(pos);
        if (i < 0 || i >= x.length) return 0;
        float t = (float) (pos - i);
        return i + 1 < x.length ? x[i] * (1 - t) + x[i + 1] * t : x[i] * (1 - t);
    }
}
