package im.getsocial.sdk.generated.thrifty;

import im.getsocial.shadow.thrifty.service.ServiceMethodCallback;

import java.util.List;

/**
 * Asynchronous service contract: no method returns a value, and each hands its result to the given
 * callback.
 */
public interface Hades {

    public void echo(String data, ServiceMethodCallback<String> callback);

    public void authenticateSdk(THSdkAuthRequest request, ServiceMethodCallback<THSdkAuthResponse> callback);

    /**
     * User-scoped calls identify the caller by a user secret. The app-scoped calls further down
     * pass an app id instead.
     */
    public void updateUser(String userSecret, THPrivateUser request, ServiceMethodCallback<THPrivateUser> callback);

    public void addIdentity(String userSecret, THIdentity identity, ServiceMethodCallback<THPrivateUser> callback);

    public void removeIdentity(String userSecret, THIdentity request, ServiceMethodCallback<THPrivateUser> callback);

    public void getPrivateUserByIdentity(String loggedInUserSecret, THIdentity identity, ServiceMethodCallback<THPrivateUser> callback);

    public void getPublicUser(String loggedInUserSecret, String userId, ServiceMethodCallback<THPublicUser> callback);

    public void addFriend(String userSecret, String friendId, ServiceMethodCallback<Integer> callback);

    public void removeFriend(String userSecret, String friendId, ServiceMethodCallback<Integer> callback);

    public void isFriend(String userSecret, String friendId, ServiceMethodCallback<Boolean> callback);

    public void getFriendsCount(String userSecret, ServiceMethodCallback<Integer> callback);

    /**
     * Offset and limit are boxed Integers. getSuggestedFriends and getActivityLikers use the same
     * paging pair.
     */
    public void getFriends(String userSecret, Integer offset, Integer limit, ServiceMethodCallback<List<THPublicUser>> callback);

    public void getSuggestedFriends(String userSecret, Integer offset, Integer limit, ServiceMethodCallback<List<THSuggestedFriend>> callback);

    public void createInviteUrl(String appId, THCreateTokenRequest request, ServiceMethodCallback<THCreateTokenResponse> callback);

    public void getInviteProviders(String userSecret, ServiceMethodCallback<THInviteProviders> callback);

    /**
     * App-scoped form of getInviteProviders, for callers that have an app id and osid but no user
     * secret.
     */
    public void getInviteProvidersByApp(String appId, String osid, ServiceMethodCallback<THInviteProviders> callback);

    public void getTokenInfo(String userSecret, String url, ServiceMethodCallback<THTokenInfo> callback);

    public void trackInstall(String appId, THFingerprint fingerprint, String via, ServiceMethodCallback<String> callback);

    public void processAppOpen(String appId, THProcessAppOpenRequest request, ServiceMethodCallback<THTokenInfo> callback);

    /**
     * Activity and comment reads share THActivitiesQuery and both return THActivityPost lists.
     */
    public void getActivities(String appId, String userId, THActivitiesQuery request, ServiceMethodCallback<List<THActivityPost>> callback);

    public void getStickyActivities(String appId, String userId, ServiceMethodCallback<List<THActivityPost>> callback);

    public void getComments(String appId, String activityId, THActivitiesQuery request, ServiceMethodCallback<List<THActivityPost>> callback);

    public void getActivity(String appId, String activityId, ServiceMethodCallback<THActivityPost> callback);

    public void postActivity(String appId, String userId, THActivityPostContent post, ServiceMethodCallback<THActivityPost> callback);

    public void postComment(String appId, String activityId, THActivityPostContent post, ServiceMethodCallback<THActivityPost> callback);

    /**
     * A single call handles both directions, chosen by the boxed isLike flag.
     */
    public void likeActivity(String appId, String activityId, Boolean isLike, ServiceMethodCallback<THActivityPost> callback);

    public void getActivityLikers(String appId, String activityId, Integer offset, Integer limit, ServiceMethodCallback<List<THPostAuthor>> callback);

    public void deleteActivity(String appId, String activityId, ServiceMethodCallback<Boolean> callback);

    public void reportActivity(String appId, String activityId, THReportingReason request, ServiceMethodCallback<Boolean> callback);

    public void trackAnalyticsEvent(String appId, THAnalyticsEvent request, ServiceMethodCallback<Boolean> callback);

    public void getUploadURL(String appId, THUploadParams request, ServiceMethodCallback<String> callback);

    public void registerPushTarget(String appId, THPushTarget request, ServiceMethodCallback<Boolean> callback);

    public void getNotificationsList(String appId, String userId, THListNotificationsQuery query, ServiceMethodCallback<List<THNotification>> callback);

    public void readNotification(String appId, String userId, String notificationId, ServiceMethodCallback<Boolean> callback);

    public void getUnreadNotificationsCount(String appId, String userId, ServiceMethodCallback<Integer> callback);
}
