/*
 * Turns a generated THSuggestedFriend into a SuggestedFriend. The nested user's id, avatar,
 * display name, identities and public properties go through the builder, along with the
 * mutual-friends count. Internal public properties and the app flag are then set through
 * PublicUserAccessHelper. The class has only static members and a private constructor.
 */
package im.getsocial.sdk.socialgraph.thrifty;

import im.getsocial.sdk.generated.thrifty.THPublicUser;
import im.getsocial.sdk.generated.thrifty.THSuggestedFriend;
import im.getsocial.sdk.socialgraph.SuggestedFriend;
import im.getsocial.sdk.usermanagement.PublicUserAccessHelper;
import im.getsocial.sdk.usermanagement.thrifty.ThriftyUserManagementConverter;
import im.getsocial.sdk.util.ThriftyConverterBase;

import java.util.Map;

public final class SocialGraphThriftyConverter {
    private SocialGraphThriftyConverter() {
    }

    public static SuggestedFriend convert(THSuggestedFriend thSuggestedFriend) {
        // A missing nested user is replaced by an empty THPublicUser, so the field reads below do
        // not fail on null and yield whatever an unset generated object holds.
        THPublicUser thPublicUser = thSuggestedFriend.user != null ? thSuggestedFriend.user : new THPublicUser();
        //converting identities
        Map<String, String> identities = ThriftyUserManagementConverter.convert(thPublicUser.identities);
        //public user data
        SuggestedFriend suggestedFriend = new SuggestedFriend.Builder(thPublicUser.id)
                .setAvatarUrl(thPublicUser.avatarUrl)
                .setDisplayName(thPublicUser.displayName)
                .setIdentities(identities)
                .setPublicProperties(thPublicUser.publicProperties)
                .setMutualFriendsCount(ThriftyConverterBase.safeUnbox(thSuggestedFriend.mutualFriends))
                .build();
        // Stored as a copy made by CollectionUtils.safetyMapCopy inside the helper, set after
        // build on the finished object.
        PublicUserAccessHelper.setInternalPublicProperties(suggestedFriend, thPublicUser.internalPublicProperties);
        // Every converted suggested friend is marked as not an app.
        PublicUserAccessHelper.setIsApp(suggestedFriend, false);
        return suggestedFriend;
    }
}
