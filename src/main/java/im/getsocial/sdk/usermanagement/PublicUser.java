package im.getsocial.sdk.usermanagement;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * A user as other users see it: id, display name, avatar, identities and public properties.
 */
public class PublicUser {

    protected String _userId;
    @Nullable
    protected String _avatarUrl;
    @Nullable
    protected String _displayName;
    protected Map<String, String> _identities;
    protected Map<String, String> _publicProperties;

    /**
     * Starts empty and is never null; set through PublicUserAccessHelper.
     */
    Map<String, String> _internalPublicProperties = new HashMap<>();
    boolean _isApp;

    protected PublicUser() {
    }

    public String getId() {
        return _userId;
    }

    @Nullable
    public String getDisplayName() {
        return _displayName;
    }

    @Nullable
    public String getAvatarUrl() {
        return _avatarUrl;
    }

    public Map<String, String> getIdentities() {
        return _identities;
    }

    public Map<String, String> getPublicProperties() {
        return _publicProperties;
    }

    /**
     * Copies every field into the given user; the maps are shared, not copied.
     */
    protected void copyToPublicUser(PublicUser publicUser) {
        publicUser._userId = _userId;
        publicUser._avatarUrl = _avatarUrl;
        publicUser._displayName = _displayName;
        publicUser._identities = _identities;
        publicUser._publicProperties = _publicProperties;
        publicUser._internalPublicProperties = _internalPublicProperties;
        publicUser._isApp = _isApp;
    }

    @Override
    public String toString() {
        return "PublicUser{id='" + _userId + "', displayName='" + _displayName
                + "', avatarUrl='" + _avatarUrl + "', identities=" + _identities + "}";
    }

    public static class Builder {

        /**
         * Setters write into this instance; build() copies it, so each built user stays
         * independent of later setter calls.
         */
        PublicUser _publicUser = new PublicUser();

        public Builder(String userId) {
            _publicUser._userId = userId;
        }

        public Builder setAvatarUrl(@Nullable String avatarUrl) {
            _publicUser._avatarUrl = avatarUrl;
            return this;
        }

        public Builder setDisplayName(@Nullable String displayName) {
            _publicUser._displayName = displayName;
            return this;
        }

        public Builder setIdentities(@Nullable Map<String, String> identities) {
            _publicUser._identities = identities;
            return this;
        }

        public Builder setPublicProperties(@Nullable Map<String, String> publicProperties) {
            _publicUser._publicProperties = publicProperties;
            return this;
        }

        public PublicUser build() {
            PublicUser publicUser = new PublicUser();
            _publicUser.copyToPublicUser(publicUser);
            return publicUser;
        }
    }
}
