/*
 * Calls FormulaCalUtil's construction, electrical and geometry formulas with fixed inputs and
 * compares the results with hand-computed values. It also expects IllegalArgumentException when a
 * divisor argument is zero.
 */
package stark.common.basic.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

// F1: the formula calculations, fed as a calculator screen feeds them.
public class FormulaCalUtilTest {

    @Test
    public void constructionFormulas() {
        assertEquals(3, FormulaCalUtil.IndependentPileFoundation(1, 1, 1, 1, 1, 3), 1e-9);
        assertEquals(184, FormulaCalUtil.getLanganSpacing(1000, 20, 4), 1e-9);
        assertEquals(9, FormulaCalUtil.getRailingCountInt(1000, 100, 20));
        assertEquals(4, FormulaCalUtil.getN(10, 3));
        assertEquals(6, FormulaCalUtil.getUnfoldedArea(100, 50, 200), 1e-9);
        assertEquals(6.4, FormulaCalUtil.getL("", 3.2, 2), 1e-9);
    }

    @Test
    public void electricFormulas() {
        // The inputs are chosen so the sqrt(3) factor cancels, making the expected current exactly
        // 1.
        assertEquals(1, FormulaCalUtil.calculateThreePhaseACCurrentTwo(1000 * Math.sqrt(3), 1000), 1e-9);
        assertEquals(1266.119, FormulaCalUtil.getVoltageFactory(380, 10, 7.5, 90, 3), 1e-3);
        try {
            FormulaCalUtil.calculateSinglePhaseAccurrentThreen(100, 0, 0.8);
            throw new AssertionError("a zero resistance must be refused");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void geometryFormulas() {
        // From (1,1), a distance of 10 at azimuth 90 ends at (1,11), so this azimuth moves along
        // the second coordinate. The inverse call must recover 10 and 90.
        double[] end = FormulaCalUtil.coordinateForward(1, 1, 10, 90);
        assertArrayEquals(new double[] {1, 11}, end, 1e-9);
        assertArrayEquals(new double[] {10, 90}, FormulaCalUtil.coordinateInverse(1, 1, end[0], end[1]), 1e-9);
        // Both arguments 1 give 2π, the perimeter of a unit circle.
        assertEquals(2 * Math.PI, FormulaCalUtil.calculatePerimeter(1, 1), 1e-9);
        // An argument of 2 gives 4π/3, the volume of a sphere of radius 1, so the argument acts as
        // a diameter.
        assertEquals(4 * Math.PI / 3, FormulaCalUtil.getGlobeVolume(2), 1e-9);
        // 3 and 5 give 2·sqrt(5²−3²) = 2·4 = 8.
        assertEquals(8, FormulaCalUtil.calculateFociDistance(3, 5), 1e-9);
    }
}
