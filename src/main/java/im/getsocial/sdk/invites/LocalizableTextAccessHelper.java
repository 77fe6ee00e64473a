/*
 * Static helpers that wrap a default string into a LocalizableText and read back its raw
 * per-language map. Both accept null and return null instead of throwing.
 */
package im.getsocial.sdk.invites;

import im.getsocial.sdk.core.util.Check;

import java.util.Map;

import javax.annotation.Nullable;

public final class LocalizableTextAccessHelper {
    private LocalizableTextAccessHelper() {
    }

    @Nullable
    public static LocalizableText newLocalizableText(@Nullable String defaultText) {
        // Input rejected by Check.isNullOrEmpty gives null instead of a text with no content.
        if (!Check.isNullOrEmpty(defaultText)) {
            return new LocalizableText(defaultText);
        }
        return null;
    }

    @Nullable
    public static Map<String, String> getRawLocalizedValues(@Nullable LocalizableText localizableText) {
        // A null text gives null, not an empty map.
        if (localizableText != null) {
            return localizableText.getRawLocalizedValues();
        }
        return null;
    }
}
