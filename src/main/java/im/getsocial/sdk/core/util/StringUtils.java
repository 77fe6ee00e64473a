package im.getsocial.sdk.core.util;

import java.util.List;

public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Joins the parts with the separator between them; an empty list gives "".
     */
    public static String join(List<String> parts, String separator) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < parts.size(); i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(parts.get(i));
        }
        return builder.toString();
    }
}
