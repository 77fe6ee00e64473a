package im.getsocial.sdk.core;

/**
 * The app's signing information; provided by the platform.
 */
public interface AppSignature {
    String getFingerprint();

    String getSignatureInfo();
}
