/*
 * Player listener that stops its owning MIDI player when playback reaches the end of the media,
 * unless that player is set to loop; it ignores every other event.
 */
package unnamed;

import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

final class EndOfMediaListener implements PlayerListener {
   private final MidiPlayer owner;

   EndOfMediaListener(MidiPlayer owner) {
      this.owner = owner;
   }

   public final void playerUpdate(Player player, String event, Object eventData) {
      if (event.equals(PlayerListener.END_OF_MEDIA) && !MidiPlayer.isLooping(this.owner)) {
         this.owner.stop();
      }

   }
}
