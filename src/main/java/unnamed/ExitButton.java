package unnamed;

public final class ExitButton extends AbstractInput implements KeyListener{

    private GameScreen screen; private PlayerStats stats; private final UiComponent layer ;
    public ExitButton(GameScreen screen,PlayerStats stats,UiComponent layer) { this.screen =screen;this.stats =stats;this.layer=layer;}

    /**
     * The soft key code -6 dismisses only on devices without pointer support, so touch devices
     * must leave by another route.
     */
    @Override public final void onKeyPress(int keyCode,int modifiers){if(!PointerCheck.hasPointerSupport())if(keyCode==-6)dismiss();}
    @Override public final void onKeyState(int keyCode){}
    @Override public final void onKeyRelease(int keyCode,int modifiers){}
    @Override public final void onKeyRepeat(int keyCode,int modifiers){}

    public final void dismiss() {
         // Dismissal is queued as an event on the screen rather than run inline; it opens the
         // pause menu with the same stats and screen.
         getScreen().queueRunnable(new GameStarter(stats,screen));
    }

    public final UiComponent getLayer(){return layer;}

}
