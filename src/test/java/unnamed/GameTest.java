package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.Before;
import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.ui.noui.NoUiDisplayComponent;
import org.microemu.app.util.DeviceEntry;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;

import com.selrodex.zinemob.ZineMIDlet;

/**
 * Base of the game's tests: MicroEmulator's MIDP classes set up in-process with no window, as its
 * Headless runner does, record stores in memory, and a screen that records the screens run over it
 * instead of running their loops.
 */
public abstract class GameTest {
    /**
     * MicroEmulator is set up once per JVM. Later tests reuse it.
     */
    private static boolean ready;

    /** A MIDlet whose thread does nothing, so that the tests drive the game's classes. */
    static final class TestMidlet extends ZineMIDlet {
        public void run() {
        }
    }

    /** Records each screen run over it and the parts added to it. */
    static class TestScreen extends GameScreen {
        final Vector nested = new Vector();

        /**
         * Records instead of running, so a test drives the nested screen with frames(screen, n).
         */
        public void runNested(GameScreen screen) {
            nested.addElement(screen);
        }

        /** One frame of the loop: the refresh of its parts. */
        final void frame() {
            GameTest.frames(this, 1);
        }

        final void frames(int count) {
            GameTest.frames(this, count);
        }

        final Object part(Class type) {
            Vector parts = GameScreen.getComponents(this);
            for (int i = 0; i < parts.size(); ++i) {
                if (type.isInstance(parts.elementAt(i))) {
                    return parts.elementAt(i);
                }
            }
            return null;
        }
    }

    /** Frames of any screen run over a test screen: its parts' refresh. */
    static void frames(GameScreen screen, int count) {
        for (int n = 0; n < count; ++n) {
            // Copied because a refresh may add or remove parts, and walking the live Vector would
            // then skip or repeat some.
            Vector parts = (Vector) GameScreen.getComponents(screen).clone();
            for (int i = 0; i < parts.size(); ++i) {
                ((Refreshable) parts.elementAt(i)).refresh();
            }
        }
    }

    /** A display that records what the handlers ask of it. */
    static final class RecordingDisplay implements Display2 {
        final Vector shown = new Vector();
        int hidden;
        boolean exited;

        public void show(Actor actor) {
            shown.addElement(actor);
        }

        public void hide() {
            ++hidden;
        }

        public void addComponent(AbstractInput part) {
        }

        public void removeComponent(AbstractInput part) {
        }

        public UiComponent getStage() {
            // A new empty stage on each call, so nothing added to it is kept.
            return new UiComponent();
        }

        public void requestExit() {
            exited = true;
        }

        public void attach(GameScreen screen) {
        }
    }

    @Before
    public final void setUpMidp() {
        if (!ready) {
            EmulatorContext context = new EmulatorContext() {
                private final DisplayComponent displayComponent = new NoUiDisplayComponent();
                private final InputMethod inputMethod = new J2SEInputMethod();
                private final DeviceDisplay deviceDisplay = new J2SEDeviceDisplay(this);
                private final FontManager fontManager = new J2SEFontManager();

                public DisplayComponent getDisplayComponent() {
                    return displayComponent;
                }

                public InputMethod getDeviceInputMethod() {
                    return inputMethod;
                }

                public DeviceDisplay getDeviceDisplay() {
                    return deviceDisplay;
                }

                public FontManager getDeviceFontManager() {
                    return fontManager;
                }

                public InputStream getResourceAsStream(String name) {
                    return GameTest.class.getResourceAsStream(name);
                }

                public boolean platformRequest(String url) {
                    return false;
                }
            };
            Common common = new Common(context);
            List params = new ArrayList();
            // Record stores are kept in memory. The resizable device is 240 by 320, the size Room
            // gives its stage.
            params.add("--rms");
            params.add("memory");
            params.add("--resizableDevice");
            params.add("240");
            params.add("320");
            common.initParams(params, new DeviceEntry("Default device", null,
                    "org/microemu/device/default/device.xml", true, false), J2SEDevice.class);
            ready = true;
        }
        // Images load through the current MIDlet, which a test may have ended.
        MIDletBridge.setCurrentMIDlet(new TestMidlet());
        // Every test starts with no saved level or game status, sound on, and mode and mission 0.
        clear(new LevelStatusSerializer());
        clear(new GameStatusStore());
        MidiPlayer.setMuted(false);
        AppState.setMode(0);
        AppState.setMission(0);
    }

    private static void clear(SaveStore store) {
        if (store.hasRecords()) {
            store.deleteStore();
        }
    }

    /** Sends FIRE to the focused item of a form shown on a display. */
    static void choose(Form form, Display2 display, int index) {
        form.setScreen(display);
        form.selectIndex(index);
        // 8 is Canvas.FIRE, sent with key code -5.
        form.getWidget().onKeyPress(-5, 8);
    }

    /** A room of a level entered on a recording screen, as LevelScene joins its parts. */
    static final class Room {
        final TestScreen screen = new TestScreen();
        final PlayerStats stats;
        final TileGrid grid;
        final FightScene fight;
        final DialogPanel hud;
        final BatteryDisplay bar;

        Room(WorldScreenBase level, int room, PlayerStats stats) {
            this.stats = stats;
            // The room is set on the stats before enter, which is given only the stats, the screen
            // and the tile set.
            stats.setRoom(room);
            // Matches the emulated device's size.
            screen.getStage().setSize(240, 320);
            grid = level.enter(stats, screen, level.getLayout());
            StateActor root = new StateActor();
            screen.getStage().addChild(root);
            root.addChild(grid.getMap());
            hud = new DialogPanel(grid);
            screen.addComponent(hud);
            bar = new BatteryDisplay(stats, root);
            screen.addComponent(bar);
            Vector guards = grid.getLevels();
            // One cursor per guard of the room.
            for (int i = 0; i < guards.size(); ++i) {
                screen.addComponent(new SelectorCursor((LevelOptions) guards.elementAt(i), grid));
            }
            fight = new FightScene(grid, stats, bar, hud);
            screen.addComponent(fight);
        }

        /** Puts Linos on the centre of a cell, facing a way. */
        void place(int column, int row, int facing) {
            // Cell centres keep Linos's box clear of the cell's walls at the start.
            grid.getMessages().getSprite().setPosition(grid.getMap().cellCenterX(column),
                    grid.getMap().cellCenterY(row));
            grid.getMessages().setFacing(facing);
        }

        /** Walks Linos with the given direction flags for a number of frames. */
        void walk(int keys, int frames) {
            for (int i = 0; i < frames; ++i) {
                // Set before every frame, as if the keys were held down.
                fight.setMoveKeys(keys);
                screen.frame();
            }
        }
    }
}
