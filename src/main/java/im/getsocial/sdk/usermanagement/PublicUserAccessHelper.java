package im.getsocial.sdk.usermanagement;

import im.getsocial.sdk.core.util.CollectionUtils;

import java.util.Map;

/**
 * Reaches PublicUser fields that code in this package can touch, for use from other packages such
 * as the suggested-friend converter. An instance wraps one user to read its internal public
 * properties and app flag. The static methods set those fields or turn a PrivateUser into a new
 * PublicUser through copyToPublicUser. The setter stores a safetyMapCopy of the given map, whereas
 * getAllInternalPublicProperties returns the stored map itself.
 */
public class PublicUserAccessHelper {
    private final PublicUser _user;

    public PublicUserAccessHelper(PublicUser user) {
        _user = user;
    }

    public boolean hasInternalPublicProperty(String key) {
        return _user._internalPublicProperties.containsKey(key);
    }

    public String getInternalPublicProperty(String key) {
        return _user._internalPublicProperties.get(key);
    }

    public Map<String, String> getAllInternalPublicProperties() {
        return _user._internalPublicProperties;
    }

    public boolean isApp() {
        return _user._isApp;
    }

    public static void setIsApp(PublicUser publicUser, boolean isApp) {
        publicUser._isApp = isApp;
    }

    public static void setInternalPublicProperties(PublicUser publicUser, Map<String, String> internalPublicProperties) {
        publicUser._internalPublicProperties = CollectionUtils.safetyMapCopy(internalPublicProperties);
    }

    /**
     * Converts private user to public user.
     * @param user - private user.
     * @return public user.
     */
    public static PublicUser privateUserToPublicUser(PrivateUser user) {
        PublicUser publicUser = new PublicUser();
        user.copyToPublicUser(publicUser);
        return publicUser;
    }
}
