/*
 * Saves and loads PlayerStats through SaveStore under the name LEVELSTATUS. It writes nine ints,
 * then an item count and the items as ints. It reads them back into a new PlayerStats.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

public final class LevelStatusSerializer extends SaveStore {
    public LevelStatusSerializer() {
        super("LEVELSTATUS");
    }

    /**
     * Casts whatever load returns to PlayerStats.
     */
    public final PlayerStats getLevelStatus() {
        return (PlayerStats) this.load();
    }

    public final void setLevelStatus(PlayerStats status) {
        this.save(status);
    }

    protected final void writeData(Object data, DataOutputStream out) throws IOException {
        PlayerStats stats = (PlayerStats) data;
        out.writeInt(stats.getMission());
        out.writeInt(stats.getRoom());
        // readData reads the fields back in this same order, so a change here needs a matching
        // change there.
        out.writeInt(stats.getHealth());
        out.writeInt(stats.getWeapon());
        out.writeInt(stats.getDisguise());
        out.writeInt(stats.getKeys());
        out.writeInt(stats.getArmor());
        out.writeInt(stats.getLostHealth());
        out.writeInt(stats.getBonus());

        Vector items;
        // The count goes first so readData knows how many ints follow; three items write four
        // ints, the count then each value. Each element must be an Integer for the cast below.
        out.writeInt((items = stats.getItems()).size());

        for (int i = 0; i < items.size(); ++i) {
            out.writeInt(((Integer) items.elementAt(i)).intValue());
        }
    }

    protected final Object readData(DataInputStream in) throws IOException {
        PlayerStats stats;
        (stats = new PlayerStats()).setMission(in.readInt());
        stats.setRoom(in.readInt());
        stats.setHealth(in.readInt());
        stats.setWeapon(in.readInt());
        stats.setDisguise(in.readInt());
        stats.setKeys(in.readInt());
        stats.setArmor(in.readInt());
        stats.setLostHealth(in.readInt());
        stats.setBonus(in.readInt());

        // A count of 0 reads no items. If the stream holds fewer ints than the count, readInt
        // throws EOFException.
        int count = in.readInt();

        for (int i = 0; i < count; ++i) {
            stats.addItem(in.readInt());
        }

        return stats;
    }
}
