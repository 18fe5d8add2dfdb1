/*
 * Runs a game loop on one static GameView canvas that all screens share. Components are attached,
 * run, and filed into lists by the interfaces they implement. Each frame dispatches queued events,
 * polls held keys and the touch point, refreshes, paints the stage, drains queued Runnables, waits
 * to keep the frame rate, and flushes. Events arrive through enqueue under the screen's lock.
 * Removals and refreshes are deferred as queued tasks. A screen added to another runs its own loop
 * nested inside that screen's loop.
 */
package unnamed;

import com.selrodex.zinemob.ZineMIDlet;

import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

public class GameScreen extends AbstractInput implements ScreenHost {
    //the one and only game canvas
    private static GameView canvas = new GameView();

    private int counter = 0;

    private UiComponent stage = new UiComponent();

    private Vector refreshables;
    private Vector keyListeners;
    private Vector drawables;
    private Vector pointerListeners;

    /**
     * throttleFrame makes each frame last at least 1000 / targetFps ms, which is 33 at 30 in
     * integer division. Zero or less turns the wait off.
     */
    private int targetFps = 30;
    private long lastFrameTime = 0L;

    private boolean exitRequested = false;

    /**
     * Filled by enqueueEvent and replaced with an empty Vector after each dispatch; both methods
     * run under the screen's lock.
     */
    private Vector events = new Vector();
    private Vector pendingTasks = new Vector();

    private String title = null;

    public GameScreen() {
        this.refreshables = new Vector();
        this.keyListeners = new Vector();
        this.pointerListeners = new Vector();
        this.drawables = new Vector();
    }

    /**
     * The component is attached before run, so run can already use its screen. For a nested
     * GameScreen, run blocks in that screen's loop, so it is added to the lists only after that
     * loop exits. One component can land in several lists.
     */
    public final void addComponent(AbstractInput component) {
        component.attach(this);
        component.run();
        if (component instanceof Refreshable) {
            this.refreshables.addElement(component);
        }

        if (component instanceof KeyListener) {
            this.keyListeners.addElement(component);
        }

        if (component instanceof PointerListener) {
            this.pointerListeners.addElement(component);
        }

        if (component instanceof Updatable) {
            this.drawables.addElement(component);
        }

    }

    /**
     * RemoveComponentTask unlists and detaches the component when the pending tasks run after
     * painting, so this call does not shorten lists that are being walked earlier in the frame.
     */
    public final void removeComponent(AbstractInput component) {
        this.queueRunnable(new RemoveComponentTask(this, component));
    }

    public final void requestExit() {
        this.exitRequested = true;
    }

    public final UiComponent getStage() {
        return this.stage;
    }

    public final void setStage(UiComponent stage) {
        this.stage = stage;
    }

    final void queueRunnable(Runnable task) {
        this.pendingTasks.addElement(task);
    }

    /**
     * Runs the nested screen's loop on this thread. When that loop returns, this screen binds the
     * canvas to itself again and queues a refresh.
     */
    public void runNested(GameScreen screen) {
        screen.runLoop();
        this.showCanvas();
    }

    /**
     * Added to another screen, a screen runs its own loop over that one until it exits.
     */
    public void run() {
        this.getScreen().runNested(this);
    }

    public static GameCanvas getCanvas() {
        return canvas;
    }

    public void onStart() {
    }

    public final void runLoop() {
        try {
            this.showCanvas();
            this.exitRequested = false;
            this.onStart();

            while(!this.exitRequested) {
                this.dispatchEvents();

                int pressed;
                int i;
                // getKeyStates is polled every frame, so held keys reach onKeyState on each frame
                // they stay down, apart from the queued press events.
                if ((pressed = canvas.getKeyStates()) != 0) {
                    for (i = 0; i < this.keyListeners.size(); ++i) {
                        ((KeyListener) this.keyListeners.elementAt(i)).onKeyState(pressed);
                    }
                }

                // -1 on either axis means there is no touch point this frame. Read once, as the
                // event thread may release the pointer meanwhile.
                int touchX = GameView.getTouchX(canvas);
                int touchY = GameView.getTouchY(canvas);
                if (touchX != -1 && touchY != -1) {
                    for (i = 0; i < this.pointerListeners.size(); ++i) {
                        ((PointerListener) this.pointerListeners.elementAt(i)).onPointerDragged(touchX, touchY);
                    }
                }

                for (i = 0; i < this.refreshables.size(); ++i) {
                    ((Refreshable) this.refreshables.elementAt(i)).refresh();
                }

                this.clearScreen();
                this.stage.paint(canvas.getGraphics());
                // Emptiness is checked on each pass, so a task queued while draining also runs in
                // this frame.
                while(!this.pendingTasks.isEmpty()) {
                    ((Runnable) this.pendingTasks.firstElement()).run();
                    this.pendingTasks.removeElementAt(0);
                }

                this.throttleFrame();
                canvas.flushGraphics();
            }

        } catch (Exception e) {
            // Any exception ends the loop and runLoop returns as if the screen had exited, so a
            // nested caller takes the canvas back.
            e.printStackTrace();
        }

    }

    /**
     * Without a MIDlet, the canvas is bound to this screen but not shown, sized or refreshed.
     */
    private void showCanvas() {
        canvas.setGame(this);
        ZineMIDlet midlet;
        if ((midlet = ZineMIDlet.getMIDlet()) != null) {
            if (Display.getDisplay(midlet).getCurrent() != canvas) {
                Display.getDisplay(midlet).setCurrent(canvas);
                this.clearScreen();
                canvas.flushGraphics();
            }

            // The stage is sized to the canvas, and the queued refresh makes Updatables update at
            // the end of the next frame.
            this.stage.setSize(canvas.getWidth(), canvas.getHeight());
            this.queueRefresh();
        }

    }

    /**
     * Undoes any translation left over from painting first, so the black fill covers the whole
     * canvas from its origin.
     */
    private void clearScreen() {
        Graphics g;
        (g = canvas.getGraphics()).translate(-g.getTranslateX(), -g.getTranslateY());
        g.setColor(0);
        g.fillRect(0, 0, canvas.getWidth(), canvas.getHeight());
    }

    /**
     * At 30 fps a frame is 33 ms, so if 20 ms have passed since the last frame it sleeps 13. The
     * time is stamped after the sleep. The first frame is measured from 0 and so never sleeps.
     */
    private void throttleFrame() {
        if (this.targetFps > 0) {
            long elapsed = System.currentTimeMillis() - this.lastFrameTime;
            long frameTime = 1000 / this.targetFps;
            if (elapsed < frameTime) {
                try {
                    Thread.sleep(frameTime - elapsed);
                } catch (InterruptedException e) {
                    ;
                }
            }

            this.lastFrameTime = System.currentTimeMillis();
        }

    }

    /**
     * Listener callbacks run under the screen's lock, so an enqueueEvent call from another thread
     * waits until the whole batch is dispatched and discarded.
     */
    private synchronized void dispatchEvents() {
        Object event;
        int i;
        int j;
        int gameAction;
        KeyEvent keyEvent;
        for(i = 0; i < this.events.size(); ++i) {
            if ((event = this.events.elementAt(i)) instanceof KeyEvent) {
                keyEvent = ((KeyEvent)event);
                gameAction = canvas.getGameAction(keyEvent.keyCode);

                for(j = 0; j < this.keyListeners.size(); ++j) {
                    // Key type 2 is press, 3 repeat and 1 release, as GameView queues them; other
                    // types are ignored.
                    if (keyEvent.type == 2) {
                        ((KeyListener)this.keyListeners.elementAt(j)).onKeyPress(keyEvent.keyCode, gameAction);
                    } else if (keyEvent.type == 3) {
                        ((KeyListener)this.keyListeners.elementAt(j)).onKeyRepeat(keyEvent.keyCode, gameAction);
                    } else if (keyEvent.type == 1) {
                        ((KeyListener)this.keyListeners.elementAt(j)).onKeyRelease(keyEvent.keyCode, gameAction);
                    }
                }
            } else if (event instanceof TouchEvent) {
                TouchEvent touchEvent = (TouchEvent)event;

                for(j = 0; j < this.pointerListeners.size(); ++j) {
                    // Touch type 1 is press and 2 is release; other types are ignored.
                    if (touchEvent.type == 1) {
                        ((PointerListener)this.pointerListeners.elementAt(j)).onPointerPressed(touchEvent.x, touchEvent.y);
                    } else if (touchEvent.type == 2) {
                        ((PointerListener)this.pointerListeners.elementAt(j)).onPointerReleased(touchEvent.x, touchEvent.y);
                    }
                }
            }
        }

        this.events = new Vector();
    }

    private void queueRefresh() {
        this.queueRunnable(new LevelRefreshTask(this));
    }

    private synchronized void enqueueEvent(Object event) {
        this.events.addElement(event);
    }

    static Vector getComponents(GameScreen screen) {
        return screen.refreshables;
    }

    static Vector getKeyListeners(GameScreen screen) {
        return screen.keyListeners;
    }

    /**
     * Returns the pointer listeners.
     */
    static Vector getPointerListeners(GameScreen screen) {
        return screen.pointerListeners;
    }

    static Vector getDrawables(GameScreen screen) {
        return screen.drawables;
    }

    static UiComponent getStageOf(GameScreen screen) {
        return screen.stage;
    }

    static void refreshStatic(GameScreen screen) {
        screen.queueRefresh();
    }

    /**
     * Entry point for code outside this class to queue a key or touch event for the next frame's
     * dispatch.
     */
    static void enqueue(GameScreen screen, Object event) {
        screen.enqueueEvent(event);
    }
}
