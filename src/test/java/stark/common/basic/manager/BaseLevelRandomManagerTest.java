/*
 * Checks that BaseLevelRandomManager, configured for levels 1 to 3, hands out each level exactly
 * once per round. It also checks that passed levels are seen by a newly built instance and that a
 * fresh round begins after the last pass. Utils.init runs before any manager is created.
 */
package stark.common.basic.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.blankj.utilcode.util.Utils;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// F10: levels come in random order without repeats, passed ones are kept, and a new round starts when all are passed.
@RunWith(RobolectricTestRunner.class)
public class BaseLevelRandomManagerTest {
    static class Levels extends BaseLevelRandomManager {
        @Override public int getRandomStartLevel() { return 1; }
        @Override public int getRandomEndLevel() { return 3; }
    }

    @Test
    public void everyLevelOncePerRound() {
        Utils.init(RuntimeEnvironment.getApplication());
        Levels levels = new Levels();
        Set<Integer> seen = new HashSet<>();
        seen.add(levels.randomGetLevel());
        seen.add(levels.passAndRandomGetNextLevel());
        seen.add(levels.passAndRandomGetNextLevel());
        assertEquals(Set.of(1, 2, 3), seen);
        // A new instance sees two passed levels and one unpassed, so the passed set outlives the
        // object that recorded it.
        assertEquals(1, new Levels().getNoPassedLevelCount());

        // Passing the third level completes the round: all three become unpassed again, and the
        // next level may be any of them.
        int next = levels.passAndRandomGetNextLevel();
        assertTrue(next >= 1 && next <= 3);
        assertEquals(3, levels.getNoPassedLevelCount());
        assertEquals(3, new Levels().getNoPassedLevelCount());
    }
}
