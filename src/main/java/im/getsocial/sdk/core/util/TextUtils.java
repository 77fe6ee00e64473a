package im.getsocial.sdk.core.util;

import javax.annotation.Nullable;

public final class TextUtils {
    private TextUtils() {
    }

    /**
     * True for null, empty and whitespace-only text.
     */
    public static boolean isEmptyTrimmed(@Nullable String text) {
        return text == null || text.trim().isEmpty();
    }
}
