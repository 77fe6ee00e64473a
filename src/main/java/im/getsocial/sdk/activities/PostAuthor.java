/*
 * Author of an activity post: a PublicUser with an added verified flag. Builder fills a private
 * staging instance field by field. build() then copies the staged values into a new PostAuthor
 * through copyToPostAuthor, so each build returns a distinct object. The copy goes through
 * copyToPublicUser first for the inherited fields.
 */
package im.getsocial.sdk.activities;

import im.getsocial.sdk.usermanagement.PublicUser;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class PostAuthor extends PublicUser {

    /**
     * Defaults to false when never set.
     */
    protected boolean _verified;

    protected PostAuthor() {
    }

    public boolean isVerified() {
        return _verified;
    }

    /**
     * Inherited user fields are copied first, then the flag this subclass adds; a new field here
     * must also be added to this method or built authors will lose it.
     */
    protected void copyToPostAuthor(PostAuthor postAuthor) {
        copyToPublicUser(postAuthor);

        postAuthor._verified = _verified;
    }

    public static class Builder {

        /**
         * Staging instance that the setters change; it is never returned itself.
         */
        PostAuthor _postAuthor = new PostAuthor();

        public Builder(String userId) {
            _postAuthor._userId = userId;
        }

        public Builder setAvatarUrl(@Nullable String avatarUrl) {
            _postAuthor._avatarUrl = avatarUrl;
            return this;
        }

        public Builder setDisplayName(@Nullable String displayName) {
            _postAuthor._displayName = displayName;
            return this;
        }

        public Builder setIdentities(Map<String, String> identities) {
            _postAuthor._identities = identities;
            return this;
        }

        public Builder setPublicProperties(HashMap<String, String> publicProperties) {
            _postAuthor._publicProperties = publicProperties;
            return this;
        }

        public Builder setVerified(boolean verified) {
            _postAuthor._verified = verified;
            return this;
        }

        /**
         * Copies into a fresh object, so the verified flag of an author already built stays the
         * same when the builder is set again.
         */
        public PostAuthor build() {
            PostAuthor postAuthor = new PostAuthor();
            _postAuthor.copyToPostAuthor(postAuthor);
            return postAuthor;
        }
    }
}
