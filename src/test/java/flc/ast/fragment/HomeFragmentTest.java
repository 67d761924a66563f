/*
 * Exercises the home screen's text-to-speech voice changer hosted in a plain FragmentActivity.
 * Typed text is synthesized to a file, turned into the chosen voice, optionally mixed with a
 * background, and handed to ChangeResultActivity through the static sConvertPath. setUp installs
 * the user system and signs in so that the pay gate lets the start button through, then completes
 * the speech engine's init by hand. The start helper drives the gate, the synthesis callback and
 * the notice dialog in turn. The tests cover gate refusal and text limits, failure on output that
 * is not audio, and distinct voices plus mixing.
 */
package flc.ast.fragment;

import static flc.ast.VoiceTestUtil.await;
import static flc.ast.VoiceTestUtil.inLatestDialog;
import static flc.ast.VoiceTestUtil.lastToast;
import static flc.ast.VoiceTestUtil.loadingShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.PathUtils;
import com.lxj.xpopup.impl.ConfirmPopupView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import appserver.AppServerStandIn;
import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersysui.lib.UsuTestSupport;
import com.valtaza.usersysui.lib.login.LoginActivity;
import flc.ast.VoiceTestUtil;
import flc.ast.adapter.BgMixAdapter;
import flc.ast.activity.ChangeResultActivity;
import standin.audio.Pcm;
import yzmy.hhyb.aogbq.R;

/**
 * V1. The start button goes through the pay gate as App installs it, for a user signed in on the
 * stand-in app server (free uses left); a signed-out user is sent to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private FragmentActivity host;
    private HomeFragment fragment;
    private TextToSpeech tts;

    /**
     * Kept so a test can sign back in after logging out.
     */
    private AppServerStandIn server;

    @Before
    public void setUp() throws Exception {
        // The user system is installed and signed in before the fragment exists, so the gate sees
        // a signed-in user.
        server = UsuTestSupport.server();
        UsuTestSupport.install();
        UsuTestSupport.signIn(server, "13800000041");
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new HomeFragment();
        // commitNow attaches the fragment synchronously, so its views and speech engine exist
        // right after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loadingShown()); // until speech is ready
        // The fragment's engine is the last TextToSpeech created; its init success is delivered by
        // hand.
        tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loadingShown());
    }

    /** Behind the gate: the notice, then speech of the typed text; the speech file is handed on. */
    private void start(String text, String audioForSpeech) throws Exception {
        fragment.mDataBinding.etHomeContent.setText(text);
        UsuTestSupport.click(fragment.mDataBinding.ivHomeStart);
        shadowOf(Looper.getMainLooper()).idle();
        // Reports synthesis success to the fragment before the notice is confirmed; the wav is
        // written only after the confirm.
        shadowOf(tts).simulateSynthesizeToFileResult(TextToSpeech.SUCCESS);
        inLatestDialog(ConfirmPopupView.class).tv_confirm.performClick();
        // the engine has written its file; a real engine writes audio there
        if (audioForSpeech != null) VoiceTestUtil.wav(shadowOf(tts).getLastSynthesizeToFile().getPath(), 440);
    }

    private String resultStarted() throws Exception {
        // Conversion runs off the main thread, so this polls until the next activity is started.
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ChangeResultActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(loadingShown());
        return ChangeResultActivity.sConvertPath;
    }

    @After
    public void tearDown() {
        UsuTestSupport.uninstall();
    }

    @Test
    public void gateRefusalAndTextLimits() throws Exception {
        // Logging out makes the gate refuse and send the user to login.
        UserModule.userApi().logout();
        UsuTestSupport.click(fragment.mDataBinding.ivHomeStart);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(inLatestDialog(ConfirmPopupView.class)); // refused: no notice, nothing runs
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Signed back in so the rest of the test passes the gate.
        UsuTestSupport.signIn(server, "13800000041");

        EditText et = fragment.mDataBinding.etHomeContent;
        // new char[200] is all '\0', so the replace yields exactly 200 'a's.
        et.setText(new String(new char[200]).replace('\0', 'a'));
        et.setSelection(200);
        // The 201st character is rejected: the length stays 200 and the max-text toast appears.
        et.getText().insert(200, "b"); // the 201st character typed
        assertEquals(200, et.length());
        assertEquals(host.getString(R.string.max_text_tips), lastToast());

        // Starting with empty text gives the prompt toast, and no synthesis is ever requested.
        start("", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(host.getString(R.string.et_home_tips), lastToast());
        assertNull(shadowOf(tts).getLastSynthesizeToFile());
    }

    @Test
    public void speechOfTextOnlyFailsCleanly() throws Exception {
        start("hello", null); // Robolectric's engine writes the text, not audio
        // Waits for the failure toast; afterwards no result screen starts and loading is closed.
        await(() -> host.getString(R.string.change_failure_tips).equals(lastToast()));
        assertFalse(loadingShown());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void eachVoiceDiffersAndABackgroundIsMixedIn() throws Exception {
        Set<String> outputs = new HashSet<>();
        // Rows 0 to 5 of the voice list; all write the same tmpVocal.wav path, so each output is
        // read before the next run overwrites it.
        for (int i = 0; i < 6; i++) {
            fragment.onItemClickCallback(fragment.mVocalSoundAdapter, fragment.mDataBinding.rvHomeSelectVoice, i);
            start("hello", "audio");
            String out = resultStarted();
            assertEquals(PathUtils.getInternalAppFilesPath() + "/tmpVocal/tmpVocal.wav", out);
            outputs.add(Arrays.toString(Files.readAllBytes(new File(out).toPath())));
        }
        // Six distinct byte contents mean each voice changes the speech differently.
        assertEquals(6, outputs.size());

        // Channel 0 samples of the last voice, row 5, kept to compare against the mix.
        float[] voice = Pcm.readWav(fragment.mVocalSoundPath).data[0];
        fragment.onItemClickCallback((BgMixAdapter) fragment.mDataBinding.rvHomeSelectSound.getAdapter(), fragment.mDataBinding.rvHomeSelectSound, 0);
        start("hello", "audio");
        String mixed = resultStarted();
        assertEquals(fragment.mBgMixPath, mixed);
        // Type 2 marks a mixed result.
        assertEquals(2, fragment.mCurrentType);
        float[] mix = Pcm.readWav(mixed).data[0];
        float background = 0; // what is left of the mix without the voice at its 50 %
        // Treats the mix as half the voice plus the background: the largest |mix - voice/2| over
        // the common length estimates the background; for example, voice 0.4 with mix 0.25 leaves
        // 0.05.
        for (int i = 0; i < Math.min(voice.length, mix.length); i++) background = Math.max(background, Math.abs(mix[i] - voice[i] / 2));
        assertTrue(background > 0.01f); // the first background (bgSound/rain.wav) is in it
        byte[] firstMix = Files.readAllBytes(new File(mixed).toPath());

        // A new voice while the background stays chosen: same output path, different bytes.
        fragment.onItemClickCallback(fragment.mVocalSoundAdapter, fragment.mDataBinding.rvHomeSelectVoice, 1);
        start("hello", "audio"); // with a mix already made, the new voice is mixed again
        assertEquals(mixed, resultStarted());
        assertFalse(Arrays.equals(firstMix, Files.readAllBytes(new File(mixed).toPath())));
    }
}
