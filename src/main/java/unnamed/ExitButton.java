package unnamed;

public final class ExitButton extends ScreenBase implements KeyListener{

    private GameScreen screen; private PlayerStats stats; private final Layer layer ;
    public ExitButton(GameScreen screen,PlayerStats stats,Layer layer) { this.screen =screen;this.stats =stats;this.layer=layer;}

    /**
     * The soft key code -6 dismisses only on devices without pointer support, so touch devices
     * must leave by another route.
     */
    @Override public final void onKeyPress(int keyCode,int modifiers){if(!PointerCheck.hasPointerSupport())if(keyCode==-6)dismiss();}
    @Override public final void onKeyState(int keyCode){}
    @Override public final void onKeyRelease(int keyCode,int modifiers){}
    @Override public final void onKeyRepeat(int keyCode,int modifiers){}

    public final void dismiss() {
         // Dismissal is queued as an event on the screen rather than run inline, restarting the
         // game with the same stats and screen.
         getScreen().enqueueEvent(new GameStarter(stats,screen));
    }

    @Override public final Layer getLayer(){return layer;}

}
