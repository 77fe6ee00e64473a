/*
 * Small precondition helpers. notNull and isNullOrEmpty produce booleans, which Argument.is and
 * State.is test. When the condition is false these throw IllegalArgumentException and
 * IllegalStateException respectively, with the given message.
 */
package im.getsocial.sdk.core.util;

import javax.annotation.Nullable;

/**
 * Precondition helpers: Argument checks throw IllegalArgumentException, State checks throw
 * IllegalStateException.
 */
public final class Check {
    private Check() {
    }

    public static boolean notNull(@Nullable Object object) {
        return object != null;
    }

    public static boolean isNullOrEmpty(@Nullable String string) {
        // Does not trim, so a string of spaces counts as non-empty here.
        return string == null || string.isEmpty();
    }

    public static final class Argument {
        private Argument() {
        }

        public static void is(boolean condition, String message) {
            if (!condition) {
                throw new IllegalArgumentException(message);
            }
        }
    }

    public static final class State {
        private State() {
        }

        public static void is(boolean condition, String message) {
            if (!condition) {
                throw new IllegalStateException(message);
            }
        }
    }
}
