/*
 * Runs on the base class's thread: refreshes the backlight every 3 s, sets mode 1, runs MainLoop,
 * then stops all MIDI and exits.
 */
package com.lanlevex.midlet;

import com.selrodex.zinemob.ZineMIDlet;

import java.util.Timer;

import unnamed.AppState;
import unnamed.MainLoop;
import unnamed.MidiPlayer;

/**
 * Entry point for the game.
 */
public class LanleVex extends ZineMIDlet
{
    public void run( )
    {
        new Timer().schedule(new LightsTask(this), 3000, 3000);
        AppState.setMode(1);
        new MainLoop().run();
        MidiPlayer.stopAll();
        notifyDestroyed();
    }
}
