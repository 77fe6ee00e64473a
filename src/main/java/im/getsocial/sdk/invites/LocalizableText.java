package im.getsocial.sdk.invites;

import java.util.HashMap;
import java.util.Map;

/**
 * A text in several languages, keyed by language code.
 */
public class LocalizableText {
    private static final String DEFAULT_LANGUAGE = "en";

    private final Map<String, String> _localizedValues;

    /**
     * The text becomes the English ("en") value.
     */
    public LocalizableText(String text) {
        _localizedValues = new HashMap<>();
        _localizedValues.put(DEFAULT_LANGUAGE, text);
    }

    /**
     * The map is copied, so later changes to the caller's map do not show here.
     */
    public LocalizableText(Map<String, String> localizedValues) {
        _localizedValues = new HashMap<>(localizedValues);
    }

    /**
     * Returns this text's own map, not a copy.
     */
    Map<String, String> getRawLocalizedValues() {
        return _localizedValues;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return _localizedValues.equals(((LocalizableText) o)._localizedValues);
    }

    @Override
    public int hashCode() {
        return _localizedValues.hashCode();
    }
}
