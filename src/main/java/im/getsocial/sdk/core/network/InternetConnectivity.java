package im.getsocial.sdk.core.network;

/**
 * Tells whether the device is online; provided by the platform.
 */
public interface InternetConnectivity {
    boolean isInternetAvailable();
}
