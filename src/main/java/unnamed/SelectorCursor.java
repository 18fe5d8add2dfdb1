/*
 * Moves a LevelOptions entity's cursor sprite around a TileGrid on each refresh, running the
 * entity's step list in a loop. Steps move the sprite 2 pixels per refresh along the direction
 * bits, wait, set the direction or turn it. After each move the sprite is checked against the
 * messages sprite and other ready, selectable levels: a close or sighted one stops motion and
 * queues a TransitionTask, and a sighted one also gets a GreenLine. Whenever the sprite enters a
 * new cell, that cell's TaskQueue runs.
 */
package unnamed;

import java.util.Vector;

public final class SelectorCursor extends DirectionChecker implements Refreshable {
	private LevelOptions map;
	private TileGrid screen;
	private SpriteItem cursorSprite;
	private LevelIcon menu;
	private int pathIndex;
	private Position currentStep;
	private int offsetX;
	private int offsetY;
	private int stepsLeft;
	private int cellHeight;
	private int lastRow;
	private int lastCol;
	private boolean firstFrame;

	public SelectorCursor(LevelOptions map, TileGrid screen) {
		super(screen);
		this.offsetX = this.offsetY = 0;
		// Starting at -1 makes the first increment pick step 0.
		this.pathIndex = -1;
		this.stepsLeft = this.offsetX;
		// -1 marks that no cell has been entered yet.
		this.lastRow = this.lastCol = -1;
		this.firstFrame = true;
		this.map = map;
		this.screen = screen;
		this.cellHeight = screen.getMap().getLayer().getCellHeight();
		this.cursorSprite = new SpriteItem(ResourceManager.getInstance().getEnemySprite(), 24, 24);
		this.cursorSprite.centerAnchor();
		this.cursorSprite.setPosition(screen.getMap().cellCenterX(map.getCellColumn()), screen.getMap().cellCenterY(map.getCellRow()));
		this.map.setCursor(this.cursorSprite);
		this.screen.getMap().getLayerC().addChild(this.cursorSprite);
		this.menu = new LevelIcon(map);
	}

	public final void onEnter() {
		this.getScreen().addComponent(this.menu);
	}

	public final void refresh() {
		// While the entity animates, the icon is paused and nothing moves, but the cell check at
		// the end still runs.
		if (this.map.isAnimating()) {
			this.menu.setPausedFlag(true);
		} else {
			this.menu.setPausedFlag(false);
			if (this.map.isReady()) {
				// Only on the first ready refresh: run the current cell's tasks, then either start
				// the icon's reverse cycle with an ImageRefresher listener or, if the entity is
				// not selectable, end the icon and remove the cursor sprite.
				if (this.firstFrame) {
					this.updateFrame();
					if (this.map.isSelectable()) {
						this.menu.setFrames(new int[]{24});
						this.menu.setRepeatLimit(0);
						this.menu.setSpeed(3);
						this.menu.setReverse(true);
						this.menu.setListener(new ImageRefresher(this));
						this.menu.onShow();
					} else {
						this.menu.end();
						this.screen.getMap().getLayerC().removeChild(this.cursorSprite);
					}
				}

				this.firstFrame = false;
			} else if (this.screen.isLocked()) {
				this.resetMotion();
			} else {
				// stepsLeft counts refreshes; when it reaches zero the current step is done and
				// the next one starts in this same refresh.
				--this.stepsLeft;
				if (this.stepsLeft <= 0) {
					this.currentStep = null;
				}

				if (this.currentStep == null) {
					// Past the last step this wraps to 0, so the script loops; with no steps the
					// check below leaves currentStep null.
					++this.pathIndex;
					if (this.pathIndex >= this.map.getSteps().size()) {
						this.pathIndex = 0;
					}

					if (this.pathIndex < this.map.getSteps().size()) {
						this.currentStep = (Position)this.map.getSteps().elementAt(this.pathIndex);
						// The step's x is its kind and y its argument.
						switch(this.currentStep.getX()) {
						case 1:
							// Each direction bit adds 2 pixels per refresh: 1 up, 2 down, 4 right,
							// 8 left, so mask 5 moves diagonally. The step lasts y * cellHeight /
							// 2 refreshes, which covers y cells: with cellHeight 24 and y = 3 that
							// is 36 refreshes of 2 pixels, 72 pixels in all.
							this.offsetX = this.offsetY = 0;
							if ((this.map.getDirectionMask() & 1) != 0) {
								this.offsetY -= 2;
							}

							if ((this.map.getDirectionMask() & 2) != 0) {
								this.offsetY += 2;
							}

							if ((this.map.getDirectionMask() & 4) != 0) {
								this.offsetX += 2;
							}

							if ((this.map.getDirectionMask() & 8) != 0) {
								this.offsetX -= 2;
							}

							this.menu.showFrameCycle();
							this.stepsLeft = this.currentStep.getY() * this.cellHeight / 2;
							break;
						case 2:
							// Waits in place for y refreshes.
							this.resetMotion();
							this.stepsLeft = this.currentStep.getY();
							break;
						case 3:
							// Sets the direction straight to y; a null currentStep makes the next
							// refresh start the next step.
							this.map.setDirection(this.currentStep.getY());
							this.resetMotion();
							this.currentStep = null;
							break;
						case 4: {
							// turn to the next direction
							byte direction;
							// Walks the eight masks counter-clockwise on screen, for example 1
							// (up) to 9 (up and left) to 8 (left); any other mask becomes 0.
							switch(this.map.getDirectionMask()) {
							case 1:
								direction = 9;
								break;
							case 2:
								direction = 6;
								break;
							case 4:
								direction = 5;
								break;
							case 5:
								direction = 1;
								break;
							case 6:
								direction = 4;
								break;
							case 8:
								direction = 10;
								break;
							case 9:
								direction = 8;
								break;
							case 10:
								direction = 2;
								break;
							default:
								direction = 0;
							}

							this.map.setDirection(direction);
							this.resetMotion();
							this.currentStep = null;
							break;
						}
						case 5: {
							// turn to the previous direction
							byte direction;
							// The same cycle run clockwise, so it undoes case 4: 9 goes back to 1.
							switch(this.map.getDirectionMask()) {
							case 1:
								direction = 5;
								break;
							case 2:
								direction = 10;
								break;
							case 4:
								direction = 6;
								break;
							case 5:
								direction = 4;
								break;
							case 6:
								direction = 2;
								break;
							case 8:
								direction = 9;
								break;
							case 9:
								direction = 1;
								break;
							case 10:
								direction = 8;
								break;
							default:
								direction = 0;
							}

							this.map.setDirection(direction);
							this.resetMotion();
							this.currentStep = null;
						}
						}
					}
				}

				// The offset applies on every refresh, including the one that picks a step.
				this.cursorSprite.setPosition(this.cursorSprite.getX() + this.offsetX, this.cursorSprite.getY() + this.offsetY);
				int distanceX = Math.abs(this.screen.getMessages().getSprite().getX() - this.cursorSprite.getX());
				int distanceY = Math.abs(this.screen.getMessages().getSprite().getY() - this.cursorSprite.getY());
				// A messages sprite within 8 pixels across and 20 down or up stops motion with no
				// line drawn.
				if (distanceX < 8 && distanceY < 20) {
					this.cancelMove();
				} else if (this.screen.getMessages().isEnabled() && this.isInSight(this.cursorSprite, this.map.getDirectionMask(), this.screen.getMessages().getSprite())) {
					this.cancelMove();
					this.snapCursorTo(this.screen.getMessages().getSprite().getX(), this.screen.getMessages().getSprite().getY());
				} else {
					// Only the first other ready, selectable level in sight is handled.
					Vector others = this.screen.getLevels();
					for (int i = 0; i < others.size(); ++i) {
						LevelOptions other = (LevelOptions)others.elementAt(i);
						if (other != this.map && other.isReady() && other.isSelectable()
								&& this.isInSight(this.cursorSprite, this.map.getDirectionMask(), other.getSprite())) {
							this.cancelMove();
							this.snapCursorTo(other.getSprite().getX(), other.getSprite().getY());
							break;
						}
					}
				}
			}
		}

		// run the tasks of a newly entered cell
		WallLayers layers = this.screen.getMap();
		int cell = layers.indexAt(this.cursorSprite.getX(), this.cursorSprite.getY(), true);
		int row = layers.rowOf(cell);
		int column = layers.columnOf(cell);
		if (this.lastRow != row || this.lastCol != column) {
			this.lastRow = row;
			this.lastCol = column;
			this.updateFrame();
		}
	}

	/**
	 * Runs the queue of the last recorded cell, passing 4 once the entity is ready and 2 before.
	 */
	private void updateFrame() {
		TaskQueue queue;
		if ((queue = this.screen.getQueue(this.lastCol, this.lastRow)) != null) {
			queue.runTasks(this.map.isReady() ? 4L : 2L);
		}

	}

	/**
	 * The line starts 8 pixels above the entity's sprite, but its size is measured from the sprite
	 * itself, not from that shifted start.
	 */
	private void snapCursorTo(int x, int y) {
		GreenLine line;
		line = new GreenLine();
		line.setPosition(this.map.getSprite().getX(), this.map.getSprite().getY() - 8);
		line.setSize(x - this.map.getSprite().getX(), y - this.map.getSprite().getY());
		this.screen.getMap().getLayerC().addChild(line);
	}

	/**
	 * Stops motion and adds a TransitionTask for the grid to the screen.
	 */
	private void cancelMove() {
		this.resetMotion();
		TransitionTask cue = new TransitionTask(this.screen, null);
		this.getScreen().addComponent(cue);
	}

	/**
	 * Zeroes the offsets and shows a single icon frame; the current step and its countdown keep
	 * running.
	 */
	private void resetMotion() {
		this.offsetX = 0;
		this.offsetY = 0;
		this.menu.showSingleFrame();
	}

	static SpriteItem getCursorSprite(SelectorCursor cursor) {
		return cursor.cursorSprite;
	}
}
