/*
 * Adapts the Log interface onto a java.util.logging Logger named after the given class, mapping
 * warn to WARNING and error to SEVERE.
 */
package im.getsocial.sdk.core.log;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Log that writes through java.util.logging, debug at FINE.
 */
public final class GsLog implements Log {
    private final Logger _logger;

    private GsLog(Logger logger) {
        _logger = logger;
    }

    public static Log create(Class<?> clazz) {
        return new GsLog(Logger.getLogger(clazz.getName()));
    }

    @Override
    public void debug(String message, Object... args) {
        log(Level.FINE, message, args);
    }

    @Override
    public void debug(Throwable throwable) {
        // The throwable's toString becomes the message and the throwable itself is attached, so
        // handlers can print its stack trace.
        _logger.log(Level.FINE, String.valueOf(throwable), throwable);
    }

    @Override
    public void warn(String message, Object... args) {
        log(Level.WARNING, message, args);
    }

    @Override
    public void error(String message, Object... args) {
        log(Level.SEVERE, message, args);
    }

    private void log(Level level, String message, Object... args) {
        // Checking the level first skips String.format for dropped messages. With no args the
        // message is logged as written, so a % in it is not parsed as a pattern.
        if (_logger.isLoggable(level)) {
            _logger.log(level, args.length == 0 ? message : String.format(message, args));
        }
    }
}
