/*
 * Extends the public user with a password, app-visible private properties and an internal map.
 * Instances are built through a nested Builder that fills one working user and copies it on build.
 * copyToPrivateUser layers on copyToPublicUser, so one call copies every inherited and own field;
 * maps are shared by reference, not duplicated.
 */
package im.getsocial.sdk.usermanagement;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * The signed-in user: a public user plus password and private properties.
 */
public class PrivateUser extends PublicUser {

    protected String _password;
    protected Map<String, String> _privateProperties;

    /**
     * Starts empty and is never null; set through PrivateUserAccessHelper.
     */
    Map<String, String> _internalPrivateProperties = new HashMap<>();

    protected PrivateUser() {
    }

    public String getPassword() {
        return _password;
    }

    public Map<String, String> getPrivateProperties() {
        return _privateProperties;
    }

    /**
     * Copies the inherited user fields first, then the private ones; the maps are shared.
     */
    protected void copyToPrivateUser(PrivateUser privateUser) {
        // The public part must go first because the target is a PublicUser too. Without it the
        // copy would lack id, name, avatar, identities, internal public properties and the app
        // flag.
        copyToPublicUser(privateUser);

        privateUser._password = _password;
        privateUser._privateProperties = _privateProperties;
        // Every PrivateUser starts with its own empty internal map, so this assignment keeps the
        // copy's map non-null as long as the source's is.
        privateUser._internalPrivateProperties = _internalPrivateProperties;
    }

    public static class Builder {

        /**
         * Setters write into this instance; build() copies it.
         */
        PrivateUser _privateUser = new PrivateUser();

        public Builder(String userId) {
            _privateUser._userId = userId;
        }

        public Builder setPassword(String password) {
            _privateUser._password = password;
            return this;
        }

        public Builder setDisplayName(@Nullable String displayName) {
            _privateUser._displayName = displayName;
            return this;
        }

        public Builder setAvatarUrl(@Nullable String avatarUrl) {
            _privateUser._avatarUrl = avatarUrl;
            return this;
        }

        public Builder setIdentities(@Nullable Map<String, String> identities) {
            _privateUser._identities = identities;
            return this;
        }

        public Builder setPublicProperties(@Nullable Map<String, String> publicProperties) {
            _privateUser._publicProperties = publicProperties;
            return this;
        }

        public Builder setPrivateProperties(@Nullable Map<String, String> privateProperties) {
            _privateUser._privateProperties = privateProperties;
            return this;
        }

        /**
         * The Builder has no setter for either internal map, so a built user carries the working
         * user's empty ones. Two build calls on the same builder share those very map objects.
         */
        public PrivateUser build() {
            PrivateUser privateUser = new PrivateUser();
            _privateUser.copyToPrivateUser(privateUser);
            return privateUser;
        }
    }
}
