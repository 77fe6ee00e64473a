/*
 * Lists the backend calls the SDK makes, with requests and results already in SDK types.
 * Authentication, users, friends, activities, referrers and upload URLs each return an Observable.
 * That Observable's subscriber gets the result or the error.
 */
package im.getsocial.sdk.core.communication;

import im.getsocial.airx.Observable;
import im.getsocial.sdk.activities.ReportingReason;
import im.getsocial.sdk.imageupload.internal.Purpose;
import im.getsocial.sdk.invites.ReferralData;
import im.getsocial.sdk.invites.internal.ReferrerSource;
import im.getsocial.sdk.socialgraph.SuggestedFriend;
import im.getsocial.sdk.usermanagement.AuthIdentity;
import im.getsocial.sdk.usermanagement.PrivateUser;
import im.getsocial.sdk.usermanagement.PublicUser;
import im.getsocial.sdk.usermanagement.entity.AuthRequest;
import im.getsocial.sdk.usermanagement.entity.AuthResponse;
import im.getsocial.sdk.usermanagement.entity.UserUpdateInternal;

import java.util.List;
import java.util.Map;

/**
 * The backend calls the SDK makes, in SDK types. Each call runs when its Observable is subscribed.
 */
public interface CommunicationLayer {
    /**
     * Sends the authentication request and yields the session and user in one AuthResponse.
     */
    Observable<AuthResponse> authenticateSdk(AuthRequest authRequest);

    Observable<PrivateUser> updateUser(UserUpdateInternal userUpdate);

    Observable<PrivateUser> addAuthIdentity(AuthIdentity authIdentity);

    Observable<PrivateUser> getPrivateUser(AuthIdentity authIdentity);

    Observable<PublicUser> getPublicUserById(String userId);

    Observable<Integer> getFriendsCount();

    /**
     * Offset comes before limit here and in getSuggestedFriends.
     */
    Observable<List<PublicUser>> getFriends(int offset, int limit);

    Observable<List<SuggestedFriend>> getSuggestedFriends(int offset, int limit);

    /**
     * The Void results only signal completion or error.
     */
    Observable<Void> deleteActivity(String activityId);

    Observable<Void> reportActivity(String activityId, ReportingReason reportingReason);

    /**
     * Sends whether this is a new install together with each referrer by source; yields any
     * referral data found.
     */
    Observable<ReferralData> processAppOpen(boolean isNewInstall, Map<ReferrerSource, String> referrers);

    /**
     * Yields one upload URL for the given ids and purpose.
     */
    Observable<String> getUploadUrl(List<String> ids, Purpose purpose);
}
