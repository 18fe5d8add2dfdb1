package unnamed;

import java.util.Hashtable;

/**
 * Holds a set of integer keys and a table mapping
 * integer keys to integer values.
 */
public final class IdMap {
    private Hashtable values;
    private Hashtable keys;

    /** constructor */
    public IdMap() {
        // Values and keys are separate tables; a key can be present without a value and the
        // reverse.
        this.values = new Hashtable();
        this.keys = new Hashtable();

        // The key 1 is always present
        this.addKey(1);
    }

    /**
     * Get the value associated with the key or 0 if not found.
     * @param  key the element id.
     * @return the stored value.
     */
    public final int getValue(int key) {
        // A missing key and a stored 0 both return 0.
        Integer value = (Integer) values.get(new Integer(key));
        return (value != null)? value.intValue() : 0;
    }

    /*
     * Associate a key with a value.
     */
    public final void put(int value, int key) {
        this.values.put(new Integer(key), new Integer(value));
    }

    /**
     * Retrieve true if the given id is present in the map keys.
     */
    public final boolean containsKey(int key) {
        return this.keys.containsKey(new Integer(key));
    }

    /**
     * Add the id to the set of keys.
     */
    public final void addKey(int key) {
        // The key maps to itself, so the table works as a set.
        Integer keyRef = new Integer(key);
        this.keys.put(keyRef, keyRef);
    }

    /** Get hashtable of keys. */
    public final Hashtable getKeys() {
        // Returns the live table; changes made through it affect this map.
        return this.keys;
    }

    /** Get hashtable of values. */
    public final Hashtable getValues() {
        // Returns the live table, not a copy.
        return this.values;
    }

}
