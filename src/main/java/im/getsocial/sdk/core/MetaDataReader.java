package im.getsocial.sdk.core;

/**
 * Reads the app's meta data; provided by the platform.
 */
public interface MetaDataReader {
    String getString(String key);
}
