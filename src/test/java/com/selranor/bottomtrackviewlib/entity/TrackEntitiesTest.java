/*
 * Plain JUnit checks of the timeline track entities' time arithmetic. They cover clip ends and cut
 * lengths, speed and curve-speed display lengths, pixel positions at a px-per-ms scale, cloning,
 * and the effect entities' types, colours and duration text.
 */
package com.selranor.bottomtrackviewlib.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import effect.EffectType;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class TrackEntitiesTest {
    @Test
    public void audioClipEndsAfterItsDurationAndCutsBetweenTrims() {
        AudioInfoEntity audio = new AudioInfoEntity("a.mp3", "a", 8000, 2000, 1000, 6000);
        // The end 10000 is 2000 + 8000, and the cut 5000 is 6000 − 1000.
        assertEquals(10000, audio.getEndTime());
        assertEquals(10000, audio.getOriginEndTime());
        assertEquals(5000, audio.getCutDuration());
        // A new clip has an empty rect.
        assertTrue(audio.getRectF().isEmpty());
    }

    @Test
    public void videoClipShowsItsSpeedCutOrCurveDurationAndCoverHasARect() {
        VideoTrackInfoEntity video = new VideoTrackInfoEntity("v.mp4", 12000, 0);
        video.setCutStartTime(2000);
        video.setCutEndTime(10000);
        video.setSpeedCutStartTime(1000);
        video.setSpeedCutEndTime(5000);
        video.setInsertTime(3000);
        video.setStartPositionPx(30);
        // The cut duration 8000 is 10000 − 2000; the shown duration 4000 is the speed cut, 5000 −
        // 1000.
        assertEquals(8000, video.getCutDuration());
        assertEquals(4000, video.getShowDuration());
        // The end time 7000 is the insert time 3000 plus the shown 4000.
        assertEquals(7000, video.getEndTime());
        // At 0.01 px per ms, 4000 ms is 40 px wide and ends at 30 + 40 = 70 px.
        assertEquals(40, video.getWidth(0.01f));
        assertEquals(70, video.getEndPositionPx(0.01f));
        // Cloned before the curve change: the copy keeps its end of 7000 while the original moves
        // to 3000 + 6000 = 9000.
        VideoTrackInfoEntity copy = (VideoTrackInfoEntity) video.clone();
        video.setHaveCurveSpeed(true);
        video.setCurveSpeedDuration(6000);
        assertEquals(9000, video.getEndTime());
        assertEquals(7000, copy.getEndTime());

        CoverEntity cover = new CoverEntity("v.mp4", true);
        assertTrue(cover.isVideo() && cover.getRect().isEmpty());
    }

    @Test
    public void effectsKeepTheirTypeAndColourAndFormatTheirDuration() {
        List<EffectTrackInfoEntity> effects = Arrays.asList(
                new SubtitleEffectEntity(0, 5000), new StickerEffectEntity(1000, 1000),
                new CombinationSubtitleEffectEntity(0, 75000), new TimelineFxEffectEntity(0, 3725000),
                new SoundEffectEntity(2000, 9000, "s.mp3"), new DubbingEffectEntity(0, 600000, "d.mp3"));
        HashSet<EffectType> types = new HashSet<>();
        HashSet<Integer> colours = new HashSet<>();
        for (EffectTrackInfoEntity e : effects) {
            types.add(e.getEffectType());
            colours.add(e.getLineColor());
        }
        // Six entity kinds give six distinct types and six distinct line colours.
        assertEquals(6, types.size());
        assertEquals(6, colours.size());
        // 5000 ms gives "05", and the zero span from 1000 to 1000 gives "00:00". 75000 ms is
        // "01:15"; 3725000 ms is 1 h 2 min 5 s, "01:02:05"; 600000 ms is "10:00".
        assertEquals("05", effects.get(0).getStringDuration());
        assertEquals("00:00", effects.get(1).getStringDuration());
        assertEquals("01:15", effects.get(2).getStringDuration());
        assertEquals("01:02:05", effects.get(3).getStringDuration());
        assertEquals("10:00", effects.get(5).getStringDuration());
        EffectTrackInfoEntity sound = effects.get(4);
        // The sound effect from 2000 to 9000 has a cut end of 7000, its length. After
        // setEndTime(10000), the cut duration reads 8000, which is 10000 − 2000.
        assertEquals(7000, sound.getCutEndTime());
        sound.setEndTime(10000);
        assertEquals(8000, sound.getCutDuration());
    }
}
