package im.getsocial.sdk.core;

/**
 * Runs code on the app's UI thread; provided by the platform.
 */
public interface UiThreadHandler {
    void post(Runnable runnable);
}
