/*
 * Wraps each remote service call in a cold Observable that, on subscription, checks connectivity,
 * takes a HadesClient from a shared static pool or builds one over a new HTTP transport, and then
 * invokes the matching service method. Most calls send the session id read from the session
 * repository holder at that moment. authenticate and echo send none, and trackAnalyticsEvent sends
 * the one it is given. Replies reach the subscriber through ServiceMethodCallbackObserverAdapter,
 * which emits the result or a mapped error and then offers the client back to the pool. The pool
 * and the hash-code-to-transport map are static, so every instance of the class shares them and
 * the endpoint they point at.
 */
package im.getsocial.sdk.core.thrifty;

import im.getsocial.airx.Observable;
import im.getsocial.airx.Subscriber;
import im.getsocial.airx.functions.Func1;
import im.getsocial.sdk.ErrorCode;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.core.log.GsLog;
import im.getsocial.sdk.core.log.Log;
import im.getsocial.sdk.core.network.InternetConnectivity;
import im.getsocial.sdk.core.repository.CoreSessionRepo;
import im.getsocial.sdk.core.thrifty.exceptions.GetSocialThriftyExceptionAdapter;
import im.getsocial.sdk.core.thrifty.sessionholder.CoreSessionRepoHolder;
import im.getsocial.sdk.core.util.StringUtils;
import im.getsocial.sdk.functional.VoidFunc1;
import im.getsocial.sdk.generated.thrifty.HadesClient;
import im.getsocial.sdk.generated.thrifty.THActivitiesQuery;
import im.getsocial.sdk.generated.thrifty.THActivityPost;
import im.getsocial.sdk.generated.thrifty.THActivityPostContent;
import im.getsocial.sdk.generated.thrifty.THAnalyticsEvent;
import im.getsocial.sdk.generated.thrifty.THCreateTokenRequest;
import im.getsocial.sdk.generated.thrifty.THCreateTokenResponse;
import im.getsocial.sdk.generated.thrifty.THErrors;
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
import im.getsocial.sdk.generated.thrifty.THUploadParams;
import im.getsocial.sdk.generated.thrifty.THUploadPurpose;
import im.getsocial.shadow.thrifty.protocol.BinaryProtocol;
import im.getsocial.shadow.thrifty.protocol.Protocol;
import im.getsocial.shadow.thrifty.service.ClientBase;
import im.getsocial.shadow.thrifty.service.ServiceMethodCallback;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;

/**
 * Keeps no per-call state of its own; the three instance fields only feed connectivity, endpoint
 * and session data into the shared pooling logic below.
 */
public class ThriftyCommunicatorImpl implements ThriftyCommunicator {

    /**
     * Static so the static nested adapter and listener classes can log through the same logger.
     */
    private static final Log _log = GsLog.create(ThriftyCommunicatorImpl.class);

    private final InternetConnectivity _internetConnectivity;
    /**
     * Read on every client preparation, so a host or port change takes effect at the next
     * subscription, when pooled clients built for the old endpoint are discarded.
     */
    private final HadesConfiguration _configuration;
    /**
     * Queried per call by getSessionId; when it holds no repository, a null session id goes out
     * with the request.
     */
    private final CoreSessionRepoHolder _sessionRepoHolder;

    // Idle clients are pooled here and returned after each call finishes; each maps to its transport by hash code
    private static final ConcurrentLinkedQueue<HadesClient> _hadesClients = new ConcurrentLinkedQueue<HadesClient>();
    /**
     * Filled by createNewClient and read by prepareClient, which uses it to close and reconnect a
     * pooled client's transport before the client is reused.
     */
    private static final ConcurrentMap<Integer, HttpTransport> _httpTransports = new ConcurrentHashMap<Integer, HttpTransport>();

    /**
     * Only stores its collaborators; no connection is opened until some returned Observable is
     * subscribed.
     */
    public ThriftyCommunicatorImpl(InternetConnectivity internetConnectivity, HadesConfiguration hadesConfiguration, CoreSessionRepoHolder sessionRepoHolder) {
        _internetConnectivity = internetConnectivity;
        _configuration = hadesConfiguration;
        _sessionRepoHolder = sessionRepoHolder;
    }

    @Override
    public Observable<THSdkAuthResponse> authenticate(final THSdkAuthRequest request) {
        // Passes no session id, so this call does not depend on the session repository holder at
        // all.
        return getHadesClientObserver(new ClientReadyCallback<THSdkAuthResponse>() {
            @Override
            public void clientReady(HadesClient client, Subscriber<? super THSdkAuthResponse> subscriber) {
                _log.debug("Calling %s with params: [request: %s]", "authenticateSdk", request);
                // The adapter keeps the client so it can go back to the pool once the reply or
                // error arrives; the method name string is used only in its log lines.
                client.authenticateSdk(request, new ServiceMethodCallbackObserverAdapter<THSdkAuthResponse>(client, subscriber, "authenticateSdk"));
            }
        });
    }

    @Override
    public Observable<THPrivateUser> updateUser(final THPrivateUser userUpdate) {
        return getHadesClientObserver(new ClientReadyCallback<THPrivateUser>() {
            @Override
            public void clientReady(HadesClient client, Subscriber<? super THPrivateUser> subscriber) {
                _log.debug("Calling %s with params: [userUpdate: %s]", "updateUser", userUpdate);
                // getSessionId runs when the subscription runs, not when updateUser is called, so
                // a session set between the two is the one sent.
                client.updateUser(getSessionId(), userUpdate, new ServiceMethodCallbackObserverAdapter<THPrivateUser>(client, subscriber, "updateUser"));
            }
        });
    }

    @Override
    public Observable<THPrivateUser> addIdentity(final THIdentity identity) {
        return getHadesClientObserver(new ClientReadyCallback<THPrivateUser>() {
            @Override
            public void clientReady(HadesClient client, Subscriber<? super THPrivateUser> subscriber) {
                _log.debug("Calling %s with params: [identity: %s]", "addIdentity", identity);
                // Same shape as updateUser: session id first, then the identity, with the updated
                // private user emitted on success.
                client.addIdentity(getSessionId(), identity, new ServiceMethodCallbackObserverAdapter<THPrivateUser>(client, subscriber, "addIdentity"));
            }
        });
    }

    @Override
    public Observable<THPrivateUser> removeIdentity(final THIdentity identity) {
        return getHadesClientObserver(new ClientReadyCallback<THPrivateUser>() {
            @Override
            public void clientReady(HadesClient client, Subscriber<? super THPrivateUser> subscriber) {
                _log.debug("Calling %s with params: [identity: %s]", "removeIdentity", identity);
                // The server's THPrivateUser reply is emitted unchanged; no local state is touched
                // here.
                client.removeIdentity(getSessionId(), identity, new ServiceMethodCallbackObserverAdapter<THPrivateUser>(client, subscriber, "removeIdentity"));
            }
        });
    }

    @Override
    public Observable<THPrivateUser> getPrivateUser(final THIdentity identity) {
        return getHadesClientObserver(new ClientReadyCallback<THPrivateUser>() {
            @Override
            public void clientReady(HadesClient client, Subscriber<? super THPrivateUser> subscriber) {
                _log.debug("Calling %s with params: [identity: %s]", "getPrivateUserByIdentity", identity);
                // The service method name differs from this method's name, and the logs use the
                // service name.
                client.getPrivateUserByIdentity(getSessionId(), identity, new ServiceMethodCallbackObserverAdapter<THPrivateUser>(client, subscriber, "getPrivateUserByIdentity"));
            }
        });
    }

    @Override
    public Observable<THPublicUser> getPublicUserById(final String userId) {
        return getHadesClientObserver(new ClientReadyCallback<THPublicUser>() {
            @Override
            public void clientReady(HadesClient client, Subscriber<? super THPublicUser> subscriber) {
                _log.debug("Calling %s with params: [identity: %s]", "getPublicUser", userId);
                // The userId string is forwarded unchanged as the second argument after the
                // session id.
                client.getPublicUser(getSessionId(), userId, new ServiceMethodCallbackObserverAdapter<THPublicUser>(client, subscriber, "getPublicUser"));
            }
        });
    }

    @Override
    public Observable<Integer> addFriend(final String userId) {
        return getHadesClientObserver(new ClientReadyCallback<Integer>() {
            @Override
            public void clientReady(HadesClient client, Subscriber<? super Integer> subscriber) {
                _log.debug("Calling %s with params: [userId: %s]", "addFriend", userId);
                // The Integer reply is passed to the subscriber as is, with no interpretation
                // here.
                client.addFriend(getSessionId(), userId, new ServiceMethodCallbackObserverAdapter<Integer>(client, subscriber, "addFriend"));
            }
        });
    }


    @Override
    public Observable<Integer> removeFriend(final String userId) {
        return getHadesClientObserver(new ClientReadyCallback<Integer>() {
            @Override
            public void clientReady(HadesClient client, Subscriber<? super Integer> subscriber) {
                _log.debug("Calling %s with params: [userId: %s]", "removeFriend", userId);
                // Mirrors addFriend: same arguments, same Integer reply handling.
                client.removeFriend(getSessionId(), userId, new ServiceMethodCallbackObserverAdapter<Integer>(client, subscriber, "removeFriend"));
            }
        });
    }

    @Override
    public Observable<Boolean> isFriend(final String userId) {
        return getHadesClientObserver(new ClientReadyCallback<Boolean>() {
            @Override
            public void clientReady(HadesClient client, Subscriber<? super Boolean> subscriber) {
                _log.debug("Calling %s with params: [userId: %s]", "isFriend", userId);
                // Emits the server's Boolean as the single item, followed by completion.
                client.isFriend(getSessionId(), userId, new ServiceMethodCallbackObserverAdapter<Boolean>(client, subscriber, "isFriend"));
            }
        });
    }

    @Override
    public Observable<Integer> getFriendsCount() {
        return getHadesClientObserver(new ClientReadyCallback<Integer>() {
            @Override
            public void clientReady(HadesClient client, Subscriber<? super Integer> subscriber) {
                _log.debug("Calling %s with params: []", "getFriendsCount");
                // Takes only the session id; the count comes back as an Integer item.
                client.getFriendsCount(getSessionId(), new ServiceMethodCallbackObserverAdapter<Integer>(client, subscriber, "getFriendsCount"));
            }
        });
    }

    @Override
    public Observable<List<THPublicUser>> getFriends(final int offset, final int limit) {
        return getHadesClientObserver(new ClientReadyCallback<List<THPublicUser>>() {
            @Override
            public void clientReady(HadesClient client, Subscriber<? super List<THPublicUser>> subscriber) {
                // The log lists limit before offset, but the call sends offset first, then limit;
                // e.g. offset 20 and limit 10 log as "limit: 10, offset: 20" and go out as 20 then
                // 10.
                _log.debug("Calling %s with params: [limit: %d, offset: %d]", "getFriends", limit, offset);
                client.getFriends(getSessionId(), offset, limit, new ServiceMethodCallbackObserverAdapter<List<THPublicUser>>(client, subscriber, "getFriends"));
            }
        });
    }

    @Override
    public Observable<List<THSuggestedFriend>> getSuggestedFriends(final int offset, final int limit) {
        return getHadesClientObserver(new ClientReadyCallback<List<THSuggestedFriend>>() {
            @Override
            public void clientReady(HadesClient client, Subscriber<? super List<THSuggestedFriend>> subscriber) {
                _log.debug("Calling %s with params: [limit: %d, offset: %d]", "getSuggestedFriends", limit, offset);
                // Same argument order and same swapped log order as getFriends.
                client.getSuggestedFriends(getSessionId(), offset, limit, new ServiceMethodCallbackObserverAdapter<List<THSuggestedFriend>>(client, subscriber, "getSuggestedFriends"));
            }
        });
    }

    @Override
    public Observable<THCreateTokenResponse> createInviteUrl(final THCreateTokenRequest createTokenRequest) {
        return getHadesClientObserver(new ClientReadyCallback<THCreateTokenResponse>() {
            @Override
            public void clientReady(HadesClient client, Subscriber<? super THCreateTokenResponse> subscriber) {
                _log.debug("Calling %s with params: [tokenrequest: %s]", "createInviteUrl",createTokenRequest);
                // The token request is forwarded unchanged and the response object is emitted as
                // the single item.
                client.createInviteUrl(getSessionId(), createTokenRequest, new ServiceMethodCallbackObserverAdapter<THCreateTokenResponse>(client, subscriber, "createInviteUrl"));
            }
        });
    }

    @Override
    public Observable<THInviteProviders> getInviteProviders() {
        return getHadesClientObserver(new ClientReadyCallback<THInviteProviders>() {
            @Override
            public void clientReady(HadesClient client, Subscriber<? super THInviteProviders> subscriber) {
                _log.debug("Calling %s with params: []", "getInviteProviders");
                // Needs only the session id; the providers object is emitted unchanged.
                client.getInviteProviders(getSessionId(), new ServiceMethodCallbackObserverAdapter<THInviteProviders>(client, subscriber, "getInviteProviders"));
            }
        });
    }


    @Override
    public Observable<String> trackInstall(final THFingerprint fingerprint, final String referrer) {
        return getHadesClientObserver(new ClientReadyCallback<String>() {
            @Override
            public void clientReady(HadesClient client, Subscriber<? super String> subscriber) {
                _log.debug("Calling %s with params: [fingerprint: %s, referrer: %s]", "trackInstall", fingerprint, referrer);
                // Fingerprint and referrer go as separate arguments after the session id, and the
                // String reply is emitted as is.
                client.trackInstall(getSessionId(), fingerprint, referrer, new ServiceMethodCallbackObserverAdapter<String>(client, subscriber, "trackInstall"));
            }
        });
    }

    @Override
    public Observable<THTokenInfo> processAppOpen(final THProcessAppOpenRequest appOpenRequest) {
        return getHadesClientObserver(new ClientReadyCallback<THTokenInfo>() {
            @Override
            public void clientReady(HadesClient client, Subscriber<? super THTokenInfo> subscriber) {
                _log.debug("Calling %s with params: [appOpenRequest: %s]", "processAppOpen", appOpenRequest);
                // The THTokenInfo reply is emitted as the single item, then the subscriber
                // completes.
                client.processAppOpen(getSessionId(), appOpenRequest, new ServiceMethodCallbackObserverAdapter<THTokenInfo>(client, subscriber, "processAppOpen"));
            }
        });
    }

    @Override
    public Observable<List<THActivityPost>> getStickyActivities(final String feed) {
        return getHadesClientObserver(new ClientReadyCallback<List<THActivityPost>>() {
            @Override
            public void clientReady(HadesClient client, Subscriber<? super List<THActivityPost>> subscriber) {
                _log.debug("Calling %s with params: [feed : %s]", "getStickyActivities", feed);
                // Takes a feed name, unlike getActivity and getComments, which take an activity
                // id.
                client.getStickyActivities(getSessionId(), feed, new ServiceMethodCallbackObserverAdapter<List<THActivityPost>>(client, subscriber, "getStickyActivities"));
            }
        });
    }

    @Override
    public Observable<List<THActivityPost>> getActivities(final String feed, final THActivitiesQuery query) {
        return getHadesClientObserver(new ClientReadyCallback<List<THActivityPost>>() {
            @Override
            public void clientReady(HadesClient client, Subscriber<? super List<THActivityPost>> subscriber) {
                _log.debug("Calling %s with params: [feed: %s, query: %s]", "getActivities", feed, query);
                // The query object is sent unchanged along with the feed.
                client.getActivities(getSessionId(), feed, query, new ServiceMethodCallbackObserverAdapter<List<THActivityPost>>(client, subscriber, "getActivities"));
            }
        });
    }

    @Override
    public Observable<List<THActivityPost>> getComments(final String activityId, final THActivitiesQuery query) {
        return getHadesClientObserver(new ClientReadyCallback<List<THActivityPost>>() {
            @Override
            public void clientReady(HadesClient client, Subscriber<? super List<THActivityPost>> subscriber) {
                _log.debug("Calling %s with params: [id: %s, query: %s]", "getComments", activityId, query);
                // Same THActivitiesQuery type as getActivities, but keyed by activity id instead
                // of feed.
                client.getComments(getSessionId(), activityId, query, new ServiceMethodCallbackObserverAdapter<List<THActivityPost>>(client, subscriber, "getComments"));
            }
        });
    }

    @Override
    public Observable<THActivityPost> getActivity(final String id) {
        return getHadesClientObserver(new ClientReadyCallback<THActivityPost>() {
            @Override
            public void clientReady(HadesClient client, Subscriber<? super THActivityPost> subscriber) {
                _log.debug("Calling %s with params: [id: %s]", "getActivity", id);
                // Emits the single activity returned for the id.
                client.getActivity(getSessionId(), id, new ServiceMethodCallbackObserverAdapter<THActivityPost>(client, subscriber, "getActivity"));
            }
        });
    }

    @Override
    public Observable<THActivityPost> postActivity(final String feed, final THActivityPostContent content) {
        return getHadesClientObserver(new ClientReadyCallback<THActivityPost>() {
            @Override
            public void clientReady(HadesClient client, Subscriber<? super THActivityPost> subscriber) {
                _log.debug("Calling %s with params: [feed: %s, content: %s]", "postActivity", feed, content);
                // Posts to a feed; postComment below posts under an activity id instead.
                client.postActivity(getSessionId(), feed, content, new ServiceMethodCallbackObserverAdapter<THActivityPost>(client, subscriber, "postActivity"));
            }
        });
    }

    @Override
    public Observable<THActivityPost> postComment(final String activityId, final THActivityPostContent content) {
        return getHadesClientObserver(new ClientReadyCallback<THActivityPost>() {
            @Override
            public void clientReady(HadesClient client, Subscriber<? super THActivityPost> subscriber) {
                _log.debug("Calling %s with params: [id: %s, content: %s]", "postComment", activityId, content);
                // The created comment comes back as a THActivityPost.
                client.postComment(getSessionId(), activityId, content, new ServiceMethodCallbackObserverAdapter<THActivityPost>(client, subscriber, "postComment"));
            }
        });
    }

    @Override
    public Observable<THActivityPost> likeActivity(final String activityId, final boolean isLiked) {
        return getHadesClientObserver(new ClientReadyCallback<THActivityPost>() {
            @Override
            public void clientReady(HadesClient client, Subscriber<? super THActivityPost> subscriber) {
                _log.debug("Calling %s with params: [id: %s, isLiked: %b]", "likeActivity", activityId, isLiked);
                // The same call carries both true and false for isLiked; the updated post is
                // emitted.
                client.likeActivity(getSessionId(), activityId, isLiked, new ServiceMethodCallbackObserverAdapter<THActivityPost>(client, subscriber, "likeActivity"));
            }
        });
    }

    @Override
    public Observable<List<THPostAuthor>> getActivityLikers(final String activityId, final int offset, final int limit) {
        return getHadesClientObserver(new ClientReadyCallback<List<THPostAuthor>>() {
            @Override
            public void clientReady(HadesClient client, Subscriber<? super List<THPostAuthor>> subscriber) {
                // Only the activity id is logged, but offset and limit are still sent, in that
                // order.
                _log.debug("Calling %s with params: [id: %s]", "getActivityLikers", activityId);
                client.getActivityLikers(getSessionId(), activityId, offset, limit, new ServiceMethodCallbackObserverAdapter<List<THPostAuthor>>(client, subscriber, "getActivityLikers"));
            }
        });
    }

    @Override
    public Observable<Void> reportActivity(final String activityId, final THReportingReason reportingReason) {
        // The remote call yields a Boolean, which the map below passes to callVoid, so subscribers
        // get no Boolean from this method.
        return getHadesClientObserver(new ClientReadyCallback<Boolean>() {
             @Override
             public void clientReady(HadesClient client, Subscriber<? super Boolean> subscriber) {
                 _log.debug("Calling %s with params: [id: %s, reportingReason: %s]", "reportActivity", activityId, reportingReason);
                 client.reportActivity(getSessionId(), activityId, reportingReason, new ServiceMethodCallbackObserverAdapter<Boolean>(client, subscriber, "reportActivity"));
             }
         }).map(new VoidFunc1<Boolean>() {
            // callVoid does nothing with the value, so the server's Boolean never reaches the
            // caller.
            @Override
            protected void callVoid(Boolean value) {
            }
        });
    }

    @Override
    public Observable<Void> deleteActivity(final String activityId) {
        // Same Boolean-to-Void mapping as reportActivity.
        return getHadesClientObserver(new ClientReadyCallback<Boolean>() {
            @Override
            public void clientReady(HadesClient client, Subscriber<? super Boolean> subscriber) {
                _log.debug("Calling %s with params: [id: %s]", "deleteActivity", activityId);
                client.deleteActivity(getSessionId(), activityId, new ServiceMethodCallbackObserverAdapter<Boolean>(client, subscriber, "deleteActivity"));
            }
        }).map(new VoidFunc1<Boolean>() {
                    // Empty body: the Boolean reply is dropped here too.
                    @Override
                    protected void callVoid(Boolean value) {
                    }
                });
    }

    @Override
    public Observable<String> getUploadUrl(final List<String> ids, final THUploadPurpose purpose) {

        // Built once when getUploadUrl is called, not per subscription, and it references the
        // caller's list rather than a copy, so every subscription sends the list's contents at
        // that time.
        final THUploadParams uploadParams = new THUploadParams();
        uploadParams.ids = ids;
        uploadParams.purpose = purpose;

        return getHadesClientObserver(new ClientReadyCallback<String>() {
            @Override
            public void clientReady(HadesClient client, Subscriber<? super String> subscriber) {
                // This logging runs inside the subscription's try block, so an exception from
                // purpose.name() or the join reaches the subscriber as a CONNECTION_TIMEOUT
                // GetSocialException.
                _log.debug("Calling %s with params: [ids: %s, purpose: %s]", "getUploadUrl", "{ " + StringUtils.join(ids, ", ") + " }", purpose.name());
                client.getUploadURL(getSessionId(), uploadParams, new ServiceMethodCallbackObserverAdapter<String>(client, subscriber, "getUploadUrl"));
            }
        });
    }


    @Override
    public Observable<Boolean> trackAnalyticsEvent(final String sessionId, final THAnalyticsEvent event) {
        // Sends the caller's sessionId argument rather than the one from the session repository
        // holder.
        return getHadesClientObserver(new ClientReadyCallback<Boolean>() {
            @Override
            public void clientReady(HadesClient client, Subscriber<? super Boolean> subscriber) {
                // Logs only the event's name and custom properties, not the whole event.
                _log.debug("Calling %s with params: [event: %s, properties: %s]", "trackAnalyticsEvent", event.name, event.customProperties);
                client.trackAnalyticsEvent(sessionId, event, new ServiceMethodCallbackObserverAdapter<Boolean>(client, subscriber, "trackAnalyticsEvent"));
            }
        });
    }

    @Override
    public Observable<Void> registerPushTarget(final THPushTarget target) {
        // The Boolean reply is mapped away below, as in reportActivity, but with a plain Func1.
        return getHadesClientObserver(new ClientReadyCallback<Boolean>() {
            @Override
            public void clientReady(HadesClient client, Subscriber<? super Boolean> subscriber) {
                _log.debug("Calling %s with params: [target: %s]", "registerPushTarget", target);
                client.registerPushTarget(getSessionId(), target, new ServiceMethodCallbackObserverAdapter<Boolean>(client, subscriber, "registerPushTarget"));
            }
        }).map(new Func1<Boolean, Void>() {
            // Every reply, true or false, maps to null, so a successful call emits exactly one
            // null item and then completes.
            @Override
            public Void call(Boolean ignore) {
                return null;
            }
        });
    }

    Observable<String> echo(final String echo) {
        return getHadesClientObserver(new ClientReadyCallback<String>() {
            @Override
            public void clientReady(HadesClient client, Subscriber<? super String> subscriber) {
                _log.debug("Calling %s with param: [text: %s]", "echo", echo);
                client.echo(echo, new ServiceMethodCallbackObserverAdapter<String>(client, subscriber, "echo"));
            }
        });
    }

    /**
     * Called inside the subscription with a client whose transport is already connected; every
     * implementation here starts one service call whose adapter finishes the subscriber and
     * returns the client to the pool.
     */
    private interface ClientReadyCallback<T>  {
        void clientReady(HadesClient client, Subscriber<? super T> subscriber);
    }

    /**
     * Nothing runs until subscription; each subscriber triggers its own prepareClient and remote
     * call, so subscribing twice sends the request twice.
     */
    private <T> Observable<T> getHadesClientObserver(final ClientReadyCallback<T> clientReadyCallback) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                try {
                    // The subscriber is used only if a new client has to be built, for its
                    // GlobalListener; a pooled client keeps the listener it was built with.
                    HadesClient client = prepareClient(subscriber);
                    clientReadyCallback.clientReady(client, subscriber);
                } catch (GetSocialException e) {
                    // GetSocialException, such as NO_INTERNET from prepareClient, is passed
                    // through with its own error code.
                    _log.error("Failed to open socket, error: %s", e.getMessage());
                    subscriber.onError(e);
                } catch (Exception e) {
                    _log.error("Failed to open socket, error: %s", e.getMessage());
                    // Any other exception type, whether from building or reconnecting the
                    // transport or from clientReady itself, is reported as CONNECTION_TIMEOUT,
                    // carrying the original message.
                    subscriber.onError(new GetSocialException(ErrorCode.CONNECTION_TIMEOUT, e.getMessage()));
                }
            }
        });
    }

    /**
     * Builds a transport for the configured host, port and secure flag and wraps it in a
     * binary-protocol HadesClient; the client is not pooled here, because the callback adapter
     * offers it after its first call ends.
     */
    private HadesClient createNewClient(Subscriber subscriber) throws Exception{
        _log.debug("Connecting to " + _configuration.getHost() + ":" + _configuration.getPort() + " isSecure = [" + _configuration.isSecureConnection() + "]");
        HttpTransport.Builder httpTransportBuilder = new HttpTransport.Builder(_configuration.getHost(), _configuration.getPort());
        httpTransportBuilder.setIsSecure(_configuration.isSecureConnection());
        HttpTransport httpTransport = httpTransportBuilder.build();

        // Connecting before the client is built means a connection failure throws out of here, and
        // then no map entry is made.
        httpTransport.connect();
        Protocol protocol = new BinaryProtocol(httpTransport);
        // The GlobalListener receives transport-closed and client-level errors and forwards them
        // to the subscriber that caused this client to be built.
        HadesClient hadesClient = new HadesClient(protocol, new GlobalListener(subscriber));
        // putIfAbsent leaves any existing entry under the same hash code in place.
        _httpTransports.putIfAbsent(hadesClient.hashCode(), httpTransport);

        return hadesClient;
    }

    /**
     * Returns a client whose transport has just been connected: either a pooled one reconnected in
     * place or a freshly built one.
     */
    private HadesClient prepareClient(Subscriber subscriber) throws Exception {
        // Checked before the pool is touched, so with no internet no client is polled or created.
        if (!_internetConnectivity.isInternetAvailable()) {
            throw new GetSocialException(ErrorCode.NO_INTERNET, "No internet connection.");
        }

        // poll removes the head atomically, so concurrent subscriptions never receive the same
        // queued entry; an empty queue yields null and a new client.
        HadesClient hadesClient = _hadesClients.poll();
        if (hadesClient == null) {
            hadesClient = createNewClient(subscriber);
        } else {
            // Check if configuration is different than one used to create httpTransport
            // If yes clear cached clients
            HttpTransport transport = _httpTransports.get(hadesClient.hashCode());
            // Only host and port are compared, and the host without regard to case; a change of
            // the secure flag alone keeps the pooled client. For example, a cached host in upper
            // case matches the same configured host in lower case.
            if (!transport.getHost().equalsIgnoreCase(_configuration.getHost()) ||
                    transport.getPort() != _configuration.getPort()) {
                _log.debug("Hades configuration changed, removing cached clients.");
                // Only this client's transport is closed before both caches are emptied and a
                // client for the new endpoint is built.
                transport.close();
                _httpTransports.clear();
                _hadesClients.clear();
                hadesClient = createNewClient(subscriber);
            } else {
                // A pooled client's transport is always closed and connected again before reuse,
                // so each request starts on a new connection.
                transport.close();
                transport.connect();
            }
        }

        return hadesClient;
    }


    /**
     * Bridges a Thrifty service callback to the Rx subscriber for one call, and owns the return of
     * that call's client to the pool.
     */
    private static class ServiceMethodCallbackObserverAdapter<T> implements ServiceMethodCallback<T> {

        private final Subscriber<? super T> _subscriber;
        private final String _methodName;
        private final HadesClient _hadesClient;

        ServiceMethodCallbackObserverAdapter(HadesClient hadesClient, Subscriber<? super T> subscriber, String methodName) {
            _subscriber = subscriber;
            _methodName = methodName;
            _hadesClient = hadesClient;
        }

        @Override
        public void onSuccess(T result) {
            _log.debug("Call to %s succeed, response: [%s]", _methodName, result);
            // onNext, then onCompleted, then the pool offer: the client is made available again
            // only after the subscriber has been called.
            _subscriber.onNext(result);
            _subscriber.onCompleted();
            _hadesClients.offer(_hadesClient);
        }

        @Override
        public void onError(Throwable error) {
            _log.error("Call to %s failed, error: [%s]", _methodName, error);
            if (error instanceof THErrors) {
                // Server THErrors are converted by GetSocialThriftyExceptionAdapter; any other
                // Throwable goes to the subscriber unchanged, without the CONNECTION_TIMEOUT
                // wrapping used for preparation failures.
                _subscriber.onError(GetSocialThriftyExceptionAdapter.adapt((THErrors) error));
            } else {
                _subscriber.onError(error);
            }
            // The client is offered back to the pool on failure too, and prepareClient reconnects
            // it before its next use.
            _hadesClients.offer(_hadesClient);
        }
    }

    /**
     * There is one listener per HadesClient, bound to the subscriber passed at creation, and it
     * stays attached while that client is pooled and reused.
     */
    private static class GlobalListener implements ClientBase.Listener {
        private final Subscriber _subscriber;

        GlobalListener(Subscriber subscriber) {
            _subscriber = subscriber;
        }

        @Override
        public void onTransportClosed() {
            // Reported with the TRANSPORT_CLOSED code so callers can tell it apart from call
            // failures.
            GetSocialException transportClosedException = new GetSocialException(ErrorCode.TRANSPORT_CLOSED, "Thrift transport closed");
            _log.error("Thrift transport closed");
            _subscriber.onError(transportClosedException);
        }

        @Override public void onError(Throwable error) {
            _log.error("Thrift client error: %s", error);
            // Client-level errors reach the subscriber raw, with none of the THErrors conversion
            // that the per-call adapter does.
            _subscriber.onError(error);
        }

    }

    /**
     * Looked up on every call rather than cached, so it reflects whatever repository the holder
     * has at that moment; it returns null when the holder has none.
     */
    protected String getSessionId() {
        CoreSessionRepo sessionRepo = _sessionRepoHolder.get();
        if (sessionRepo == null) {
            return null;
        }
        return sessionRepo.getSessionId();
    }
}
