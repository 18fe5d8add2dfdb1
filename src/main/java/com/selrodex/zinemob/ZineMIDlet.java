package com.selrodex.zinemob;

import javax.microedition.midlet.MIDlet;

import unnamed.MidiPlayer;

/**
 * Abstract base class for the MIDlet that runs the game. Allows access to the
 * MIDlet instance via a singleton pattern.
 */
public abstract class ZineMIDlet extends MIDlet implements Runnable
{
    /**
     * Set in the constructor, so it holds the most recently created MIDlet.
     */
    private static ZineMIDlet instance;
    /**
     * Holds whether the music was already muted at the last pause, not whether the MIDlet is
     * paused.
     */
    private boolean paused = false;
    
    /**
     * The game thread starts from inside the constructor, before startApp is called, so run must
     * not depend on startApp having run.
     */
    public ZineMIDlet( )
    {
        /* Initialize the singleton reference for the MIDlet instance. */
        instance = this;
        /* Start a new thread for the currently running MIDlet. */
        new Thread(this).start();
    }
    
    /**
     * Retrieves the current MIDlet instance.
     * 
     * @return MIDlet.
     */
    public static ZineMIDlet getMIDlet( )
    {
        return instance;
    }
    
    /* Called when the MIDlet is started or resumed. */
    protected void startApp( )
    {
        /* Do not reactivate music if it was muted before. */
        if (!this.paused)
            MidiPlayer.setMuted(false);
    }
    
    /* Called when the MIDlet is paused. Remembers whether the music was
       muted, then mutes it. */
    protected void pauseApp( )
    {
        // Must be read before the next line mutes, or every later resume would keep the music
        // muted.
        this.paused = MidiPlayer.isMuted();
        MidiPlayer.setMuted(true);
    }
    
    protected void destroyApp(boolean unconditional)
    {}
}
