/*
 * Runs a demo that acts as the platform for the SDK and then drives one SDK job after another
 * against a backend whose host and port come from the arguments. main registers the platform
 * components in one ComponentResolver, wires a Thrifty communicator to the shared session
 * repository, and signs in three users. It switches the current user with use() before each step,
 * so every call runs as whoever was switched in last. Callback jobs report through Result and
 * block main for up to 10 seconds each. Observable jobs block through toBlocking().single(), and
 * fire-and-forget jobs are polled with a sleep loop.
 */
package im.getsocial.example;

import im.getsocial.airx.Observable;
import im.getsocial.airx.schedulers.Schedulers;
import im.getsocial.sdk.Callback;
import im.getsocial.sdk.CompletionCallback;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.activities.ReportingReason;
import im.getsocial.sdk.activities.function.DeleteActivityFunc;
import im.getsocial.sdk.activities.function.ReportActivityFunc;
import im.getsocial.sdk.core.AppId;
import im.getsocial.sdk.core.AppSignature;
import im.getsocial.sdk.core.LocalStorage;
import im.getsocial.sdk.core.MetaDataReader;
import im.getsocial.sdk.core.OperationSystem;
import im.getsocial.sdk.core.SuperProperties;
import im.getsocial.sdk.core.UiThreadHandler;
import im.getsocial.sdk.core.component.ComponentResolver;
import im.getsocial.sdk.core.component.SharedComponentIdentifiers;
import im.getsocial.sdk.core.network.InternetConnectivity;
import im.getsocial.sdk.core.repository.CoreSessionRepo;
import im.getsocial.sdk.core.thrifty.HadesConfiguration;
import im.getsocial.sdk.core.thrifty.ThriftyCommunicatorImpl;
import im.getsocial.sdk.core.thrifty.ThriftyProxyLayer;
import im.getsocial.sdk.core.thrifty.sessionholder.CoreSessionRepoHolder;
import im.getsocial.sdk.core.util.SdkUtils;
import im.getsocial.sdk.functional.Tuple;
import im.getsocial.sdk.generated.thrifty.THActivitiesQuery;
import im.getsocial.sdk.generated.thrifty.THActivityPost;
import im.getsocial.sdk.generated.thrifty.THActivityPostContent;
import im.getsocial.sdk.generated.thrifty.THCreateTokenRequest;
import im.getsocial.sdk.imageupload.internal.NativeImageUpload;
import im.getsocial.sdk.invites.LocalizableTextAccessHelper;
import im.getsocial.sdk.invites.ReferralData;
import im.getsocial.sdk.invites.function.MergeInviteContentFunc;
import im.getsocial.sdk.invites.internal.InviteContentInternal;
import im.getsocial.sdk.invites.internal.ReferrerSource;
import im.getsocial.sdk.invites.repository.InvitesAppRepo;
import im.getsocial.sdk.invites.usecase.StoreReferrerUseCase;
import im.getsocial.sdk.invites.usecase.TrackInviteLinkClickUseCase;
import im.getsocial.sdk.pushnotifications.NotificationAction;
import im.getsocial.sdk.pushnotifications.NotificationActionListener;
import im.getsocial.sdk.pushnotifications.OpenActivityAction;
import im.getsocial.sdk.pushnotifications.OpenProfileAction;
import im.getsocial.sdk.pushnotifications.entity.PendingPushNotification;
import im.getsocial.sdk.pushnotifications.repository.PushNotificationsStateAppRepo;
import im.getsocial.sdk.pushnotifications.usecase.PushNotificationClickActionUseCase;
import im.getsocial.sdk.socialgraph.SuggestedFriend;
import im.getsocial.sdk.socialgraph.function.GetFriendsCountFunc;
import im.getsocial.sdk.socialgraph.function.GetFriendsFunc;
import im.getsocial.sdk.socialgraph.usecase.GetSuggestedFriendsUseCase;
import im.getsocial.sdk.usermanagement.AddAuthIdentityCallback;
import im.getsocial.sdk.usermanagement.AuthIdentity;
import im.getsocial.sdk.usermanagement.ConflictUser;
import im.getsocial.sdk.usermanagement.PrivateUser;
import im.getsocial.sdk.usermanagement.PublicUser;
import im.getsocial.sdk.usermanagement.entity.AuthResponse;
import im.getsocial.sdk.usermanagement.entity.UserUpdateInternal;
import im.getsocial.sdk.usermanagement.function.AuthenticateFunc;
import im.getsocial.sdk.usermanagement.repository.UserManagementUserRepo;
import im.getsocial.sdk.usermanagement.usecase.AddAuthIdentityUseCase;
import im.getsocial.sdk.usermanagement.usecase.FetchPublicUserUseCase;
import im.getsocial.sdk.usermanagement.usecase.SetUserDetailsUseCase;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Does the platform's part for the SDK (storage, device description, UI thread, ...), wires the SDK
 * to the backend at the host and port given as arguments, and runs each job of the SDK once.
 */
public final class Example {
    /**
     * Sent to the backend through CoreSessionRepo.setAppId before the first sign-in.
     */
    static final String APP_ID = "example-app";
    /**
     * Returned by the AppSignature component below, both on its own and inside getSignatureInfo.
     */
    static final String APP_FINGERPRINT = "example-fingerprint";

    public static void main(String[] args) throws Exception {
        // Exactly two arguments are required: args[0] is the host and args[1] the port, which
        // Integer.parseInt reads below and which throws NumberFormatException if it is not a
        // number.
        if (args.length != 2) {
            System.err.println("usage: Example <host> <port>");
            System.exit(2);
        }
        // Stands in for the UI thread; both the UiThreadHandler and the foreground scheduler run
        // on it, so their tasks run one at a time in submission order. Its thread is non-daemon
        // and never shut down, which is why main ends with System.exit.
        final ExecutorService uiThread = Executors.newSingleThreadExecutor();
        // Backs LocalStorage; a concurrent map because SDK threads may write it while main polls
        // it in waitFor. ConcurrentHashMap rejects null keys and values, so putString with a null
        // value throws NullPointerException.
        final Map<String, Object> storage = new ConcurrentHashMap<>();
        // Meta data comes from JVM system properties, so a -Dkey=value flag sets a value and an
        // unset key yields null.
        final MetaDataReader metaDataReader = new MetaDataReader() {
            @Override
            public String getString(String key) {
                return System.getProperty(key);
            }
        };

        ComponentResolver resolver = new ComponentResolver();
        resolver.registerComponent(SharedComponentIdentifiers.LOCAL_STORAGE, new LocalStorage() {
            @Override public boolean contains(String key) { return storage.containsKey(key); }
            @Override public void putLong(String key, long value) { storage.put(key, value); }
            @Override public void putString(String key, String value) { storage.put(key, value); }
            // Casts whatever is stored, so a key last written with putLong makes getString throw
            // ClassCastException.
            @Override public String getString(String key) { return (String) storage.get(key); }
        });
        resolver.registerComponent(SharedComponentIdentifiers.SUPER_PROPERTIES, new SuperProperties() {
            @Override public String getAppName() { return "Example"; }
            @Override public String getAppPackageName() { return "im.getsocial.example"; }
            @Override public String getAppVersionCode() { return "1"; }
            @Override public String getAppVersionName() { return "1.0"; }
            // The value must name a THSdkRuntime constant; SdkUtils.isUnity decides between the
            // two from the meta data reader above.
            @Override public String getSdkRuntime() { return SdkUtils.isUnity(metaDataReader) ? "UNITY" : "NATIVE"; }
            @Override public String getSdkRuntimeVersion() { return System.getProperty("java.version"); }
            @Override public String getSdkWrapperVersion() { return ""; }
            @Override public String getSdkVersion() { return "6.6.0"; }
            @Override public String getSdkLanguage() { return "java"; }
            // Whole seconds by integer division, for example 12345678 ms gives 12345.
            @Override public long getLocalTime() { return System.currentTimeMillis() / 1000; }
            @Override public String getTimeZone() { return java.util.TimeZone.getDefault().getID(); }
            // Always reports ANDROID, while the version on the next line is the JVM host's
            // os.version.
            @Override public OperationSystem getOperatingSystemName() { return OperationSystem.ANDROID; }
            @Override public String getOperatingSystemVersion() { return System.getProperty("os.version"); }
            @Override public String getCarrier() { return ""; }
            @Override public String getDeviceLanguageCode() { return "en"; }
            @Override public String getManufacturer() { return "example"; }
            @Override public String getModel() { return "example"; }
            @Override public String getDeviceIdfa() { return ""; }
            @Override public String getDeviceIdfv() { return ""; }
        });
        resolver.registerComponent(SharedComponentIdentifiers.APP_SIGNATURE, new AppSignature() {
            @Override public String getFingerprint() { return APP_FINGERPRINT; }
            @Override public String getSignatureInfo() { return "fingerprint " + APP_FINGERPRINT; }
        });
        resolver.registerComponent(SharedComponentIdentifiers.UI_THREAD_HANDLER, new UiThreadHandler() {
            @Override public void post(Runnable runnable) { uiThread.execute(runnable); }
        });
        // Wraps the same executor as the UI thread handler, so foreground work and posted
        // runnables share that one thread.
        resolver.registerComponent(SharedComponentIdentifiers.FOREGROUND_SCHEDULER, Schedulers.from(uiThread));
        CoreSessionRepoHolder sessionRepoHolder = new CoreSessionRepoHolder();
        // getRepository keeps one instance per class, so the communicator sees the same session
        // object whose id main changes later with setSessionId.
        sessionRepoHolder.set(resolver.getRepository(CoreSessionRepo.class));
        // Connectivity is always reported as available. The communicator is also kept for the
        // calls below that CommunicationLayer lacks: addFriend, postActivity, getActivities and
        // createInviteUrl.
        ThriftyCommunicatorImpl communicator = new ThriftyCommunicatorImpl(new InternetConnectivity() {
            @Override public boolean isInternetAvailable() { return true; }
        }, new HadesConfiguration(args[0], Integer.parseInt(args[1]), false), sessionRepoHolder);
        // The proxy is registered under the communication layer id; the communicator above must
        // exist first because the proxy is built from it.
        resolver.registerComponent(SharedComponentIdentifiers.COMMUNICATION_LAYER, new ThriftyProxyLayer(communicator));

        CoreSessionRepo session = resolver.getRepository(CoreSessionRepo.class);
        // The app id is set before the first signIn.
        session.setAppId(new AppId(APP_ID));
        // Each signIn makes its user current, so the order matters: after the third call the last
        // user signed in is the current one.
        AuthResponse bob = signIn(resolver);
        AuthResponse carol = signIn(resolver);
        AuthResponse alice = signIn(resolver);
        System.out.println("authenticate: session " + alice.getSessionId() + " for " + alice.getPrivateUser()
                + ", first session " + alice.isFirstSession() + ", push " + alice.getPushNotificationsConfigs().isEnabled());

        // Set user details, with an avatar image that is uploaded first.
        Result<Void> details = new Result<>("set user details");
        // The display name and the avatar bytes go in one update; per the comment above, the image
        // is uploaded first.
        SetUserDetailsUseCase.create(resolver, new UserUpdateInternal().withDisplayName("Alice")
                .withNativeImageUpload(new NativeImageUpload("alice's avatar".getBytes("UTF-8")))).execute(details);
        // Waits up to 10 seconds; on timeout Result prints "no answer" and main carries on.
        details.await();
        // The result is read from the repository, not from the callback, so it shows what the use
        // case stored there.
        PrivateUser me = resolver.getRepository(UserManagementUserRepo.class).getPrivateUser();
        // download throws if the avatar URL is null or malformed, which ends main.
        System.out.println("  user now " + me + ", avatar holds " + download(me.getAvatarUrl()) + " bytes");

        // Add an auth identity, then the same identity for another user: the conflict.
        AuthIdentity identity = AuthIdentity.createCustomIdentity("example", "alice-1", "token-1");
        Result<Void> added = new Result<>("add auth identity");
        // Added as the current user, which is still the one from the third signIn.
        AddAuthIdentityUseCase.create(resolver).execute(identity, added);
        added.await();
        // Switching to the second user makes the next add collide with the identity just added;
        // Result prints it through onConflict.
        use(resolver, carol);
        Result<Void> conflict = new Result<>("add the same identity as Carol");
        AddAuthIdentityUseCase.create(resolver).execute(identity, conflict);
        conflict.await();
        // Restores the current user before the lookups that follow.
        use(resolver, alice);

        Result<PublicUser> byId = new Result<>("public user by id");
        // The same Result type serves both lookups; one takes a user id, the other the identity
        // added above.
        FetchPublicUserUseCase.create(resolver).execute(bob.getPrivateUser().getId(), byId);
        byId.await();
        Result<PublicUser> byIdentity = new Result<>("public user by identity");
        FetchPublicUserUseCase.create(resolver).execute(identity, byIdentity);
        byIdentity.await();

        // Friendships: Bob befriends Alice and Carol, so Carol is suggested to Alice.
        use(resolver, bob);
        // toBlocking().single() waits for the backend reply before the next call starts.
        communicator.addFriend(alice.getPrivateUser().getId()).toBlocking().single();
        communicator.addFriend(carol.getPrivateUser().getId()).toBlocking().single();
        use(resolver, alice);
        // Observable.just(null) only triggers the flatMap. The func gets its paging numbers when
        // it is created, not from the emitted value.
        List<PublicUser> friends = Observable.just(null).flatMap(GetFriendsFunc.create(resolver, 10, 0)).toBlocking().single();
        Integer friendsCount = Observable.just(null).flatMap(GetFriendsCountFunc.create(resolver)).toBlocking().single();
        System.out.println("friends: " + friends + ", count " + friendsCount);
        Result<List<SuggestedFriend>> suggested = new Result<>("suggested friends");
        // Takes the two paging numbers as arguments; Result prints the list or the failure.
        GetSuggestedFriendsUseCase.create(resolver).execute(0, 10, suggested);
        suggested.await();

        // An activity posted through the communicator, reported and deleted through the SDK.
        THActivityPostContent content = new THActivityPostContent();
        content.text = "Hello from Alice";
        // Posted as the current user into the "g-global" feed; the returned id is used by the
        // report, the delete and the push payload below.
        THActivityPost post = communicator.postActivity("g-global", content).toBlocking().single();
        // ReportActivityFunc takes the id and the reason as one Tuple.
        Observable.just(Tuple.tupleFrom(post.id, ReportingReason.SPAM)).flatMap(ReportActivityFunc.create(resolver)).toBlocking().single();
        System.out.println("report activity " + post.id + ": done");
        Observable.just(post.id).flatMap(DeleteActivityFunc.create(resolver)).toBlocking().single();
        // Re-reads the same feed after the delete so the printout shows its state.
        System.out.println("delete activity " + post.id + ": done, feed now " + communicator.getActivities("g-global", new THActivitiesQuery()).toBlocking().single());

        // Store a referrer, then track a click on Bob's invite link.
        StoreReferrerUseCase.create(resolver).execute(ReferrerSource.FACEBOOK, "fb-campaign-42");
        // The use case gives no callback, so main polls the map every 50 ms, up to 100 times
        // (about 5 seconds), for the key printed next.
        waitFor(storage, "facebook_referrer");
        System.out.println("store referrer: local storage holds " + storage.get("facebook_referrer"));
        use(resolver, bob);
        THCreateTokenRequest tokenRequest = new THCreateTokenRequest();
        tokenRequest.customData = Collections.singletonMap("campaign", "winter");
        // The invite URL is created while the first user is current, then the click is tracked as
        // another user.
        String inviteUrl = communicator.createInviteUrl(tokenRequest).toBlocking().single().url;
        use(resolver, alice);
        TrackInviteLinkClickUseCase.create(resolver).execute(inviteUrl);
        ReferralData referralData = null;
        // Also polled every 50 ms, up to 100 times; if nothing arrives, referralData stays null
        // and prints as "null".
        for (int i = 0; i < 100 && referralData == null; i++) {
            Thread.sleep(50);
            referralData = resolver.getRepository(InvitesAppRepo.class).getReferralData();
        }
        System.out.println("track invite link click " + inviteUrl + ": " + referralData);

        InviteContentInternal base = InviteContentInternal.createBuilder().withSubject("Join me").withText("Try this app").withImageUrl("http://example.invalid/app.png").build();
        InviteContentInternal channel = InviteContentInternal.createBuilder().withText("Try this app on SMS").build();
        InviteContentInternal override = InviteContentInternal.createBuilder().withSubject("Join Alice").build();
        // map rather than flatMap, because MergeInviteContentFunc yields the merged content itself
        // and not an Observable.
        InviteContentInternal merged = Observable.just(null).map(MergeInviteContentFunc.create(resolver, base, channel, override)).toBlocking().single();
        System.out.println("merge invite content: subject " + LocalizableTextAccessHelper.getRawLocalizedValues(merged.getSubject())
                + ", text " + LocalizableTextAccessHelper.getRawLocalizedValues(merged.getText()) + ", image " + merged.getImageUrl());

        // A push-notification click reaching the app's listener on the UI thread.
        final CountDownLatch actions = new CountDownLatch(2);
        resolver.getRepository(PushNotificationsStateAppRepo.class).setListener(new NotificationActionListener() {
            @Override
            public boolean onActionReceived(NotificationAction action) {
                // Any action that is not an OpenProfileAction is cast to OpenActivityAction, so a
                // third kind of action would throw ClassCastException.
                String target = action instanceof OpenProfileAction ? ((OpenProfileAction) action).getUserId() : ((OpenActivityAction) action).getActivityId();
                System.out.println("push notification click: " + action.getAction() + " " + target);
                actions.countDown();
                return true;
            }
        });
        // The id lists are built by string concatenation, so ids containing quotes would break the
        // JSON-like payload.
        PushNotificationClickActionUseCase.create(resolver).execute(PendingPushNotification.create("n-1", "Bob mentioned you",
                alice.getPrivateUser().getId(), "[1,[\"" + bob.getPrivateUser().getId() + "\"],2,[\"" + post.id + "\"]]"));
        // The boolean from await is ignored, so main continues after 10 seconds even if fewer than
        // two actions arrived.
        actions.await(10, TimeUnit.SECONDS);

        // A stale session id: the use case authenticates again and then succeeds.
        session.setSessionId("stale-session");
        Result<PublicUser> recovered = new Result<>("fetch with a stale session");
        FetchPublicUserUseCase.create(resolver).execute(bob.getPrivateUser().getId(), recovered);
        recovered.await();
        // Printing the session id shows that it no longer holds the value set above.
        System.out.println("  session is now " + session.getSessionId() + " for " + resolver.getRepository(UserManagementUserRepo.class).getPrivateUser().getId());
        // Needed because the non-daemon UI executor thread would otherwise keep the JVM alive.
        System.exit(0);
    }

    /** Authenticates a new user and makes it the current one. */
    private static AuthResponse signIn(ComponentResolver resolver) {
        // The func is called with null as its input and blocks until the backend answers; a
        // failure surfaces as an exception out of main.
        AuthResponse response = AuthenticateFunc.create(resolver, resolver.getRepository(CoreSessionRepo.class)).call(null).toBlocking().single();
        use(resolver, response);
        return response;
    }

    /**
     * Session id and private user are switched together, so the session and the user that later
     * calls read stay matched.
     */
    private static void use(ComponentResolver resolver, AuthResponse user) {
        resolver.getRepository(CoreSessionRepo.class).setSessionId(user.getSessionId());
        resolver.getRepository(UserManagementUserRepo.class).setPrivateUser(user.getPrivateUser());
    }

    /**
     * Counts the body one byte at a time until read returns -1, so the result is the body length;
     * for example a 14-byte body returns 14.
     */
    private static int download(String url) throws Exception {
        InputStream in = new URL(url).openStream();
        int size = 0;
        while (in.read() != -1) {
            size++;
        }
        in.close();
        return size;
    }

    private static void waitFor(Map<String, Object> storage, String key) throws InterruptedException {
        // Gives up silently after 100 sleeps of 50 ms (about 5 seconds); the caller learns whether
        // the key arrived only by reading the map.
        for (int i = 0; i < 100 && !storage.containsKey(key); i++) {
            Thread.sleep(50);
        }
    }

    /** Prints what one callback got and lets main wait for it. */
    private static final class Result<T> implements Callback<T>, CompletionCallback, AddAuthIdentityCallback {
        private final String _job;
        /**
         * Count of one: the first callback releases await, and any later callbacks still print.
         */
        private final CountDownLatch _done = new CountDownLatch(1);

        Result(String job) {
            _job = job;
        }

        @Override public void onSuccess(T result) { print(String.valueOf(result)); }
        @Override public void onSuccess() { print("done"); }
        @Override public void onComplete() { print("done"); }
        /**
         * An add-identity conflict counts as an answer, just like success or failure.
         */
        @Override public void onConflict(ConflictUser conflictUser) { print("conflict, the identity belongs to " + conflictUser); }
        @Override public void onFailure(GetSocialException exception) { print("failed, error " + exception.getErrorCode() + ": " + exception.getMessage()); }

        /**
         * Prints before counting down, so the outcome line appears before main moves on.
         */
        private void print(String outcome) {
            System.out.println(_job + ": " + outcome);
            _done.countDown();
        }

        void await() throws InterruptedException {
            // Returns after 10 seconds at most; a missing answer is only printed, never thrown.
            if (!_done.await(10, TimeUnit.SECONDS)) {
                System.out.println(_job + ": no answer");
            }
        }
    }
}
