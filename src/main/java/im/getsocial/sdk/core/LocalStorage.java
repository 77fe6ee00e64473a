package im.getsocial.sdk.core;

/**
 * Key-value storage that outlives the app session; provided by the platform.
 */
public interface LocalStorage {
    boolean contains(String key);

    void putLong(String key, long value);

    void putString(String key, String value);

    String getString(String key);
}
