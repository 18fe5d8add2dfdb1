package unnamed;

import javax.microedition.lcdui.Image;

public abstract class WorldScreenBase {
	private ScreenHost map;
	private TileGrid screen;
	private PlayerStats mapState;

	public abstract PlayerStats getMapState();
	public abstract String getName();
	public abstract TileImageSet getLayout();
	public abstract String getMusicName();
	public abstract String getMapName(int room);
	public abstract int getRoomCount();

	public abstract void buildRoom(int room);

	public abstract int getFirstMedalLimit();
	public abstract int getSecondMedalLimit();
	public abstract int getNextMission();
	public abstract Image getIcon();

	/**
	 * Stores the state and host before building the grid, because createViewport and the other
	 * place/add helpers read both fields. The stats' room picks both the tile map name and the
	 * room built.
	 */
	public final TileGrid enter(PlayerStats state, ScreenHost map, TileImageSet tiles) {
		this.mapState = state;
		this.map = map;
		WallLayers layers;
		// The tile map is looked up by name from getMapName, keyed by the current room.
		layers = ResourceManager.getInstance().loadTileMap(this.getMapName(state.getRoom()), tiles);
		this.screen = new TileGrid(layers);
		this.buildRoom(state.getRoom());
		return this.screen;
	}

	/**
	 * Packs a rating limit the way PlayerStats.getTotal packs a player's battery loss,
	 * knock-outs, minutes and the extra value, so that ThresholdTask can compare the two.
	 */
	protected static int packRating(int lostHealth, int knockouts, int minutes, int extra) {
		PlayerStats stats;
		(stats = new PlayerStats()).setLostHealth(lostHealth);
		stats.setArmor(knockouts);
		stats.setBonus(minutes);
		stats.setKeys(extra);
		return stats.getTotal();
	}

	/**
	 * Every tile set built here uses 24x24 cells, whatever image is given.
	 */
	protected static TileImageSet loadTileSet(String imageName, int[] cells) {
		TileImageSet tiles;
		(tiles = new TileImageSet()).setImage(ResourceManager.getInstance().loadImage(imageName));
		tiles.setCells(cells);
		tiles.setWidth(24);
		tiles.setHeight(24);
		return tiles;
	}

	/**
	 * Returns a new array on each call, so callers may change it without touching later results.
	 */
	protected static int[] getDefaultTable() {
		return new int[]{0, 1, 1, 1, 9, 5, 8, 4, 8, 4, 1, 0, 0, 0, 0, 0, 0, 1, 8, 4, 2, 9, 5, 13};
	}

	/**
	 * Result is the 24 default entries followed by extra. For example, 3 extra values give a
	 * 27-entry array with extra at indices 24 to 26.
	 */
	protected final int[] appendTable(int[] extra) {
		int[] defaults;
		int[] data = new int[(defaults = getDefaultTable()).length + extra.length];
		System.arraycopy(defaults, 0, data, 0, defaults.length);
		System.arraycopy(extra, 0, data, defaults.length, extra.length);
		return data;
	}

	protected final ScreenHost getCamera() {
		return this.map;
	}

	protected final TileGrid getCanvas() {
		return this.screen;
	}

	protected final void setOrigin(int tileX, int tileY) {
		this.screen.setCursor(tileX, tileY);
	}

	protected final void placeSprite(int worldX, int worldY) {
		this.screen.addTask(this.createViewport(), worldX, worldY);
	}

	protected final void placeTile(byte tileId, int x, int y) {
		this.screen.placeTile(tileId, x, y);
	}

	protected final void placeObject(TimedTask task, int x, int y) {
		this.screen.addTask(task, x, y);
	}
	/**
	 * The door is built on the current grid, so enter must have run first. It is registered with
	 * the host so it gets updated.
	 */
	protected final DoorTile addMover(int x, int y, int tileIndex, boolean vertical) {
		DoorTile door = new DoorTile(this.screen, x, y, tileIndex, vertical);
		this.map.addComponent(door);
		return door;
	}

	/**
	 * Registers a WallButton at (x1, y1) and queues a TimedAction for the door on that same cell.
	 */
	protected final void addDoor(int x1, int y1, int x2, DoorTile door) {
		this.map.addComponent(new WallButton(this.screen, x1, y1, x2));
		this.placeObject(new TimedAction(door, 1, 8), x1, y1);
	}

	protected final void addFlash(int x, int y) {
		this.map.addComponent(new EscapeRoute(this.screen, this.createViewport(), x, y));
	}

	protected final void addTeleport(int x, int y) {
		this.map.addComponent(new ComputerScene(this.screen, x, y));
	}

	/**
	 * lastLevel is true once the room reaches getRoomCount() - 1 or more. For example, with 5 rows
	 * it is true from room 4 upward.
	 */
	protected final ThresholdTask createViewport() {
		boolean lastLevel = this.mapState.getRoom() >= this.getRoomCount() - 1;
		return new ThresholdTask(this.map, this.mapState, lastLevel, this.getFirstMedalLimit(), this.getSecondMedalLimit(), this.getNextMission());
	}

	/**
	 * The options are added to the grid before being positioned, and are returned wrapped for
	 * chained setup.
	 */
	protected final ActionListBuilder createMessage(int x, int y) {
		LevelOptions options;
		options = new LevelOptions();
		this.screen.addLevel(options);
		options.setPosition(x, y);
		return new ActionListBuilder(options);
	}
}
