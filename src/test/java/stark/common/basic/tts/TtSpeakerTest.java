package stark.common.basic.tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.tts.TextToSpeech;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TtSpeakerTest {

    @Test
    public void speechGoesToAFileAndAFailureGivesNull() throws Exception {
        Object[] init = new Object[2];
        TtSpeaker speaker = new TtSpeaker((success, tts) -> {
            init[0] = success;
            init[1] = tts;
        });
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(true, init[0]);
        assertSame(tts, init[1]);

        shadowOf(tts).simulateSynthesizeToFileResult(TextToSpeech.SUCCESS); // the shadow engine finishes only when told
        String[] path = new String[1];
        speaker.speak("hello", false, p -> path[0] = p);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(path[0]);
        assertTrue(path[0].startsWith(PathUtils.getInternalAppFilesPath() + "/tmpVocal/"));
        assertEquals(new File(path[0]), shadowOf(tts).getLastSynthesizeToFile());
        assertTrue(new String(Files.readAllBytes(new File(path[0]).toPath())).startsWith("hello")); // the shadow engine writes the text
        assertNull(shadowOf(tts).getLastSpokenText());

        shadowOf(tts).simulateSynthesizeToFileResult(TextToSpeech.ERROR);
        String[] failed = {"unset"};
        speaker.speak("again", false, p -> failed[0] = p);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(failed[0]);
        assertFalse(shadowOf(tts).getLastSynthesizeToFile().exists());
    }
}
