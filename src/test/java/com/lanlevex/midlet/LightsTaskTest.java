package com.lanlevex.midlet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.nokia.mid.ui.DeviceControl;

/**
 * Job 2: each run of the timer task sets the backlight to its full level.
 */
public class LightsTaskTest {

    @Test
    public void setsTheBacklightToFullLevel() {
        new LightsTask(null).run();
        // The last DeviceControl call is read back from its static fields: light 0 at level 100.
        assertEquals(0, DeviceControl.lastLight);
        assertEquals(100, DeviceControl.lastLevel);
    }
}
