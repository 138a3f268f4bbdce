package app.collections;

import java.util.ArrayList;
import java.util.HashMap;

public final class CollectionHelper {
	
	// Stores the given list under the key and starts a new list holding the value.
	public static ArrayList putAndCreateList(int key, HashMap map, ArrayList list, int initialCapacity, String value) {
		// The map keeps the caller's list itself, so later changes to that list also show under
		// the key.
		map.put(key, list);
		// The returned list already holds the value as its first element.
		ArrayList newList = new ArrayList(initialCapacity);
		newList.add(value);
		return newList;
	}
}
