/*
 * Declares the asynchronous remote service the SDK calls: each method takes its arguments plus a
 * ServiceMethodCallback that receives a typed result instead of returning one. Only echo and
 * authenticateSdk take no session id, so they are the only calls that can be made without one. The
 * rest cover users and identities, friends, invites and tokens, install and app-open tracking,
 * activity feeds with comments and likes, analytics, uploads, push registration and notifications.
 */
package im.getsocial.sdk.generated.thrifty;

import im.getsocial.shadow.thrifty.service.ServiceMethodCallback;

import java.util.List;

public interface Hades {

    /**
     * Needs no session id; the callback receives a String.
     */
    public void echo(String text, ServiceMethodCallback<String> callback);

    /**
     * Takes no session id; its callback receives a THSdkAuthResponse.
     */
    public void authenticateSdk(THSdkAuthRequest request, ServiceMethodCallback<THSdkAuthResponse> callback);

    /**
     * Every call from here on identifies the caller by the session id that authenticateSdk
     * returned.
     */
    public void updateUser(String sessionId, THPrivateUser request, ServiceMethodCallback<THPrivateUser> callback);

    /**
     * addIdentity, removeIdentity and updateUser all hand back the updated THPrivateUser.
     */
    public void addIdentity(String sessionId, THIdentity identity, ServiceMethodCallback<THPrivateUser> callback);

    public void removeIdentity(String sessionId, THIdentity identity, ServiceMethodCallback<THPrivateUser> callback);

    public void getPrivateUserByIdentity(String sessionId, THIdentity identity, ServiceMethodCallback<THPrivateUser> callback);

    public void getPublicUser(String sessionId, String id, ServiceMethodCallback<THPublicUser> callback);

    /**
     * The callback receives an Integer, not a Boolean; removeFriend does the same.
     */
    public void addFriend(String sessionId, String userId, ServiceMethodCallback<Integer> callback);

    public void removeFriend(String sessionId, String userId, ServiceMethodCallback<Integer> callback);

    public void isFriend(String sessionId, String userId, ServiceMethodCallback<Boolean> callback);

    public void getFriendsCount(String sessionId, ServiceMethodCallback<Integer> callback);

    /**
     * Paged by offset and limit, passed as boxed Integers, as in getSuggestedFriends and
     * getActivityLikers.
     */
    public void getFriends(String sessionId, Integer offset, Integer limit, ServiceMethodCallback<List<THPublicUser>> callback);

    public void getSuggestedFriends(String sessionId, Integer offset, Integer limit, ServiceMethodCallback<List<THSuggestedFriend>> callback);

    public void createInviteUrl(String sessionId, THCreateTokenRequest request, ServiceMethodCallback<THCreateTokenResponse> callback);

    public void getInviteProviders(String sessionId, ServiceMethodCallback<THInviteProviders> callback);

    /**
     * Form of getInviteProviders that also names the app by its id.
     */
    public void getInviteProvidersByApp(String sessionId, String appId, ServiceMethodCallback<THInviteProviders> callback);

    public void getTokenInfo(String sessionId, String token, ServiceMethodCallback<THTokenInfo> callback);

    /**
     * Besides the session, it takes a device fingerprint and a referrer string, and its callback
     * receives a String.
     */
    public void trackInstall(String sessionId, THFingerprint fingerprint, String referrer, ServiceMethodCallback<String> callback);

    /**
     * Returns the same THTokenInfo type as getTokenInfo.
     */
    public void processAppOpen(String sessionId, THProcessAppOpenRequest request, ServiceMethodCallback<THTokenInfo> callback);

    /**
     * feed selects which feed to read; the same THActivitiesQuery type also pages comments in
     * getComments.
     */
    public void getActivities(String sessionId, String feed, THActivitiesQuery query, ServiceMethodCallback<List<THActivityPost>> callback);

    public void getStickyActivities(String sessionId, String feed, ServiceMethodCallback<List<THActivityPost>> callback);

    /**
     * Comments come back as THActivityPost, the same type as feed activities.
     */
    public void getComments(String sessionId, String activityId, THActivitiesQuery query, ServiceMethodCallback<List<THActivityPost>> callback);

    public void getActivity(String sessionId, String activityId, ServiceMethodCallback<THActivityPost> callback);

    public void postActivity(String sessionId, String feed, THActivityPostContent activityPostContent, ServiceMethodCallback<THActivityPost> callback);

    /**
     * Comments reuse THActivityPostContent, the type postActivity sends to a feed.
     */
    public void postComment(String sessionId, String activityId, THActivityPostContent activityPostContent, ServiceMethodCallback<THActivityPost> callback);

    /**
     * A single call handles both directions, chosen by the boxed isLiked flag.
     */
    public void likeActivity(String sessionId, String activityId, Boolean isLiked, ServiceMethodCallback<THActivityPost> callback);

    public void getActivityLikers(String sessionId, String activityId, Integer offset, Integer limit, ServiceMethodCallback<List<THPostAuthor>> callback);

    /**
     * deleteActivity and reportActivity both report only a Boolean outcome.
     */
    public void deleteActivity(String sessionId, String activityId, ServiceMethodCallback<Boolean> callback);

    public void reportActivity(String sessionId, String activityId, THReportingReason reportingReason, ServiceMethodCallback<Boolean> callback);

    public void trackAnalyticsEvent(String sessionId, THAnalyticsEvent event, ServiceMethodCallback<Boolean> callback);

    public void getUploadURL(String sessionId, THUploadParams uploadParams, ServiceMethodCallback<String> callback);

    public void registerPushTarget(String sessionId, THPushTarget pushTargetData, ServiceMethodCallback<Boolean> callback);

    /**
     * The notification methods take an appId in addition to the session id.
     */
    public void getNotificationsList(String sessionId, String appId, THListNotificationsQuery query, ServiceMethodCallback<List<THNotification>> callback);

    /**
     * Identifies the notification by gnid; the callback receives a Boolean.
     */
    public void readNotification(String sessionId, String appId, String gnid, ServiceMethodCallback<Boolean> callback);

    public void getUnreadNotificationsCount(String sessionId, String appId, ServiceMethodCallback<Integer> callback);
}
