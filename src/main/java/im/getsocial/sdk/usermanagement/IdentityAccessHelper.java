/*
 * Each getter forwards to the wrapped identity on every call. A null identity is not checked here
 * and fails with NullPointerException on the first getter call.
 */
package im.getsocial.sdk.usermanagement;

/**
 * Exposes the package-private getters of AuthIdentity to other packages.
 */
public final class IdentityAccessHelper {
    private final AuthIdentity _identity;

    public IdentityAccessHelper(AuthIdentity identity) {
        _identity = identity;
    }

    public String getProviderId() {
        return _identity.getProviderId();
    }

    public String getProviderUserId() {
        return _identity.getProviderUserId();
    }

    public String getAccessToken() {
        return _identity.getAccessToken();
    }
}
