/*
 * Checks the ways in and out: the intro's sound choice, the host's pause and resume through the
 * microemu MIDlet bridge, and the main menu's quit. Mute state is read from MidiPlayer's static
 * methods, so each step sees what the one before left.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

/**
 * Jobs 1 to 3: the intro's sound question, the host's pause and resume, and QUIT.
 */
public class StartAndLeaveTest extends GameTest {

    @Test
    public void soundOffInTheIntroMutesAndGoesOnToTheMainMenu() {
        RecordingDisplay display = new RecordingDisplay();
        choose(new IntroMenu(), display, 1);
        assertTrue(MidiPlayer.isMuted());
        assertEquals(2, AppState.getMode());
        assertEquals(1, display.hidden);
    }

    @Test
    public void resumeBringsTheMusicBackOnlyIfItWasOnBeforeThePause() throws Exception {
        MIDletAccess host = MIDletBridge.getMIDletAccess(new TestMidlet());
        host.pauseApp();
        assertTrue(MidiPlayer.isMuted());
        host.startApp();
        assertFalse(MidiPlayer.isMuted());

        // Muting before the pause makes resume keep the music off.
        MidiPlayer.setMuted(true);
        host.pauseApp();
        host.startApp();
        assertTrue(MidiPlayer.isMuted());
    }

    @Test
    public void quitEndsTheMainLoop() {
        RecordingDisplay display = new RecordingDisplay();
        choose(new MainMenu(), display, 3);
        assertEquals(0, AppState.getMode());
        assertEquals(1, display.hidden);
        // Quit set mode 0, so run must return here; if it looped on, the test would not finish.
        new MainLoop().run();
    }
}
