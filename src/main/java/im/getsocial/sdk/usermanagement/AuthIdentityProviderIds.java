package im.getsocial.sdk.usermanagement;

/**
 * String ids for the Facebook, Google Plus and Google Play auth providers; the private constructor
 * keeps it uninstantiable.
 */
public final class AuthIdentityProviderIds {
    public static final String FACEBOOK = "facebook";
    public static final String GOOGLE_PLUS = "googleplus";
    public static final String GOOGLE_PLAY = "googleplay";

    private AuthIdentityProviderIds() {
    }
}
