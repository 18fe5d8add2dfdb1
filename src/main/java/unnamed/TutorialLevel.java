/*
 * Describes the six-room tutorial mission: its briefing text, music, map and tileset names, medal
 * limits, and the objects built in each room through the WorldScreenBase helpers. getRoomCount,
 * getMapName and buildRoom agree on rooms 0 to 5, and buildRoom does nothing for any other room.
 * Each room sets its origin cell and calls placeSprite. Every room except 3 puts a DialogTask on
 * its origin cell.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class TutorialLevel extends WorldScreenBase {

	public final int getRoomCount() {
		return 6;
	}

	public final int getNextMission() {
		return 2;
	}

	public final String getName() {
		// Each sentence ends with a space so the appended parts read as one paragraph.
		StringBuffer buffer = new StringBuffer();
		buffer.append("Welcome to the training center of the G.S.A.G. (Greatest Special Agents of the Galaxy). ");
		buffer.append("You are Linos Ultimatum, one of the best agents of the universe. ");
		buffer.append("Let's put into practice the techniques of stealth.");
		return buffer.toString();
	}

	public final String getMusicName() {
		return "musicLevel1";
	}

	/**
	 * Rooms 0 to 5 map to the six tutorial map files; any other room gives an empty name.
	 */
	public final String getMapName(int room) {
		switch (room) {
			case 0:
				return "leveltutorial/tilesMapTutorial1";
			case 1:
				return "leveltutorial/tilesMapTutorial2";
			case 2:
				return "leveltutorial/tilesMapTutorial3";
			case 3:
				return "leveltutorial/tilesMapTutorial4";
			case 4:
				return "leveltutorial/tilesMapTutorial5";
			case 5:
				return "leveltutorial/tilesMapTutorial6";
		}
		return "";
	}

	public final TileImageSet getLayout() {
		return loadTileSet("leveltutorial/tilessetTutorial", getDefaultTable());
	}

	public final Image getIcon() {
		return null;
	}

	/**
	 * Builds tutorial room 0 to 5: the start cell, the player sprite, dialog triggers and guards.
	 */
	public final void buildRoom(int room) {
		switch (room) {
			case 0:
				setOrigin(0,2);
				placeSprite(5, 2);
				placeObject(new DialogTask("Welcome to the training center, Linos Ultimatum! Lets start " +
						"with the basics: move yourself to the exit at right.", getCamera()), 0, 2);
				break;
			case 1:
				setOrigin(0, 2);
				placeSprite(8, 6);
				placeObject(new DialogTask("First lesson: go to the exit at right without been seen " +
						"by the enemy guard. To do that, wait until he turns to other side and then run! " +
						"Remember: if he sees you, the mission fails!", getCamera()), 0, 2);
				// The chained setters all act on the one object createMessage returns for cell 4,
				// 2, in the order written.
				createMessage(4, 2)
						.setStartFrame(1)
						.setDuration(180).setInterval(15)
						.setCount(2).setInterval(30)
						.setPause(180).setInterval(15)
						.setCount(2).setInterval(30);
				break;
			case 2:
				setOrigin(0,4);
				placeSprite(7, 3);
				placeObject(new DialogTask("Basic combat lesson: get closer to the enemy by behind and " +
						"a \"PUNCH\" option will apear to knock out the enemy. Try it!", getCamera()), 0, 4);
				// Room 2 stacks a CellSetterTask and a second DialogTask on cell 4, 1, both given
				// the same 4L argument.
				placeObject(new CellSetterTask(getCanvas().getMap(), 4, 4, 25, 4L), 4, 1);
				placeObject(new DialogTask("If you leaves the body here, other enemy can see it and " +
						"the mission will fail. Grab the body and release at the \"X\" right there.", getCamera(), 4L), 4, 1);
				// The result of addMover feeds the TimedAction placed on cell 4, 4.
				placeObject(new TimedAction(addMover(6, 3, 4, false), 1, 4L), 4, 4);
				createMessage(4, 1).setStartFrame(4);
				break;
			case 3:
				setOrigin(0,2);
				placeSprite(5, 2);
				// Room 3 has no dialog; it places tile codes 1 and 4 next to each other on row 0.
				placeTile((byte) 1, 3, 0);
				placeTile((byte) 4, 4, 0);
				break;
			case 4:
				setOrigin(0, 0);
				placeSprite(9, 7);
				placeTile((byte) 6, 1, 7);
				placeObject(new DialogTask("Use the weapon, the disguise or walk without been " +
						"seen and go to the exit. Tip: the green bar is your battery charge. If you use some " +
						"technological item (like weapons), the battery will be used. Recover the battery by " +
						"catching the battery item on the map.", getCamera()), 0, 0);
				// Three message objects are configured in this room, at cells 3, 0, then 7, 1,
				// then 2, 6.
				createMessage(3,0)
						.setStartFrame(4)
						.setInterval(90)
						.setDuration(90).setInterval(90)
						.setPause(90);
				createMessage(7,1)
						.setStartFrame(4);
				createMessage(2,6)
						.setStartFrame(4)
						.setCount(5).setInterval(30)
						.setPause(90)
						.setCount(3).setInterval(30)
						.setPause(90)
						.setCount(5).setInterval(30)
						.setPause(90)
						.setCount(3).setInterval(30)
						.setPause(90);
				break;
			case 5:
				setOrigin(0, 1);
				placeSprite(4, 1);
				placeObject(new DialogTask("Congratulations, you finished the training! Push " +
						"the button in the wall to open the exit door.",
						getCamera()), 0, 1);
				// The mover is created inline and handed straight to addDoor, as in room 2 where
				// it goes to a TimedAction.
				addDoor(2,0,1,addMover(3, 1, 4, false));
				break;
		}
	}

	/**
	 * Ratings are packed by packRating; the best rating needs the lowest values.
	 */
	public final int getFirstMedalLimit() {
		return packRating(0, 0, 1, 0);
	}

	public final int getSecondMedalLimit() {
		return packRating(40, 2, 2, 2);
	}

	public final PlayerStats getMapState() {
		// Each call returns a new PlayerStats rather than shared state.
		return new PlayerStats();
	}
}
