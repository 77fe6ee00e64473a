/*
 * Used by InvitesThriftyConverter to read firstMatch. Examples: a null Boolean gives false, a null
 * Integer gives 0, and a Long of 7 gives 7.
 */
package im.getsocial.sdk.util;

import javax.annotation.Nullable;

/**
 * Unboxes optional thrift fields; an absent value gives 0 or false.
 */
public final class ThriftyConverterBase {
    private ThriftyConverterBase() {
    }

    public static int safeUnbox(@Nullable Integer value) {
        return value == null ? 0 : value;
    }

    public static boolean safeUnbox(@Nullable Boolean value) {
        return value != null && value;
    }

    public static long safeUnboxLong(@Nullable Long value) {
        return value == null ? 0L : value;
    }
}
