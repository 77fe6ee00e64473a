package im.getsocial.sdk.core.log;

/**
 * The SDK's logger; messages are String.format patterns.
 */
public interface Log {
    void debug(String message, Object... args);

    void debug(Throwable throwable);

    void warn(String message, Object... args);

    void error(String message, Object... args);
}
