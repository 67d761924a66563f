/*
 * Helpers for the voice screens' tests. wav writes a real tone file through Pcm. await runs the
 * main looper until a condition holds, because background threads post their results to it.
 * loadingShown and inLatestDialog inspect the dialogs Robolectric has recorded; inLatestDialog
 * searches with find.
 */
package flc.ast;

import com.valtaza.usersysui.lib.UsuTestSupport;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

import stark.common.basic.view.LoadingDialog;
import standin.audio.Pcm;

/** Shared by the voice screens' tests: real WAV input, waiting for background work, dialogs. */
public final class VoiceTestUtil {

    /** Writes half a second of a tone at freq Hz as 16-bit mono WAV at 8 kHz. */
    public static String wav(String path, double freq) throws Exception {
        // 4000 samples at 8000 Hz make half a second.
        float[] x = new float[4000];
        // Amplitude 0.5 is half of full scale. At 440 Hz one cycle takes 8000 / 440 ≈ 18.2
        // samples.
        for (int n = 0; n < x.length; n++) x[n] = (float) (0.5 * Math.sin(2 * Math.PI * freq * n / 8000));
        // One channel, so the file is mono.
        new Pcm(new float[][]{x}, 8000).writeWav(path);
        return path;
    }

    /** Runs the main looper until cond holds (background threads post to it), at most 20 s. */
    public static void await(BooleanSupplier cond) throws InterruptedException {
        // At most 1000 rounds of 20 ms, about 20 s of wall time, on top of looper work.
        for (int i = 0; i < 1000 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A last idle, then the assert, so a timeout fails as an assertion rather than returning
        // quietly.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cond.getAsBoolean());
    }

    public static boolean loadingShown() {
        // True if any recorded LoadingDialog is still showing, not just the latest one.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof LoadingDialog && d.isShowing()) return true;
        return false;
    }

    /** The text of the latest toast (utilcode's toasts carry it in their own view). */
    public static String lastToast() {
        return UsuTestSupport.lastToast();
    }

    /** The first view of the given class in the latest dialog's window. */
    public static <T extends View> T inLatestDialog(Class<T> cls) {
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), cls);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View v, Class<T> cls) {
        // Checks the root first, then children in order, so the first match in pre-order wins.
        // Null means no view of that class.
        if (cls.isInstance(v)) return (T) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), cls);
                if (t != null) return t;
            }
        }
        return null;
    }
}
