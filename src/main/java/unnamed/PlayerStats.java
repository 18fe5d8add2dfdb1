/*
 * Holds the player's mission, room, health, equipment and score counters together with a collected
 * item list. Health, weapon and disguise changes are reported to an optional StatsListener, and
 * every health drop is added to a running lost-health total. getTotal combines lost health with
 * armor, bonus and keys into a single score.
 */
package unnamed;

import java.util.Vector;

/**
 * This class contains the game statistics data.
 */
public final class PlayerStats {
    private int mission;
    private int room;

    /** Player character health amount, 0 - 100 */
    private int health;

    private int weapon;

    private int disguise;

    private int keys;

    /**
     * Grows only through setHealth drops or a direct setLostHealth, since healing never reduces
     * it.
     */
    private int lostHealth;
    private int armor;
    private int bonus;

    /** collection of item ids */
    private Vector items;
    /** callback for stat changes */
    private StatsListener listener;

    /** constructor */
    public PlayerStats() {
        this.mission = 0;
        this.room = 0;
        // A new player starts at full health with nothing lost.
        this.health = 100;
        this.weapon = 0;
        this.disguise = 0;
        this.keys   = 0;
        this.lostHealth = 0;
        this.armor = 0;
        this.bonus = 0;
        this.items = new Vector();
    }

    public final int getMission() {
        return mission;
    }

    public final void setMission(int mission) {
        this.mission = mission;
    }

    public final int getRoom() {
        return this.room;
    }

    public final void setRoom(int room) {
        this.room = room;
    }

    public final int getHealth() {
        return this.health;
    }

    /** Sets the health clamped to 0 - 100, counting any health lost */
    public final void setHealth(int newHealth) {
        // Clamping comes first, so a drop below 0 counts only the health that was actually left.
        if (newHealth < 0) {
            newHealth = 0;
        } else if (newHealth > 100) {
            newHealth = 100;
        }
        int oldValue = this.health;
        this.health = newHealth;
        // Example: health 30 set to −20 is clamped to 0, so lostHealth grows by 30 rather than 50.
        if (oldValue > newHealth) {
            this.lostHealth = this.lostHealth + oldValue - newHealth;
        }
        // The listener is told on every call, even when the clamped value equals the old one; it
        // gets the old value and the clamped new one.
        if (listener != null) {
            listener.onHealthChanged(oldValue, this.health);
        }
    }

    public final int getWeapon() {
        return weapon;
    }

    /**
     * Subtracts the given amount from the health.
     */
    public final void applyDamage(int delta) {
        // A negative delta heals, still capped at 100.
        this.setHealth(this.health - delta);
    }

    public final int getDisguise() {
        return this.disguise;
    }

    public final void setWeapon(int weapon) {
        this.weapon = weapon;
        if (listener != null) {
            listener.onWeaponChanged();
        }
    }

    public final void setDisguise(int disguise) {
        this.disguise = disguise;
        if (listener != null) {
            listener.onDisguiseChanged();
        }
    }

    public final int getKeys() {
        return keys;
    }

    public final void setKeys(int keys) {
        // Unlike weapon and disguise, key, armor and bonus changes do not notify the listener.
        this.keys = keys;
    }

    public final int getLostHealth() {
        return lostHealth;
    }

    public final void setLostHealth(int lostHealth) {
        this.lostHealth = lostHealth;
    }

    public final int getArmor() {
        return armor;
    }

    public final void setArmor(int armor) {
        this.armor = armor;
    }

    public final int getBonus() {
        return bonus;
    }

    public final void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public final int getTotal() {
        // Armor and keys count 200 points each and bonus 100, added to lost health; for example
        // lostHealth 30, armor 1, bonus 2 and keys 3 give 30 + 200 + 200 + 600 = 1030.
        return (lostHealth + ((armor << 1) * 100) + (bonus * 100)
            + ((keys << 1) * 100));
    }

    /**
     * Returns true if the health is at least the given amount.
     */
    public final boolean hasHealthAtLeast(int rupees) {
        // Inclusive comparison: with health 50, hasHealthAtLeast(50) is true.
        return (this.health >= rupees);
    }

    public final Vector getItems() {
        return items;
    }

    public final void addItem(int itemTemplate) {
        // Duplicates are kept, so an item added twice appears twice.
        this.items.addElement(new Integer(itemTemplate));
    }

    public final boolean hasItem(int itemTemplate) {
        boolean found = false;
        // A linear scan that stops at the first match; an empty list gives false.
        for (int i = 0; i < this.items.size(); i++) {
            if (((Integer) this.items.elementAt(i)).intValue() == itemTemplate) {
                found = true;
                break;
            }
        }
        return found;
    }

    public final void setListener(StatsListener listener) {
        this.listener = listener;
    }

}
