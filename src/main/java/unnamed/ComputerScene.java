/*
 * Turns a map cell into an operable computer: the constructor registers a cell event named
 * "OPERATE COMPUTER", whose listener is built from this scene and the cell, and centres a monitor
 * sprite on that cell. openComputer opens a new screen on the same stage that hosts a
 * HackingScene.
 */
package unnamed;

public final class ComputerScene extends AbstractInput {

	public ComputerScene(TileGrid map, int col, int row) {
		LevelInfo info = new LevelInfo();
		info.setName("OPERATE COMPUTER");
		info.setMap(new TileClickListener(this, map, col, row));
		CellEvent event = new CellEvent();
		event.setStep(1);
		event.setTarget(info);
		map.setEvent(event, col, row);
		SpriteItem obj = new SpriteItem(ResourceManager.getInstance().loadImage("monitorSceneObject"));
		obj.centerAnchor();
		WallLayers mapState = map.getMap();
		obj.setPosition(mapState.cellCenterX(col), mapState.cellCenterY(row));
		mapState.getLayerA().addChild(obj);
	}

	static void openComputer(ComputerScene scene) {
		GameScreen gameScreen = new GameScreen();
		gameScreen.setStage(scene.getScreen().getStage());
		gameScreen.addComponent(new HackingScene());
		scene.getScreen().addComponent(gameScreen);
	}
}
