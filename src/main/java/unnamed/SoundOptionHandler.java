package unnamed;

public final class SoundOptionHandler implements EventHandler {
    public final void handle(GameState gameState, Display2 display) {
        // Progress 1 unmutes and 2 mutes; any other value leaves the sound alone.
        switch (gameState.getProgress()) {
            case 1:
                MidiPlayer.setMuted(false);
                break;
            case 2:
                MidiPlayer.setMuted(true);
                break;
        }
        // Every path sets the mode and then returns to the previous screen.
        AppState.setMode(2);
        display.hide();
    }
}
