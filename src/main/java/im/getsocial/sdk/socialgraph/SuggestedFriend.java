/*
 * Extends the public user with a mutual-friends count and builds instances through a nested
 * Builder. The Builder fills one working instance and copies it on build. The copy goes through
 * PublicUser.copyToPublicUser, so map fields are shared references, while the count is copied by
 * value.
 */
package im.getsocial.sdk.socialgraph;

import im.getsocial.sdk.usermanagement.PublicUser;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * A public user suggested as a friend, with the number of friends both have in common.
 */
public class SuggestedFriend extends PublicUser {

    protected int _mutualFriendsCount;

    protected SuggestedFriend() {
    }

    public int getMutualFriendsCount() {
        return _mutualFriendsCount;
    }

    @Override
    public String toString() {
        return "SuggestedFriend{" + super.toString() + ", mutualFriendsCount=" + _mutualFriendsCount + "}";
    }

    public static class Builder {

        /**
         * Setters write into this instance; build() copies it.
         */
        SuggestedFriend _suggestedFriend = new SuggestedFriend();

        public Builder(String userId) {
            _suggestedFriend._userId = userId;
        }

        public Builder setAvatarUrl(@Nullable String avatarUrl) {
            _suggestedFriend._avatarUrl = avatarUrl;
            return this;
        }

        public Builder setDisplayName(@Nullable String displayName) {
            _suggestedFriend._displayName = displayName;
            return this;
        }

        public Builder setIdentities(@Nullable Map<String, String> identities) {
            _suggestedFriend._identities = identities;
            return this;
        }

        public Builder setPublicProperties(@Nullable Map<String, String> publicProperties) {
            _suggestedFriend._publicProperties = publicProperties;
            return this;
        }

        public Builder setMutualFriendsCount(int mutualFriendsCount) {
            _suggestedFriend._mutualFriendsCount = mutualFriendsCount;
            return this;
        }

        /**
         * Each build returns a new object, so setting a name or count afterwards leaves users
         * already built unchanged. A map given to a setter, though, is the same object in every
         * friend this builder builds, so changes to it show in all of them.
         */
        public SuggestedFriend build() {
            SuggestedFriend suggestedFriend = new SuggestedFriend();
            _suggestedFriend.copyToPublicUser(suggestedFriend);
            suggestedFriend._mutualFriendsCount = _suggestedFriend._mutualFriendsCount;
            return suggestedFriend;
        }
    }
}
