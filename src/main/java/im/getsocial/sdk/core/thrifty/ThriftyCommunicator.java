/*
 * Declares the backend operations as methods that take generated thrift structs, plain ids or
 * paging numbers, and wrap each result in an Observable. ThriftyProxyLayer sits on top and calls a
 * subset of them. It converts the SDK's own types into these structs before a call and maps the
 * returned structs back in a map step. The struct types carry their own thrift encoding, as
 * THActivitiesQuery shows, so the wire format lives in the structs and not here.
 */
package im.getsocial.sdk.core.thrifty;

import im.getsocial.airx.Observable;
import im.getsocial.sdk.generated.thrifty.THActivitiesQuery;
import im.getsocial.sdk.generated.thrifty.THActivityPost;
import im.getsocial.sdk.generated.thrifty.THActivityPostContent;
import im.getsocial.sdk.generated.thrifty.THAnalyticsEvent;
import im.getsocial.sdk.generated.thrifty.THCreateTokenRequest;
import im.getsocial.sdk.generated.thrifty.THCreateTokenResponse;
import im.getsocial.sdk.generated.thrifty.THFingerprint;
import im.getsocial.sdk.generated.thrifty.THIdentity;
import im.getsocial.sdk.generated.thrifty.THInviteProviders;
import im.getsocial.sdk.generated.thrifty.THPostAuthor;
import im.getsocial.sdk.generated.thrifty.THPrivateUser;
import im.getsocial.sdk.generated.thrifty.THProcessAppOpenRequest;
import im.getsocial.sdk.generated.thrifty.THPublicUser;
import im.getsocial.sdk.generated.thrifty.THPushTarget;
import im.getsocial.sdk.generated.thrifty.THReportingReason;
import im.getsocial.sdk.generated.thrifty.THSdkAuthRequest;
import im.getsocial.sdk.generated.thrifty.THSdkAuthResponse;
import im.getsocial.sdk.generated.thrifty.THSuggestedFriend;
import im.getsocial.sdk.generated.thrifty.THTokenInfo;
import im.getsocial.sdk.generated.thrifty.THUploadPurpose;

import java.util.List;

/**
 * The Hades backend's calls in thrift types. Each call runs when its Observable is subscribed.
 */
public interface ThriftyCommunicator {
    /**
     * ThriftyProxyLayer builds this request from an AuthRequest and turns the response into an
     * AuthResponse.
     */
    Observable<THSdkAuthResponse> authenticate(THSdkAuthRequest request);

    Observable<THPrivateUser> updateUser(THPrivateUser userUpdate);

    Observable<THPrivateUser> addIdentity(THIdentity identity);

    Observable<THPrivateUser> removeIdentity(THIdentity identity);

    Observable<THPrivateUser> getPrivateUser(THIdentity identity);

    Observable<THPublicUser> getPublicUserById(String userId);

    Observable<Integer> addFriend(String userId);

    Observable<Integer> removeFriend(String userId);

    Observable<Boolean> isFriend(String userId);

    Observable<Integer> getFriendsCount();

    /**
     * The offset and limit page the list; the proxy layer passes them through unchanged.
     */
    Observable<List<THPublicUser>> getFriends(int offset, int limit);

    Observable<List<THSuggestedFriend>> getSuggestedFriends(int offset, int limit);

    Observable<THCreateTokenResponse> createInviteUrl(THCreateTokenRequest createTokenRequest);

    Observable<THInviteProviders> getInviteProviders();

    Observable<String> trackInstall(THFingerprint fingerprint, String referrer);

    /**
     * The request carries the new-install flag and the referrers keyed by source.
     * ThriftyProxyLayer turns the returned THTokenInfo into ReferralData.
     */
    Observable<THTokenInfo> processAppOpen(THProcessAppOpenRequest appOpenRequest);

    Observable<List<THActivityPost>> getStickyActivities(String feed);

    /**
     * The query's afterId, beforeId, limit and userId are each optional, and a null one is not
     * written on the wire at all.
     */
    Observable<List<THActivityPost>> getActivities(String feed, THActivitiesQuery query);

    Observable<List<THActivityPost>> getComments(String activityId, THActivitiesQuery query);

    Observable<THActivityPost> getActivity(String id);

    Observable<THActivityPost> postActivity(String feed, THActivityPostContent content);

    Observable<THActivityPost> postComment(String activityId, THActivityPostContent content);

    Observable<THActivityPost> likeActivity(String activityId, boolean isLiked);

    Observable<List<THPostAuthor>> getActivityLikers(String activityId, int offset, int limit);

    Observable<Void> reportActivity(String activityId, THReportingReason reportingReason);

    Observable<Void> deleteActivity(String activityId);

    /**
     * ThriftyProxyLayer derives the purpose from its own Purpose enum by constant name, so the two
     * enums must share names.
     */
    Observable<String> getUploadUrl(List<String> ids, THUploadPurpose purpose);

    /**
     * Unlike the other calls, this one takes the session id as an explicit argument.
     */
    Observable<Boolean> trackAnalyticsEvent(String sessionId, THAnalyticsEvent event);

    Observable<Void> registerPushTarget(THPushTarget target);
}
