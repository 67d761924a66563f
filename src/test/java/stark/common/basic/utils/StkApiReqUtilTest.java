/*
 * Exercises StkApiReqUtil's asynchronous helpers: a bitmap to Base64 under a side-length limit,
 * then under a byte-size limit, and a Uri to a bitmap with success and failure callbacks. Each
 * callback writes into the shared result slot, and await polls that slot while draining the main
 * looper.
 */
package stark.common.basic.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.util.Base64;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

// F14: a bitmap scaled down to the size limit and sent as Base64; an image Uri read into a bitmap, or the failure reported.
@RunWith(RobolectricTestRunner.class)
public class StkApiReqUtilTest {
    /**
     * The one slot all callbacks write to; a test that reuses it clears it first.
     */
    private final Object[] result = new Object[1];

    /**
     * Up to 500 rounds of looper drain plus a 10 ms sleep, about five seconds; returns null if
     * nothing arrived.
     */
    private Object await() throws InterruptedException {
        for (int i = 0; i < 500 && result[0] == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return result[0];
    }

    @Test
    public void bitmapToBase64WithinTheSizeLimit() throws Exception {
        Bitmap big = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        // A limit of 10 on a 40x20 bitmap scales by 10/40 and keeps the 2:1 ratio, giving 10x5.
        StkApiReqUtil.bmp2Base64Str(null, big, 10, null, null, s -> result[0] = s);
        byte[] bytes = Base64.decode((String) await(), Base64.NO_WRAP);
        Bitmap sent = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(10, sent.getWidth());
        assertEquals(5, sent.getHeight());
    }

    @Test
    public void uriToBitmapOrFailure() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        File png = new File(app.getCacheDir(), "pic.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StkApiReqUtil.uri2Bmp(null, Uri.fromFile(png), null, b -> result[0] = b);
        assertEquals(6, ((Bitmap) await()).getWidth());

        result[0] = null;
        // A missing file must reach the failure callback with false rather than the bitmap
        // callback.
        StkApiReqUtil.<Void>uri2Bmp(null, Uri.fromFile(new File(app.getCacheDir(), "missing.png")),
                (ok, msg, t) -> result[0] = ok, b -> result[0] = b);
        assertFalse((Boolean) await());
    }

    @Test
    public void sizeLimitHoldsWhenTheQualitySearchEndsTooBig() throws Exception {
        // Seeded random noise compresses poorly but the same way every run, so lowering quality
        // alone does not reach the limit, and the size bound must still hold.
        Bitmap noise = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 48; y++) noise.setPixel(x, y, Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
        }
        StkApiReqUtil.bmp2Base64Str(null, noise, null, 4100L, null, s -> result[0] = s);
        byte[] bytes = Base64.decode((String) await(), Base64.NO_WRAP);
        // The lower bound of 3000 shows the image was not shrunk far below the 4100-byte limit.
        // The message carries the actual size on failure.
        assertTrue(bytes.length + " bytes", bytes.length <= 4100 && bytes.length > 3000);
    }
}
