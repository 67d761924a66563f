/*
 * Plain JVM checks of MathUtil's arc points and bounded random ints, StkSportUtil's step
 * conversions, and IOUtil's stream copy and read-back.
 */
package stark.common.basic.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

// F2: the math, sport and stream helpers (the colour helper needs Android: StkColorUtilTest).
public class MathSportIoTest {

    @Test
    public void pointOnArcTurnsClockwiseOnScreen() {
        // Angle 90 from centre (10,10) with radius 10 lands at (10,20). Angles start at +x, and
        // because screen y grows downward they turn clockwise.
        PointF p = MathUtil.getPointInArc(10, 10, 10, 90);
        assertEquals(10, p.x, 1e-4);
        assertEquals(20, p.y, 1e-4);
        // 225 degrees gives 10·cos225 and 10·sin225, both −7.0711.
        p = MathUtil.getPointInArc(0, 0, 10, 225);
        assertEquals(-7.0711, p.x, 1e-4);
        assertEquals(-7.0711, p.y, 1e-4);
        for (int i = 0; i < 50; i++) {
            // Fifty draws must all stay within 1 to 3 inclusive.
            int r = MathUtil.randomInt(1, 3);
            assertTrue(r >= 1 && r <= 3);
        }
    }

    @Test
    public void stepsGiveCaloriesDistanceAndTime() {
        // 100 steps give 3.33, 1000 steps give 700 (0.7 per step), and 260 steps give 120.
        assertEquals(3.33f, StkSportUtil.step2Calorie(100), 1e-6);
        assertEquals(700, StkSportUtil.step2Distance(1000));
        assertEquals(120, StkSportUtil.step2Time(260));
    }

    @Test
    public void streamsAreCopiedAndRead() {
        // Mixed multibyte and ASCII text shows that the copy and the decode are byte-exact in
        // UTF-8.
        byte[] text = "声音 voice".getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertTrue(IOUtil.write(new ByteArrayInputStream(text), out));
        assertEquals("声音 voice", IOUtil.readStream2Str(new ByteArrayInputStream(out.toByteArray()), StandardCharsets.UTF_8));
    }
}
