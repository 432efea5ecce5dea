package app.util.format;

import java.util.HashMap;

/**
 * Small mutable maps for request forms.
 */
public class MapUtils {

    public static <K, V> HashMap<K, V> newMapOfTwo(K key1, V value1, K key2, V value2) {
        HashMap<K, V> map = new HashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    /**
     * A map made for capacity entries, holding the first one.
     */
    public static <K, V> HashMap<K, V> newSizedMap(int capacity, K key, V value) {
        HashMap<K, V> map = new HashMap<>(capacity);
        map.put(key, value);
        return map;
    }
}
