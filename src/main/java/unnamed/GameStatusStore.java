/*
 * Saves and loads an IdMap under the store name GAMESTATUS, using SaveStore's save and load, which
 * hand the data to writeData and readData. The record holds a key count followed by each key, then
 * an entry count followed by an int pair for each entry. getGameStatus returns a new empty map
 * when load yields null, so callers never get null.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

public final class GameStatusStore extends SaveStore {
	public GameStatusStore() {
		super("GAMESTATUS");
	}

	public final IdMap getGameStatus() {
		IdMap status;
		if ((status = (IdMap)this.load()) == null) {
			status = new IdMap();
		}

		return status;
	}

	public final void setGameStatus(IdMap status) {
		this.save(status);
	}

	protected final void writeData(Object data, DataOutputStream stream) throws IOException {
		Hashtable keys = ((IdMap)data).getKeys();
		Hashtable values;
		Enumeration valueKeys = (values = ((IdMap)data).getValues()).keys();
		Enumeration keyElements = keys.elements();
		stream.writeInt(keys.size());

		while(keyElements.hasMoreElements()) {
			stream.writeInt((Integer)keyElements.nextElement());
		}

		stream.writeInt(values.size());

		while(valueKeys.hasMoreElements()) {
			Integer key = (Integer)valueKeys.nextElement();
			// Each entry is written value first, then key. readData reads the two ints in that
			// same order and passes them to put in that order, so the two methods must change
			// together.
			stream.writeInt((Integer)values.get(key));
			stream.writeInt(key);
		}

	}

	protected final Object readData(DataInputStream stream) throws IOException {
		IdMap map;
		map = new IdMap();
		int count = stream.readInt();

		for(int i = 0; i < count; ++i) {
			map.addKey(stream.readInt());
		}

		int valueCount = stream.readInt();

		for(int i = 0; i < valueCount; ++i) {
			map.put(stream.readInt(), stream.readInt());
		}

		return map;
	}
}
