package im.getsocial.sdk.core.util;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * A copy of the map; null gives an empty map.
     */
    public static <K, V> Map<K, V> safetyMapCopy(@Nullable Map<K, V> map) {
        return map == null ? new HashMap<K, V>() : new HashMap<>(map);
    }
}
