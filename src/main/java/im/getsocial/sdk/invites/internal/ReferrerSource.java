package im.getsocial.sdk.invites.internal;

/**
 * Where a referrer string came from.
 */
public enum ReferrerSource {
    FACEBOOK,
    GOOGLE_PLAY,
    DEEP_LINK
}
