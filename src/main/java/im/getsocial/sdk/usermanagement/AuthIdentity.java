package im.getsocial.sdk.usermanagement;

/**
 * An identity of the user at an auth provider. The getters are package-private; other packages
 * read them through IdentityAccessHelper.
 */
public final class AuthIdentity {

    private final String _providerId;
    private final String _providerUserId;
    private final String _accessToken;

    private AuthIdentity(String providerId, String providerUserId, String accessToken) {
        _providerId = providerId;
        _providerUserId = providerUserId;
        _accessToken = accessToken;
    }

    /**
     * The values are checked only when the identity is used (ValidateIdentityFunc).
     */
    public static AuthIdentity createCustomIdentity(String providerId, String userId, String accessToken) {
        return new AuthIdentity(providerId, userId, accessToken);
    }

    String getProviderId() {
        return _providerId;
    }

    String getProviderUserId() {
        return _providerUserId;
    }

    String getAccessToken() {
        return _accessToken;
    }
}
