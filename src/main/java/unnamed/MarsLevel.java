/*
 * Configures the Mars house mission for WorldScreenBase: constant answers for next mission,
 * starting loadout, description, icon, music, room count and medal limits, plus per-room map
 * names, the tile set and a buildRoom switch over rooms 0 to 9. Each case calls setOrigin first,
 * then places sprites, tiles, doors, objects and createMessage chains built from setStart,
 * setDuration, setDirection, turnLeft and turnRight. In every chain the right turn arguments minus
 * the left ones come to 0, 360 or -360.
 */
package unnamed;

import javax.microedition.lcdui.Image;

/**
 * Level set on Mars.
 */
public final class MarsLevel extends WorldScreenBase
{
    /**
     * Level data for the Mars house mission, with ten rooms set up in buildRoom; it opens mission 4.
     */
    public final int getNextMission( )
    {
        return 4;
    }

    /**
     * Creates the player's starting loadout for this level.
     * 
     * @return Loadout.
     */
    public final PlayerStats getMapState( )
    {
        // The player starts with item 1 and item 5, with item 1 chosen as the weapon.
        PlayerStats loadout;
        loadout = new PlayerStats();
        loadout.addItem(1);
        loadout.addItem(5);
        // PauseMenuScreen lists item 1 under WEAPONS and item 5 under DISGUISES, so this loadout
        // fills both rows.
        loadout.setWeapon(1);
        return loadout;
    }

    /**
     * Gets the level's description.
     * 
     * @return Text.
     */
    public final String getName( )
    {
        return "Linos continues the investigation about the criminal organization. "
                + "Now he must collect evidences in the house of a famous martian citizen, Neil Valentine.";
    }

    public final Image getIcon( )
    {
        return ResourceManager.getInstance().loadImage("mars");
    }

    public final int getRoomCount( )
    {
        // Matches the rooms 0 to 9 handled in buildRoom.
        return 10;
    }

    public final int getFirstMedalLimit( )
    {
        // Both limits go through packRating; the second is higher in every field (100, 1, 7, 2
        // against 0, 0, 6, 0).
        return this.packRating(0, 0, 6, 0);
    }

    public final int getSecondMedalLimit( )
    {
        return this.packRating(100, 1, 7, 2);
    }

    public final String getMusicName( )
    {
        return "musicGardenLevel";
    }

    /**
     * Gets the resource name of a room map.
     * 
     * @param index Room index.
     * 
     * @return Resource name.
     */
    public final String getMapName(int index)
    {
        // Room indices are zero-based but map names one-based: index 0 gives levelmars/Map1 and
        // index 9 gives levelmars/Map10.
        return new StringBuffer().append("levelmars/Map").append(index + 1)
                .toString();
    }

    public final TileImageSet getLayout( )
    {
        // The int table goes through appendTable and the result is loaded together with the
        // levelmars/tilessetMars resource.
        return this
                .loadTileSet(
                        "levelmars/tilessetMars",
                        this.appendTable(new int[] {0, 1, 1, 1, 9, 5, 8, 4, 8, 4, 1, 0, 0,
                                0, 0, 0, 0, 1, 1, 1, 12, 8, 4, 12, 0, 1, 1, 1, 9, 5,
                                8, 4, 8, 4, 1, 8, 1, 1, 0, 1, 0, 4, 0, 0, 12, 8, 4, 12, 8, 0, 0, 0, 0, 0, 0, 1,
                                0, 8, 9, 9, 0, 0, 1, 1, 1, 9, 5, 9, 5, 1, 15, 15}));
    }

    /**
     * Sets up the contents of a room.
     * 
     * @param index Room index.
     */
    public final void buildRoom(int index)
    {
        // Indices outside 0 to 9 match no case, so nothing is set up for them.
        switch (index)
        {
            case 0:
                // Room 0: sprites at (3, 1) and (4, 1), three chains and tile 4 at (0, 2).
                this.setOrigin(8, 8);
                this.placeSprite(3, 1);
                this.placeSprite(4, 1);
                // Right turns total 180 and left turns 540, so this chain nets -360; its durations
                // are 45, 60, 60, 30, 30 and 45.
                this.createMessage(5, 2).setStart(2).setDuration(45)
                        .turnRight(90)
                        .setDuration(60).setDirection(3).turnLeft(90)
                        .setDirection(5).turnLeft(90)
                        .setDirection(8).turnLeft(90)
                        .setDirection(5).turnLeft(90)
                        .setDirection(5).setDuration(60)
                        .turnLeft(90)
                        .setDuration(30).turnLeft(45).setDuration(30)
                        .turnLeft(45)
                        .setDuration(45).turnRight(90);
                // A left 180 and a right 180 cancel; direction 4 is set once mid-chain and again
                // at the end.
                this.createMessage(2, 5).setStart(8).setDuration(60)
                        .turnLeft(180)
                        .setDuration(30).setDirection(4).setDuration(30)
                        .turnRight(180)
                        .setDuration(45).setDirection(4);
                // Two left 180s net -360, with a duration of 90 before each turn and after the
                // last.
                this.createMessage(1, 3).setStart(1).setDuration(90)
                        .turnLeft(180)
                        .setDirection(3).setDuration(90).turnLeft(180)
                        .setDuration(90)
                        .setDirection(3);
                this.placeTile((byte)4, 0, 2);
                break;
            case 1:
                // Room 1: one sprite at (2, 0), tile 6 at (4, 1) and two chains of 45 turns.
                this.setOrigin(2, 9);
                this.placeSprite(2, 0);
                this.placeTile((byte)6, 4, 1);
                // Six durations of 90 alternate with three right and three left 45s, netting 0;
                // the chain ends on a turn.
                this.createMessage(1, 3).setStart(4).setDuration(90)
                        .turnRight(45).setDuration(90)
                        .turnRight(45).setDuration(90)
                        .turnLeft(45).setDuration(90)
                        .turnLeft(45).setDuration(90)
                        .turnLeft(45).setDuration(90)
                        .turnRight(45);
                // Unlike the previous chain it ends on a duration: five 75s around two right and
                // two left 45s.
                this.createMessage(3, 3).setStart(8).setDuration(75)
                        .turnRight(45).setDuration(75)
                        .turnLeft(45).setDuration(75)
                        .turnLeft(45).setDuration(75)
                        .turnRight(45).setDuration(75);
                break;
            case 2:
                // Room 2: sprite at (4, 0), tile 6 at (1, 8), tile 2 at (8, 8) and four chains.
                this.setOrigin(4, 9);
                this.placeSprite(4, 0);
                this.placeTile((byte)6, 1, 8);
                this.placeTile((byte)2, 8, 8);
                // The second half mirrors the first with sides swapped, R90, R180, L90, L90, L90
                // then L90, L180, R90, R90, R90, so the net is 0.
                this.createMessage(1, 3).setStart(2).setDirection(5)
                        .setDuration(30)
                        .turnRight(90).setDirection(1).setDuration(60)
                        .turnRight(180)
                        .setDuration(60).setDirection(1).turnLeft(90)
                        .setDirection(5)
                        .turnLeft(90).setDirection(7).turnLeft(90)
                        .setDirection(5)
                        .setDuration(30).turnLeft(90).setDirection(2)
                        .setDuration(60)
                        .turnLeft(180).setDuration(60).setDirection(2)
                        .turnRight(90)
                        .setDirection(5).turnRight(90).setDirection(7)
                        .turnRight(90);
                // Four durations of 120 around R45, R45, L45, L45, netting 0.
                this.createMessage(8, 1).setStart(8).setDuration(120)
                        .turnRight(45).setDuration(120)
                        .turnRight(45).setDuration(120)
                        .turnLeft(45).setDuration(120)
                        .turnLeft(45);
                // Two right 45s and a closing right 90 balance one left 180.
                this.createMessage(1, 1).setStart(2).setDuration(90)
                        .turnRight(45).setDuration(90)
                        .turnRight(45).setDuration(90)
                        .setDirection(2).setDuration(120)
                        .turnLeft(180).setDirection(2)
                        .turnRight(90);
                // Five right 90s against one left 90 give the room's only non-zero net, +360.
                this.createMessage(7, 7).setStart(1).setDirection(3)
                        .turnRight(90)
                        .setDirection(3).turnLeft(90).setDuration(60)
                        .turnRight(90)
                        .setDuration(30).setDirection(2).turnRight(90)
                        .setDirection(3)
                        .turnRight(90).setDirection(5).turnRight(90);
                break;
            case 3:
                // Room 3: sprite at (9, 2), tile 6 at (9, 6), a door and four chains.
                this.setOrigin(4, 8);
                this.placeSprite(9, 2);
                this.placeTile((byte)6, 9, 6);
                // addMover(8, 2, 4, false) is evaluated first as an argument, and its result is
                // handed to addDoor for (2, 3) with 8.
                this.addDoor(2, 3, 8, this.addMover(8, 2, 4, false));
                // Start 10 is the only setStart value in this level outside 1, 2, 4 and 8.
                this.createMessage(9, 3).setStart(10).setDuration(120)
                        .turnLeft(45)
                        .setDuration(120).turnRight(45);
                // One left 90 and one right 90, each after a duration of 90; net 0.
                this.createMessage(0, 0).setStart(4).setDuration(90)
                        .turnLeft(90)
                        .setDuration(90).turnRight(90);
                // Four right 90s with directions alternating 5 and 7 and no durations: net +360.
                this.createMessage(1, 0).setStart(2).setDirection(5)
                        .turnRight(90)
                        .setDirection(7).turnRight(90).setDirection(5)
                        .turnRight(90)
                        .setDirection(7).turnRight(90);
                // A right 180 then two left 90s cancel, with durations 60, 120 and 60.
                this.createMessage(6, 4).setStart(1).setDirection(3)
                        .setDuration(60)
                        .turnRight(180).setDirection(3).setDuration(120)
                        .turnLeft(90)
                        .setDuration(60).turnLeft(90);
                break;
            case 4:
                // Room 4: sprites at (9, 1) and (9, 2), tile 6 at (1, 0) and two chains.
                this.setOrigin(0, 0);
                this.placeSprite(9, 1);
                this.placeSprite(9, 2);
                this.placeTile((byte)6, 1, 0);
                // A chain holding only its start, with no durations, directions or turns.
                this.createMessage(3, 1).setStart(2);
                // Four left 90s with directions alternating 4 and 1 and a single duration of 150:
                // net -360.
                this.createMessage(8, 2).setStart(8).setDirection(4)
                        .turnLeft(90)
                        .setDirection(1).turnLeft(90).setDirection(4)
                        .setDuration(150)
                        .turnLeft(90).setDirection(1).turnLeft(90);
                break;
            case 5:
                // Room 5: sprite at (9, 1), a door with its mover and three chains.
                this.setOrigin(0, 8);
                this.placeSprite(9, 1);
                // As in room 3, the mover is built before the door it is passed to.
                this.addDoor(6, 0, 1, this.addMover(8, 1, 4, false));
                // Same shape as the next chain, but with durations of 90 and right 180s instead of
                // 105 and left 180s; this one nets +360, that one -360.
                this.createMessage(2, 5).setStart(4).setDirection(4)
                        .setDuration(90)
                        .turnRight(180).setDuration(30).setDirection(4)
                        .setDuration(90)
                        .turnRight(180);
                this.createMessage(2, 3).setStart(4).setDirection(4)
                        .setDuration(105)
                        .turnLeft(180).setDuration(30).setDirection(4)
                        .setDuration(105)
                        .turnLeft(180);
                // Direction 6 is set before each of four right 90s: net +360.
                this.createMessage(7, 1).setStart(8).setDirection(6)
                        .turnRight(90)
                        .setDirection(6).turnRight(90).setDirection(6)
                        .turnRight(90)
                        .setDirection(6).turnRight(90);
                break;
            case 6:
                // Room 6: sprite at (1, 5), tile 6 at (6, 0) and two chains.
                this.setOrigin(0, 1);
                this.placeSprite(1, 5);
                this.placeTile((byte)6, 6, 0);
                // Left 90, 180 and 180 against one right 90 net -360.
                this.createMessage(3, 1).setStart(4).setDirection(3)
                        .turnLeft(90)
                        .setDirection(2).setDuration(90).turnLeft(180)
                        .setDuration(30)
                        .setDirection(2).turnRight(90).setDirection(3)
                        .setDuration(90)
                        .turnLeft(180);
                // A right 180 and a left 180 cancel; direction 4 is set before each.
                this.createMessage(2, 4).setStart(4).setDuration(60)
                        .setDirection(4)
                        .setDuration(60).turnRight(180).setDirection(4)
                        .setDuration(60)
                        .turnLeft(180);
                break;
            case 7:
                // Room 7: one sprite at (7, 0), two chains and no tiles.
                this.setOrigin(0, 0);
                this.placeSprite(7, 0);
                // Directions alternate 8 and 1 before four right 90s: net +360.
                this.createMessage(8, 3).setStart(8).setDirection(8)
                        .turnRight(90)
                        .setDirection(1).turnRight(90).setDirection(8)
                        .turnRight(90)
                        .setDirection(1).turnRight(90);
                // A left 180 then a right 180 cancel; the chain ends on a duration of 60.
                this.createMessage(1, 1).setStart(4).setDirection(5)
                        .setDuration(90)
                        .turnLeft(180).setDirection(5).turnRight(180)
                        .setDuration(60);
                break;
            case 8:
                // Room 8 has no sprites or chains: a DocumentsObjective built with (4, 1) and
                // "house" goes on the camera, a DelayedTrigger and a DelayedAction built with (1,
                // 0) and 8 are both placed at (4, 1), and a dialog with 1 sits at (1, 0).
                this.setOrigin(0, 4);
                this.getCamera()
                        .addComponent(new DocumentsObjective(getCanvas(), 4, 1, "house"));
                this.placeObject(new DelayedTrigger(getCanvas(), 1, 0, 8L), 4,
                        1);
                this.placeObject(new DelayedAction(getCanvas(),
                        this.createViewport(), 1, 0, 8L), 4, 1);
                this.placeObject(new DialogTask(
                        "You can not leave the house before get the documents in the desk!",
                        this.getCamera(), 1L, false), 1, 0);
                break;
            case 9:
                // Room 9: sprite at (7, 0) and three chains, each netting 0.
                this.setOrigin(1, 7);
                this.placeSprite(7, 0);
                // Three right 90s balance a left 90 and a left 180.
                this.createMessage(8, 6).setStart(1).setDirection(3)
                        .turnRight(90)
                        .setDuration(30).setDirection(7).turnRight(90)
                        .setDuration(60)
                        .turnRight(90).setDirection(7).turnLeft(90)
                        .setDirection(3)
                        .setDuration(30).turnLeft(180);
                // Right 90, 90 and 90 balance a left 180 and a left 90.
                this.createMessage(2, 4).setStart(8).setDuration(30)
                        .turnRight(90)
                        .setDirection(2).turnRight(90).setDirection(2)
                        .setDuration(60)
                        .turnLeft(180).setDirection(2).turnLeft(90)
                        .setDirection(2)
                        .turnRight(90);
                // Four right 90s balance left turns of 90, 180 and 90.
                this.createMessage(0, 2).setStart(2).setDuration(75)
                        .turnRight(90)
                        .setDirection(7).turnRight(90).setDirection(1)
                        .turnLeft(90)
                        .setDirection(1).turnLeft(180).setDuration(75)
                        .setDirection(1)
                        .turnRight(90).setDirection(1).turnLeft(90)
                        .setDirection(7)
                        .turnRight(90);
                break;
        }
    }
}
