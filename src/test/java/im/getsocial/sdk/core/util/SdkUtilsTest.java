/*
 * Checks two SdkUtils helpers. isUnity reads the runtime from metadata and accepts "unity" in any
 * case. isFirstAppOpen answers true only until it has recorded the first open in local storage.
 */
package im.getsocial.sdk.core.util;

import im.getsocial.sdk.core.LocalStorage;
import im.getsocial.sdk.core.MetaDataReader;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SdkUtilsTest {

    @Test
    public void unityRuntimeIsRecognisedInAnyCase() {
        assertTrue(SdkUtils.isUnity(runtime("unity")));
        assertTrue(SdkUtils.isUnity(runtime("Unity")));
        assertFalse(SdkUtils.isUnity(runtime(null)));
        assertFalse(SdkUtils.isUnity(runtime("native")));
    }

    @Test
    public void onlyTheFirstAppOpenOnFreshStorageCounts() {
        final Map<String, Object> values = new HashMap<>();
        // Backs the storage with a map, so the second call sees what the first one wrote under
        // "first_app_open".
        LocalStorage storage = new LocalStorage() {
            @Override public boolean contains(String key) { return values.containsKey(key); }
            @Override public void putLong(String key, long value) { values.put(key, value); }
            @Override public void putString(String key, String value) { values.put(key, value); }
            @Override public String getString(String key) { return (String) values.get(key); }
        };
        assertTrue(SdkUtils.isFirstAppOpen(storage));
        assertTrue(values.containsKey("first_app_open"));
        assertFalse(SdkUtils.isFirstAppOpen(storage));
    }

    private static MetaDataReader runtime(final String value) {
        return new MetaDataReader() {
            @Override
            public String getString(String key) {
                // Only the runtime key gets a value; every other key reads as null, as if it were
                // absent from the metadata.
                return "im.getsocial.sdk.Runtime".equals(key) ? value : null;
            }
        };
    }
}
