/*
 * Options form whose audio check box starts ticked exactly when the MIDI player is not muted.
 */
package unnamed;

public final class OptionsMenu extends Form {
   public OptionsMenu() {
      this.getMenu().addItem(new CheckBox("AUDIO", 1, !MidiPlayer.isMuted()));
      this.getMenu().addItem(new MenuButton("CLEAR DATA", 2));
      this.getMenu().addItem(new MenuButton("BACK", 5));
      this.setHandler(new MainMenuHandler());
   }
}
