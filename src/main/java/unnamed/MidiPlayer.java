/*
 * Plays MIDI resources through the MMAPI. create loads and prefetches a Player for a resource.
 * play stops the instance last started through play and starts this one, once or in an endless
 * loop. Started instances are kept in a static list so that setMuted and stopAll can reach them.
 * stop closes and drops the Player, and prepare builds a new one on the next start.
 */
package unnamed;

import java.io.InputStream;
import java.util.Vector;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public final class MidiPlayer {
    /**
     * Applied to each Player when it starts and, through setMuted, to every active one.
     */
    private static boolean muted = false;
    /**
     * Instances started and not yet stopped; stop removes its own entry.
     */
    private static Vector players = new Vector();
    private static MidiPlayer playing = null;

    private boolean active = false;

    private String resourceName = "";
    private String mimeType = "";

    private Player player;

    private boolean looping;

    public static MidiPlayer create(String resourceName) {
        MidiPlayer player;
        (player = new MidiPlayer()).resourceName = resourceName;
        player.mimeType = "audio/midi";
        player.prepare();

        return player;
    }

    public static void setMuted(boolean muted) {
        MidiPlayer.muted = muted;

        for(int i = 0; i < players.size(); ++i) {
            applyMute((MidiPlayer) players.elementAt(i));
        }

    }

    public static boolean isMuted() {
        return muted;
    }

    public static void stopAll() {
        // Each stop removes the first entry, so the loop ends when the list is empty.
        while(!players.isEmpty()) {
            ((MidiPlayer) players.firstElement()).stop();
        }

    }

    private MidiPlayer() {
    }

    private void prepare() {
        // Builds a new player when there is none or it is closed again.
        if (this.player == null || this.player.getState() == Player.CLOSED) {
            try {
                // A missing resource gives a null stream, which createPlayer rejects, so the catch
                // leaves player null.
                InputStream stream = this.getClass().getResourceAsStream(this.resourceName);
                this.player = Manager.createPlayer(stream, this.mimeType);
                this.player.addPlayerListener(new EndOfMediaListener(this));
                this.player.prefetch();
            } catch (Exception e) {
                // On any failure the player is closed and stays null, and callers treat it as
                // unplayable.
                if (this.player != null) {
                    this.player.close();
                }
                this.player = null;
                e.printStackTrace();
            }

        }
    }

    private synchronized void startPlaying(boolean loop) {
        if (!this.active) {
            this.prepare();
            // If prepare failed, the instance is neither marked active nor listed, and nothing
            // plays.
            if (this.player != null) {
                this.active = true;
                players.addElement(this);
                // A loop count of -1 repeats without end; 1 plays once.
                this.player.setLoopCount(loop ? -1 : 1);
                this.looping = loop;
                applyMute(this);

                try {
                    this.player.start();
                } catch (MediaException e) {
                    // stop undoes a failed start: it unlists the instance, clears playing and
                    // closes the player.
                    this.stop();
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Calling play on the instance that is already playing stops and closes it first, so it
     * restarts on a newly built Player.
     */
    public final void play(boolean loop) {
        if (playing != null) {
            playing.stop();
        }

        playing = this;
        this.startPlaying(loop);
    }

    public final synchronized void stop() {
        this.active = false;
        players.removeElement(this);
        if (playing == this) {
            playing = null;
        }

        if (this.player != null) {
            try {
                this.player.stop();
            } catch (MediaException e) {
                e.printStackTrace();
            }

            this.player.close();
            this.player = null;
        }

    }

    private static void applyMute(MidiPlayer player) {
        VolumeControl volume = (VolumeControl) player.player.getControl("VolumeControl");
        volume.setMute(muted);
    }

    static boolean isLooping(MidiPlayer player) {
        return player.looping;
    }
}
