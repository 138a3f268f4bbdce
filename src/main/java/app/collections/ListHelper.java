package app.collections;

import java.util.ArrayList;
import java.util.HashMap;

public final class ListHelper {
	
	// Adds the value to the first list, stores the second list under the key and returns a new empty list.
	public static ArrayList addPutAndCreate(ArrayList list1, String value, int key, HashMap map, ArrayList list2, int initialCapacity) {
		// The value goes into list1; list2 is only stored under the key, and the returned list
		// starts empty.
		list1.add(value);
		map.put(key, list2);
		return new ArrayList(initialCapacity);
	}
	
	public static String typeName(int type) {
		if (type == 1) {
			return "SUPERTYPE";
		}
		// Any type other than 1 or 2 yields the four-letter text "null", not a null reference.
		return type == 2 ? "COMMON" : "null";
	}
}
