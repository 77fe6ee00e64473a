/*
 * Two static helpers: one tests whether runtime metadata names Unity, ignoring case, and one tells
 * whether this is the first app open.
 */
package im.getsocial.sdk.core.util;

import im.getsocial.sdk.core.LocalStorage;
import im.getsocial.sdk.core.MetaDataReader;

public final class SdkUtils {

    private SdkUtils() {
    }

    public static boolean isUnity(final MetaDataReader metaDataReader) {
        return "UNITY".equalsIgnoreCase(metaDataReader.getString("im.getsocial.sdk.Runtime"));
    }

    /**
     * Writes a timestamp on its first call, so every later call returns false.
     */
    public static boolean isFirstAppOpen(final LocalStorage localStorage) {
        boolean isFirstAppOpen = !localStorage.contains("first_app_open");
        if (isFirstAppOpen) {
            localStorage.putLong("first_app_open", System.currentTimeMillis());
        }
        return isFirstAppOpen;
    }
}
