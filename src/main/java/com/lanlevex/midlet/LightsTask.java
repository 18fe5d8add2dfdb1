/*
 * Timer task that sets device light 0 to level 100 on every run.
 */
package com.lanlevex.midlet;

import com.nokia.mid.ui.DeviceControl;

import java.util.TimerTask;

final class LightsTask extends TimerTask
{
    LightsTask(LanleVex midlet)
    {
    }
    
    public final void run( )
    {
        DeviceControl.setLights(0, 100);
    }
}
