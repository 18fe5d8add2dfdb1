/*
 * Input is queued for the game rather than handled here: key press, repeat and release become
 * KeyEvent types 2, 3 and 1, and pointer press and release become TouchEvent types 1 and 2. Drags
 * send nothing and only move the stored pointer position, which is reset to -1, -1 on release,
 * show and hide. setGame must run before any input or size change, since every handler passes the
 * game to GameScreen static methods.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * Full-screen canvas that forwards key and pointer input to the game screen
 * and keeps track of the current pointer position.
 */
final class GameView extends GameCanvas
{
    private GameScreen game;
    private Graphics graphics;
    private int touchX = -1;
    private int touchY = -1;
    
    GameView( )
    {
        // false keeps the normal key callbacks on, so keyPressed, keyRepeated and keyReleased fire
        // instead of being suppressed.
        super(false);
        this.setFullScreenMode(true);
    }

    final void setGame(GameScreen game)
    {
        this.game = game;
    }
    
    protected final void showNotify( )
    {
        this.touchX = -1;
        this.touchY = -1;
    }
    
    protected final void hideNotify( )
    {
        this.touchX = -1;
        this.touchY = -1;
    }

    public final Graphics getGraphics( )
    {
        // GameCanvas returns a new Graphics with default clip and translation on each call, so
        // caching one keeps the clip set in sizeChanged.
        if(this.graphics == null)
            this.graphics = super.getGraphics();
        return this.graphics;
    }
    
    protected final void sizeChanged(int width, int height)
    {
        super.sizeChanged(width, height);
        /* Change the clip while preserving the translation. */
        Graphics g;
        g = this.getGraphics();
        // The clip is given in translated coordinates, so its origin is minus the translation;
        // with translation 10, 5 on a 240x320 screen the clip is -10, -5, 240, 320.
        g.setClip(-g.getTranslateX(), -g.getTranslateY(), width, height);
        /* Update the screen frame. */
        GameScreen.getStageOf(this.game).setSize(width, height);
        GameScreen.refreshStatic(this.game);
    }
    
    protected final void keyPressed(int keyCode)
    {
        KeyEvent event;
        event = new KeyEvent();
        event.type = 2;
        event.keyCode = keyCode;
        GameScreen.enqueue(this.game, event);
    }

    protected final void keyRepeated(int keyCode)
    {
        KeyEvent event;
        event = new KeyEvent();
        event.type = 3;
        event.keyCode = keyCode;
        GameScreen.enqueue(this.game, event);
    }

    protected final void keyReleased(int keyCode)
    {
        KeyEvent event;
        event = new KeyEvent();
        event.type = 1;
        event.keyCode = keyCode;
        GameScreen.enqueue(this.game, event);
    }
    
    protected final void pointerPressed(int x, int y)
    {
        TouchEvent event;
        event = new TouchEvent();
        event.type = 1;
        event.x = x;
        event.y = y;
        GameScreen.enqueue(this.game, event);
        this.touchX = x;
        this.touchY = y;
    }

    /**
     * A drag only updates the position read through getTouchX and getTouchY.
     */
    protected final void pointerDragged(int x, int y)
    {
        this.touchX = x;
        this.touchY = y;
    }
    
    protected final void pointerReleased(int x, int y)
    {
        TouchEvent event;
        event = new TouchEvent();
        event.type = 2;
        event.x = x;
        event.y = y;
        GameScreen.enqueue(this.game, event);
        this.touchX = -1;
        this.touchY = -1;
    }

    static int getTouchX(GameView view)
    {
        return view.touchX;
    }
    
    static int getTouchY(GameView view)
    {
        return view.touchY;
    }
}
