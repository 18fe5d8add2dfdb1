/*
 * Runs the player's side of a level on each refresh: it turns directional keys into a one-update
 * step, moves the cursor sprite with collision and corner sliding, picks up tile items, follows
 * disguise changes and offers one context action through the HUD. The chosen action comes back
 * through accept, which lifts, drops, punches or fires. Punch, shot and entering disguise 5 lock
 * movement through startTransition until clearActionLock releases it. ActorState is shared with
 * MoveController and carries the moving, facing and enabled flags between them. The dx and dy step
 * is cleared after each refresh, so input must be set again before the next one.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * Main gameplay mode: lets the player move and attack.
 */
public final class FightScene extends DirectionChecker implements Refreshable, KeyListener, IntCallback {
	private ActorState state;
	private PlayerStats stats;
	private TileGrid grid;
	private SpriteItem cursorSprite;
	private SpriteItem targetSprite;
	private MoveController moveController;

	/**
	 * Set by startTransition or by a non-null state target; while set, refresh skips movement and
	 * action choice.
	 */
	private boolean actionLocked = false;
	/**
	 * Last tile the cursor centre was in; starting at -1 makes the first refresh on a map tile
	 * handle that tile.
	 */
	private int tileX = -1;
	private int tileY = -1;
	/**
	 * Disguise seen at the last refresh; a difference from stats.getDisguise() drives the change
	 * handling in refresh.
	 */
	private int lastStateCode = 0;
	private DialogPanel hud;
	private TargetMarker hudPanel;
	/**
	 * Object the offered action applies to; recomputed on every refresh and read by accept.
	 */
	private LevelOptions target = null;
	/**
	 * Object currently lifted; non-null also forces the release action and takes off any new
	 * disguise.
	 */
	private LevelOptions grabbed = null;
	private boolean moved = false;
	private DirectionSprite highlight;
	private final BatteryDisplay sceneSwitcher;
	/**
	 * Pending step in pixels; dx and dy are each -2, 0 or 2.
	 */
	private int dx;
	private int dy;
	/**
	 * Toggles on each refresh while disguise 5 is kept, so the battery drains every second update.
	 */
	private boolean pendingPunch = false;

	/**
	 * Creates the fight scene.
	 *
	 * @param grid the tile grid
	 * @param stats player stats
	 * @param sceneSwitcher level switcher
	 * @param hud action button
	 */
	public FightScene(TileGrid grid, PlayerStats stats, BatteryDisplay sceneSwitcher, DialogPanel hud) {
		super(grid);
		this.highlight = new DirectionSprite();
		this.state = grid.getMessages();
		this.grid = grid;
		this.stats = stats;
		this.hud = hud;
		Image image = ResourceManager.getInstance().loadImage("linosSprite");
		cursorSprite = new SpriteItem(image, 24, 24);
		cursorSprite.centerAnchor();
		// ActorState keeps this same sprite object, so its holder sees the cursor as it moves.
		state.setSprite(cursorSprite);
		grid.getMap().getLayerD().addChild(cursorSprite);
		highlight.setVisible(false);
		// As a child of the cursor the highlight moves with it; it stays hidden until something is
		// grabbed.
		cursorSprite.addChild(highlight);
		targetSprite = new SpriteItem(image, 24, 24);
		targetSprite.centerAnchor();
		targetSprite.getSprite().setFrame(34);
		targetSprite.setVisible(false);
		grid.getMap().getLayerD().addChild(targetSprite);
		
		// Needs cursorSprite and state set above, since it places the sprite and may set the
		// facing.
		syncCursorToTile();
		// Taking the current disguise here means the first refresh sees no change.
		lastStateCode = stats.getDisguise();
		hudPanel = new TargetMarker(grid);
		moveController = new MoveController(state, stats);
		this.sceneSwitcher = sceneSwitcher;
	}

	@Override
	public final void onEnter() {
		getScreen().addComponent(moveController);
		getScreen().addComponent(hudPanel);
		// A suit still worn on entry is taken off.
		if (stats.getDisguise() == 5) {
			stats.setDisguise(0);
		}
	}

	@Override
	public final void onKeyPress(int key, int game) {
	}

	@Override
	public final void onKeyRepeat(int key, int game) {
	}

	@Override
	public final void onKeyRelease(int key, int game) {
	}

	@Override
	public final void onKeyState(int state) {
		// Maps canvas key bits to the mask setMoveKeys reads: 1 up, 2 down, 4 right, 8 left.
		int bits = 0;
		if ((state & GameCanvas.DOWN_PRESSED) != 0) bits = 2;
		if ((state & GameCanvas.UP_PRESSED) != 0) bits |= 1;
		if ((state & GameCanvas.LEFT_PRESSED) != 0) bits |= 8;
		if ((state & GameCanvas.RIGHT_PRESSED) != 0) bits |= 4;
		setMoveKeys(bits);
	}

	/**
	 * Sets directional input flags.
	 *
	 * @param keys bitmask of pressed directions
	 */
	public final void setMoveKeys(int keys) {
		// With opposite keys, down overrides up (mask 3 gives dy 2) and left overrides right (mask
		// 12 gives dx -2).
		dy = 0;
		dx = 0;
		if ((keys & 0x0001) != 0) dy = -2;
		if ((keys & 0x0002) != 0) dy = 2;
		if ((keys & 0x0004) != 0) dx = 2;
		if ((keys & 0x0008) != 0) dx = -2;
	}

	@Override
	public final void refresh() {
		// The alternate sprite is kept on the cursor so setHeld can swap between the two without a
		// jump.
		targetSprite.setPosition(cursorSprite.getX(), cursorSprite.getY());
		// A set target hides the cursor, snaps it onto that component and locks actions until
		// clearActionLock runs.
		if (state.getTarget() != null) {
			actionLocked = true;
			cursorSprite.setVisible(false);
			cursorSprite.setPosition(state.getTarget().getX(), state.getTarget().getY());
		}

		if (actionLocked) {
			// Locked means not moving, with speed following facing.
			state.setBusy(false);
			state.setPaused(false);
			state.setSpeed(state.getFacing());
		} else {
			moved = false;
			// moved becomes true whenever a step is requested and the grid is unlocked, even if
			// collision then leaves the sprite in place.
			if ((dx != 0 || dy != 0) && !actionLocked && !grid.isLocked()) {
				moved = true;
				int lastX = cursorSprite.getX();
				int lastY = cursorSprite.getY();
				int nextX = cursorSprite.getX() + dx;
				int nextY = cursorSprite.getY() + dy;

				if (nextX != lastX && nextY != lastY) {
					// diagonal: try the horizontal step first, then the vertical one
					cursorSprite.setPosition(nextX, lastY);
					if (isBlocked()) {
						nextX = lastX;
					}
					// Example from (10,10) with step (2,-2): (12,10) is tried; if blocked, x falls
					// back to 10; then (x,8) is tried, and if that is blocked too the sprite ends
					// at (x,10).
					cursorSprite.setPosition(nextX, nextY);
					if (isBlocked()) {
						cursorSprite.setPosition(nextX, lastY);
					}
				} else if (nextX != lastX) {
					cursorSprite.setPosition(nextX, lastY);
					if (isBlocked()) {
						// slide past corners by up to 8 pixels
						boolean stuck = true;
						for (int i = 1; i <= 8; i++) {
							// Offsets alternate +i then -i, so at equal distance the larger y is
							// tried first; the first free spot keeps the sprite there, shifted by
							// up to 8 pixels.
							cursorSprite.setPosition(nextX, lastY + i);
							if (!isBlocked()) {
								stuck = false;
								break;
							}
							cursorSprite.setPosition(nextX, lastY - i);
							if (!isBlocked()) {
								stuck = false;
								break;
							}
						}
						if (stuck) {
							// undo move
							cursorSprite.setPosition(lastX, lastY);
						}
					}
				} else if (nextY != lastY) {
					cursorSprite.setPosition(lastX, nextY);
					if (isBlocked()) {
						// slide past corners by up to 8 pixels
						boolean stuck = true;
						for (int i = 1; i <= 8; i++) {
							// Same slide on the x axis, right before left at each distance.
							cursorSprite.setPosition(lastX + i, nextY);
							if (!isBlocked()) {
								stuck = false;
								break;
							}
							cursorSprite.setPosition(lastX - i, nextY);
							if (!isBlocked()) {
								stuck = false;
								break;
							}
						}
						if (stuck) {
							cursorSprite.setPosition(lastX, lastY);
						}
					}
				}

				if (dx != 0 || dy != 0) {
					// check which way we're facing
					int dir = 0;
					if (dx > 0) {
						dir = 4;
					} else if (dx < 0) {
						dir = 8;
					}
					if (dy > 0) {
						dir |= 2;
					} else if (dy < 0) {
						dir |= 1;
					}
					// Facing uses the key mask bits, so a diagonal step combines them, e.g. right
					// and up give 4|1 = 5.
					state.setFacing(dir);
				}
			}
			// The step is consumed here, so without fresh key input the next refresh does not
			// move.
			dx = 0;
			dy = 0;

			// The branches below stop moveController once when movement starts, when it ends, or
			// when the facing differs from the last applied one; paused records that moving was
			// applied, speed the facing applied.
			state.setBusy(moved);
			if (state.isBusy() && !state.isPaused()) {
				moveController.stop();
				state.setPaused(true);
			} else if (!state.isBusy() && state.isPaused()) {
				moveController.stop();
				state.setPaused(false);
			} else if (state.getFacing() != state.getSpeed()) {
				moveController.stop();
				state.setSpeed(state.getFacing());
			}
		}

		updateGrabSprite();

		// Enabled is false with disguise 5, with disguise 4 while standing still, or while a
		// target holds the cursor.
		if (stats.getDisguise() == 5) {
			state.setEnabled(false);
		} else if (stats.getDisguise() == 4 && !state.isBusy()) {
			state.setEnabled(false);
		} else if (state.getTarget() != null) {
			state.setEnabled(false);
		} else {
			state.setEnabled(true);
		}
		TileMap map = grid.getMap();
		int tileIndex = map.indexAt(cursorSprite.getX(), cursorSprite.getY(), true);
		int col = map.columnOf(tileIndex);
		int row = map.rowOf(tileIndex);
		// Tile work runs only when the cursor centre enters a different tile, so standing on a
		// tile applies it once.
		if (tileX != col || tileY != row) {
			tileX = col;
			tileY = row;
			if (tileX != -1 && tileY != -1) {
				byte code = grid.getTile(col, row);
				// A non-zero tile code is a pickup: 6 adds 50 health, any other is shown in a
				// message and added to the items; the tile is then cleared so it cannot be taken
				// again.
				if (code != 0) {
					if (code == 6) {
						stats.setHealth(stats.getHealth() + 50);
					} else {
						getScreen().addComponent(new MessageScreen(Resources.textFor(code), new ItemSprite(code), getScreen().getStage()));
						stats.addItem(code);
						// Codes 1 to 3 choose the weapon only when none is chosen yet, so the
						// first of them picked up is kept.
						if (stats.getWeapon() == 0 && (code == 1 || code == 3 || code == 2)) {
							stats.setWeapon(code);
						}
					}
					grid.clearTile(col, row);
				}

				TaskQueue queue = grid.getQueue(col, row);
				if (queue != null) {
					// The tile's queued tasks run with 17 while something is held and 1 otherwise.
					long duration = 1;
					if (grabbed != null) {
						duration = 17;
					}
					queue.runTasks(duration);
				}
			}
		}
		if (lastStateCode != stats.getDisguise()) {
			// Leaving disguise 5 swaps the alternate sprite back for the cursor sprite.
			if (lastStateCode == 5) {
				setHeld(false);
			}
			// Holding something takes the disguise back off whenever it changes.
			if (grabbed != null) {
				// no state change while something is held
				stats.setDisguise(0);
				lastStateCode = 0;
			} else if (stats.getDisguise() == 5 && !stats.hasHealthAtLeast(1)) {
				stats.setDisguise(0);
				lastStateCode = 0;
				sceneSwitcher.openTracker();
			} else {
				lastStateCode = stats.getDisguise();
				// Entering 5 locks movement with a transition on layer 5 followed by
				// ShowHintAction; any other new disguise just stops moveController.
				if (lastStateCode == 5) {
					startTransition(5, new ShowHintAction(this));
				} else {
					moveController.stop();
				}
			}
		}

		// Target and the HUD marker are cleared on each update, so an action is offered only while
		// its condition still holds.
		target = null;
		LevelInfo info = null;
		hudPanel.setTarget(null);
		// Action choice has a fixed priority: release when holding, else punch, else shot (only
		// with a weapon), else grab (only with no disguise), else a cell event that matches the
		// facing.
		if (!actionLocked && stats.getDisguise() != 4) {
			if (grabbed != null) {
				info = createActionBubble(4, "RELEASE");
			} else {
				Vector overlapsAny = new Vector();
				Vector overlapsSolid = new Vector();
				// Fixed objects go to overlapsAny wherever they are, non-fixed ones go to
				// overlapsSolid only when isInSight finds them in the facing direction; punch and
				// shot search the latter, grab the former.
				collectTargets(overlapsAny, overlapsSolid);

				// find punch target
				LevelOptions punchTarget = findPunchTarget(overlapsSolid);
				if (punchTarget != null) {
					target = punchTarget;
					info = createActionBubble(1, "PUNCH!");
				}
				// find nearest target to shoot
				LevelOptions nearest = null;
				if (info == null && stats.getWeapon() != 0) {
					nearest = findNearestTarget(overlapsSolid);
					if (nearest != null) {
						target = nearest;
						info = createActionBubble(2, "SHOT!");
						hudPanel.setTarget(nearest);
					}
				}

				// find grab target
				LevelOptions grabTarget = null;
				if (info == null && stats.getDisguise() == 0) {
					grabTarget = findGrabTarget(overlapsAny);
					if (grabTarget != null) {
						target = grabTarget;
						info = createActionBubble(3, "GRAB");
					}
				}
				// find other targets
				if (info == null) {
					// look for interactable cell
					CellEvent event = grid.getEvent(tileX, tileY);
					// The event's step is a direction mask that matches when it shares a bit with
					// the facing, e.g. step 3 matches up, down or any diagonal.
					if (event != null && (event.getStep() & state.getFacing()) != 0) {
						info = event.getTarget();
					}
				}
			}
		}
		// A null item clears the HUD button.
		hud.setItem(info);

		// While the suit (disguise 5) is worn, one unit of battery is used every second update;
		// running out takes it off.
		if (lastStateCode == 5) {
			// use up one unit every other update
			if (!stats.hasHealthAtLeast(1)) {
				stats.setDisguise(0);
			} else if (pendingPunch) {
				stats.applyDamage(1);
				pendingPunch = false;
			} else {
				pendingPunch = true;
			}
		}
		moved = false;
		targetSprite.setPosition(cursorSprite.getX(), cursorSprite.getY());
	}

	/**
	 * Runs the selected action.
	 *
	 * @param code action code
	 */
	public final void accept(int code) {
		// Codes are the action numbers given to createActionBubble in refresh, and target is the
		// object the latest refresh chose.
		if (actionLocked) {
			return;
		}
		switch (code) {
			case 3: {
				// lift
				state.setDirty(true);
				grabbed = target;
				grabbed.setVisible(false);
				grabbed.getSprite().setVisible(false);
				highlight.setVisible(true);
				updateGrabSprite();
				return;
			}
			case 4: {
				// release
				state.setDirty(false);
				// The object comes back into view and is dropped at the cursor position; the
				// highlight is hidden again.
				grabbed.setVisible(true);
				grabbed.getSprite().setVisible(true);
				// drop at the cursor
				grabbed.getSprite().setPosition(cursorSprite.getX(), cursorSprite.getY());
				grabbed = null;
				highlight.setVisible(false);
				return;
			}
			case 2: {
				// shot
				// Weapons 1 and 3 need 20 of battery and weapon 2 needs 60; any other weapon leaves
				// the cost at its default.
				int weapon = stats.getWeapon();
				ProgressState item = new ProgressState();
				switch (weapon) {
					case 1: {
						item.start(true);
						item.setValue(20);
						break;
					}
					case 2: {
						item.start(true);
						item.finish(true);
						item.setValue(60);
						break;
					}
					case 3: {
						item.fail(true);
						item.setValue(20);
						break;
					}
				}
				// With too little battery the tracker opens and no transition starts, so actions
				// stay unlocked.
				if (stats.hasHealthAtLeast(item.getValue())) {
					LevelScreen cm = new LevelScreen(grid, target, stats, item);
					ActionDispatch launch = new ActionDispatch(this, cm);
					// Each weapon picks its own transition layer: 1 uses 8, 2 uses 10, 3
					// uses 9.
					switch (stats.getWeapon()) {
						case 1: {
							startTransition(8, launch);
							break;
						}
						case 2: {
							startTransition(10, launch);
							break;
						}
						case 3: {
							startTransition(9, launch);
							break;
						}
					}
				} else {
					sceneSwitcher.openTracker();
				}
				return;
			}
			case 1: {
				// punch
				startTransition(7, null);
				target.setHit(true);
				stats.setArmor(stats.getArmor() + 1);
				return;
			}
		}
	}

	/**
	 * Points the held-item sprite the way the player faces.
	 */
	private void updateGrabSprite() {
		// The highlight's mode takes the facing mask, and only while something is held.
		if (grabbed != null) {
			highlight.setMode(state.getFacing());
		}
	}

	/**
	 * Starts an action transition.
	 *
	 * @param layerId transition layer
	 * @param action follow-up action
	 */
	private void startTransition(int layerId, Action action) {
		// The lock is set before the push, so movement and action choice stop from the next
		// refresh on; the follow-up action may be null.
		actionLocked = true;
		moveController.pushTransition(layerId, new ChainedCallback(this, action));
	}

	/**
	 * Swaps the cursor sprite for the alternate sprite.
	 *
	 * @param held true to show the alternate sprite
	 */
	private void setHeld(boolean held) {
		// Exactly one of the two sprites is visible afterwards.
		cursorSprite.setVisible(!held);
		targetSprite.setVisible(held);
	}

	/**
	 * Checks whether the cursor collides.
	 *
	 * @return true when blocked
	 */
	private boolean isBlocked() {
		// The cursor box is inset 3 pixels on the left and right and 2 at the top, so a
		// 24-pixel-wide sprite tests 18 pixels of width; the height loses 2 pixels.
		int left = cursorSprite.getLeftEdge() + 3;
		int top = cursorSprite.getTopEdge() + 2;
		int w = cursorSprite.getWidth() - 6;
		int h = cursorSprite.getHeight2() - 2;
		Vector items = grid.getLevels();
		for (int i = 0; i < items.size(); i++) {
			LevelOptions it = (LevelOptions) items.elementAt(i);
			if (!it.isFixed()) {
				// Non-fixed objects are tested with a further 5 pixels off each side (8 of the 18
				// pixels left), so the cursor can brush past them; fixed ones are ignored and only
				// the map is checked after.
				if (it.getSprite().overlaps(left + 5, top, w - 10, h, false, true)) {
					return true;
				}
			}
		}
		return grid.getMap().collidesRect(left, top, w, h, true);
	}

	private void collectTargets(Vector overlapsAny, Vector overlapsSolid) {
		Vector items = grid.getLevels();
		for (int i = 0; i < items.size(); i++) {
			LevelOptions it = (LevelOptions) items.elementAt(i);
			if (it.isFixed()) {
				overlapsAny.addElement(it);
			} else if (isInSight(cursorSprite, state.getFacing(), it.getSprite())) {
				overlapsSolid.addElement(it);
			}
		}
	}

	/**
	 * Returns the first selectable object whose sprite contains the cursor centre and with no
	 * blocked map cells between the two positions; list order decides ties, and none gives null.
	 */
	private LevelOptions findGrabTarget(Vector options) {
		for (int i = 0; i < options.size(); i++) {
			LevelOptions so = (LevelOptions) options.elementAt(i);
			SpriteItem spriteItem = so.getSprite();
			if (so.isSelectable()
				&& spriteItem.containsPoint(cursorSprite.getX(), cursorSprite.getY(), false, true)
				&& !grid.getMap().cellsBlocked(cursorSprite.getX(), cursorSprite.getY(), spriteItem.getX(), spriteItem.getY(), true)) {
				return so;
			}
		}
		return null;
	}

	/**
	 * Returns the first in-sight object within reach on every set facing bit, not the nearest.
	 * Reach is under 24 pixels up, 28 down and 20 left or right; e.g. facing right, dx 15 matches
	 * and dx 25 does not.
	 */
	private LevelOptions findPunchTarget(Vector targets) {
		for (int i = 0; i < targets.size(); i++) {
			LevelOptions candidate = (LevelOptions) targets.elementAt(i);
			int dx = candidate.getSprite().getX() - cursorSprite.getX();
			int dy = candidate.getSprite().getY() - cursorSprite.getY();
			boolean matches = true;
			if ((state.getFacing() & 1) != 0) {
				matches &= (-dy < 24);
			}
			if ((state.getFacing() & 2) != 0) {
				matches &= (dy < 28);
			}
			if ((state.getFacing() & 4) != 0) {
				matches &= (dx < 20);
			}
			if ((state.getFacing() & 8) != 0) {
				matches &= (-dx < 20);
			}
			if (matches) {
				return candidate;
			}
		}
		return null;
	}

	/**
	 * Uses Manhattan distance to the cursor, and ties keep the earlier object. Example: objects at
	 * offsets (30,0) and (10,15) score 30 and 25, so the second wins. An empty list gives null.
	 */
	private LevelOptions findNearestTarget(Vector targets) {
		LevelOptions nearest = null;
		int bestDistance = 0;
		for (int i = 0; i < targets.size(); i++) {
			LevelOptions candidate = (LevelOptions) targets.elementAt(i);
			if (nearest == null) {
				nearest = candidate;
				bestDistance = Math.abs(candidate.getSprite().getX() - cursorSprite.getX())
					+ Math.abs(candidate.getSprite().getY() - cursorSprite.getY());
			} else {
				int distance = Math.abs(candidate.getSprite().getX() - cursorSprite.getX())
					+ Math.abs(candidate.getSprite().getY() - cursorSprite.getY());
				if (distance < bestDistance) {
					nearest = candidate;
					bestDistance = distance;
				}
			}
		}
		return nearest;
	}

	/**
	 * The HUD item carries the action number and label, with this scene as its map.
	 */
	private LevelInfo createActionBubble(int action, String label) {
		LevelInfo item = new LevelInfo();
		item.setIndex(action);
		item.setName(label);
		item.setMap(this);
		return item;
	}

	/**
	 * Places the cursor at the centre of the grid's start cell and, on an edge, faces inward:
	 * column 0 right, last column left, row 0 down, last row up. Columns are checked first, so a
	 * corner takes the column rule; an inner cell keeps the previous facing.
	 */
	private void syncCursorToTile() {
		TileMap map = grid.getMap();
		int x = grid.getCursorX();
		int y = grid.getCursorY();
		cursorSprite.setPosition(map.cellCenterX(x), map.cellCenterY(y));
		if (x == 0) {
			state.setFacing(4);
		} else if (x == map.getLayer().getColumns() - 1) {
			state.setFacing(8);
		} else if (y == 0) {
			state.setFacing(2);
		} else if (y == map.getLayer().getRows() - 1) {
			state.setFacing(1);
		}
	}

	/**
	 * Clears the lock so refresh moves and offers actions again; value is not used and the result
	 * is always false.
	 */
	static boolean clearActionLock(FightScene level, boolean value) {
		level.actionLocked = false;
		return false;
	}

	/**
	 * Always shows the alternate sprite; value is not used.
	 */
	static void holdSprite(FightScene scene, boolean value) {
		scene.setHeld(true);
	}
}
