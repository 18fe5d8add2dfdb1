/*
 * Builds and shows a level screen: the constructors record the stats, the world data and an
 * optional tile set, and onStart enters the level, lays out the actor tree, registers the menu,
 * HUD, battery, object, fight and touch components and starts music. runNested relies on level and
 * menuButton, which only onStart sets, so onStart must run first.
 */
package unnamed;

import java.util.Vector;

/**
 * Sets up and shows a playable level.
 */
public final class LevelScene extends GameScreen {
	private PlayerStats gameState;
	private WorldScreenBase levelInfo;
	private TileGrid level;
	private TileImageSet map;
	private boolean playMusic = true;
	private StateActor rootGroup;
	private StateActor buttonGroup;
	private WrappedText menuButton;

	/**
	 * This form takes a ready tile set and leaves music off.
	 */
	public LevelScene(PlayerStats gameState, WorldScreenBase levelInfo, TileImageSet map, boolean playMusic) {
		this(gameState, levelInfo);
		this.map = map;
		this.playMusic = false;
	}

	public LevelScene(PlayerStats gameData, WorldScreenBase levelInfo) {
		this.gameState = gameData;
		this.levelInfo = levelInfo;
	}

	public final TileImageSet getMap() {
		return map;
	}

	public final void onStart() {
		// Without a given tile set, the world's own layout is used.
		if (map == null) {
			map = levelInfo.getLayout();
		}
		level = levelInfo.enter(gameState, this, map);
		rootGroup = new StateActor();
		rootGroup.addListener(new FocusHandler());
		// The root group starts hidden.
		rootGroup.setVisible(false);
		getStage().addChild(rootGroup);
		buttonGroup = new StateActor();
		rootGroup.addItem(buttonGroup, 112);
		buttonGroup.addItem(level.getMap(), 76);
		menuButton = new WrappedText("MENU", ResourceManager.getInstance().getFont());
		if (PointerCheck.hasPointerSupport()) {
			menuButton.setVisibleChars(10);
		}
		buttonGroup.addChild(menuButton);
		ExitButton exit = new ExitButton(this, gameState, menuButton);
		addComponent(exit);
		DialogPanel hud = new DialogPanel(level);
		addComponent(hud);
		BatteryDisplay switcher = new BatteryDisplay(gameState, rootGroup);
		addComponent(switcher);
		Vector items = level.getLevels();
		for (int i = 0; i < items.size(); i++) {
			LevelOptions so = (LevelOptions) items.elementAt(i);
			addComponent(new SelectorCursor(so, level));
		}
		// FightScene needs the switcher and hud made above, and JoystickScreen in turn needs the
		// scene, hud and exit button.
		FightScene control = new FightScene(level, gameState, switcher, hud);
		addComponent(control);
		if (PointerCheck.hasPointerSupport()) {
			addComponent(new JoystickScreen(level, control, hud, exit));
		}
		if (playMusic) {
			// The file name is the world's music name plus ".mid".
			MidiPlayer music = MidiPlayer.create(ResourceManager.resourcePath(levelInfo.getMusicName() + ".mid"));
			music.play(true);
		}
	}

	@Override
	public final void runNested(GameScreen state) {
		// The menu is hidden and the overlay unmuted around the nested run, then both are put
		// back.
		menuButton.setVisible(false);
		level.getMap().getOverlay().setMuted(false);
		super.runNested(state);
		menuButton.setVisible(true);
		level.getMap().getOverlay().setMuted(true);
	}
}
