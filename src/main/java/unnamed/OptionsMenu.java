package unnamed;

public final class OptionsMenu extends Form {
   public OptionsMenu() {
      // The box is ticked when audio is not muted.
      this.items().addItem(new CheckBox("AUDIO", 1, !MidiPlayer.isMuted()));
      this.items().addItem(new MenuButton("CLEAR DATA", 2));
      this.items().addItem(new MenuButton("BACK", 5));
      this.setDecorator(new MainMenuHandler());
   }
}
