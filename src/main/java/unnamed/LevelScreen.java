package unnamed;

/**
 * The aim scene of a shot, played over the room: the battery pays for the shot, a line runs from
 * Linos to the target, the sight turns on him, then the weapon does its work on him.
 */
public final class LevelScreen extends GameScreen {
    private TileGrid grid;
    private LevelOptions target;
    private PlayerStats stats;
    private ProgressState weapon;
    private AimLineSprite line = new AimLineSprite();
    private SpriteItem sight = new SpriteItem(ResourceManager.getInstance().loadImage("target"), 24, 24);
    private UiComponent label;

    public LevelScreen(TileGrid grid, LevelOptions target, PlayerStats stats, ProgressState weapon) {
        this.grid = grid;
        this.target = target;
        this.stats = stats;
        this.weapon = weapon;
    }

    public final void onStart() {
        setStage(getScreen().getStage());
        // The battery is charged by the weapon's value when the scene starts, before anything is
        // drawn.
        stats.applyDamage(weapon.getValue());
        SpriteItem linos = grid.getMessages().getSprite();
        SpriteItem guard = target.getSprite();
        line.setPosition(linos.getX(), linos.getY());
        // The line's target is relative to its start. Linos at (40, 60) and the guard at (100, 20)
        // give (60, -40).
        line.setTarget(guard.getX() - linos.getX(), guard.getY() - linos.getY());
        // Centring the sight on its anchor puts it over the guard's point rather than beside it.
        sight.centerAnchor();
        sight.setPosition(guard.getX(), guard.getY());
        grid.getMap().getLayerF().addChild(line);
        grid.getMap().getLayerF().addChild(sight);
        new ReturnCallback(this).perform();
        FrameRangeAnimation aim = new FrameRangeAnimation(sight, 0, 5);
        aim.setRepeatLimit(0);
        aim.setDelaySecond(2);
        aim.setListener(new PauseCallback(this));
        addComponent(aim);
    }

    /**
     * Gives the aim line to code outside the scene.
     */
    static UiComponent getOptions(LevelScreen screen) {
        return screen.line;
    }

    /**
     * The name of the weapon, shown at the top of the screen while the scene plays.
     */
    static UiComponent createMenuButton(LevelScreen screen) {
        // A new label is built on each call and replaces any label held before.
        screen.label = new WrappedText(Resources.textFor(screen.stats.getWeapon()), ResourceManager.getInstance().getFont());
        screen.label.setPosition(4, 4);
        return screen.label;
    }

    /**
     * Clears the scene, hits the target as the weapon says, and goes back to the room: the pistol
     * knocks him out, the devastator takes him away, the paralyzer freezes him.
     */
    static void removeBoard(LevelScreen screen) {
        // The line and sight were added to layer F and the label to the stage, so each is removed
        // from where it was added.
        screen.grid.getMap().getLayerF().removeChild(screen.line);
        screen.grid.getMap().getLayerF().removeChild(screen.sight);
        screen.getStage().removeChild(screen.label);
        // The three checks are independent, and none of them excludes the others.
        if (screen.weapon.isStarted()) {
            screen.target.setHit(true);
        }
        if (screen.weapon.isFinished()) {
            screen.target.setVisible(false);
        }
        if (screen.weapon.isFailed()) {
            screen.target.setParalyzed(true);
        }
        // Exit is requested only after the target's state has been set.
        screen.requestExit();
    }
}
