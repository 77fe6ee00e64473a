package im.getsocial.sdk.usermanagement;

import im.getsocial.sdk.core.util.CollectionUtils;

import java.util.Map;

/**
 * Adds read access to a PrivateUser's internal private properties on top of the public-side access
 * it inherits. The instance methods read through the wrapped user. The static setter replaces the
 * map with a copy made by safetyMapCopy, while getAllInternalPrivateProperties returns the stored
 * map itself, so edits to it reach the user.
 */
public class PrivateUserAccessHelper extends PublicUserAccessHelper {
    private final PrivateUser _user;

    public PrivateUserAccessHelper(PrivateUser user) {
        super(user);
        _user = user;
    }

    public boolean hasInternalPrivateProperty(String key) {
        return _user._internalPrivateProperties.containsKey(key);
    }

    public String getInternalPrivateProperty(String key) {
        return _user._internalPrivateProperties.get(key);
    }

    public Map<String, String> getAllInternalPrivateProperties() {
        return _user._internalPrivateProperties;
    }

    public static void setInternalPrivateProperties(PrivateUser privateUser, Map<String, String> internalPrivateProperties) {
        privateUser._internalPrivateProperties = CollectionUtils.safetyMapCopy(internalPrivateProperties);
    }
}
