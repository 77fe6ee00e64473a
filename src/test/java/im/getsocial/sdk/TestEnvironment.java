/*
 * Sets up a ComponentResolver with in-memory platform components and a real communication stack,
 * aimed at a server started once and shared by every instance. Each instance has its own resolver,
 * storage and session. The online and fingerprint flags are read on every use, so a test can
 * change them mid-test. After construction, call signIn or use before any call that needs a
 * signed-in user. await, failure and Result then turn observables and callbacks into plain values.
 */
package im.getsocial.sdk;

import hades.stub.HadesStubServer;
import im.getsocial.airx.Observable;
import im.getsocial.airx.schedulers.Schedulers;
import im.getsocial.sdk.core.AppId;
import im.getsocial.sdk.core.AppSignature;
import im.getsocial.sdk.core.LocalStorage;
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
import im.getsocial.sdk.usermanagement.AddAuthIdentityCallback;
import im.getsocial.sdk.usermanagement.ConflictUser;
import im.getsocial.sdk.usermanagement.entity.AuthResponse;
import im.getsocial.sdk.usermanagement.function.AuthenticateFunc;
import im.getsocial.sdk.usermanagement.repository.UserManagementUserRepo;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertTrue;

/**
 * The SDK wired as its platform wires it, against the stand-in backend started once in-process:
 * ThriftyProxyLayer over ThriftyCommunicatorImpl over HttpTransport, with the platform's
 * interfaces implemented in memory. Callbacks arrive on the thread that produced them.
 */
public final class TestEnvironment {
    /**
     * port() starts the server with these same two values. The constructor sets APP_ID on the
     * session and uses FINGERPRINT as the default signature, so a default environment matches what
     * the server expects.
     */
    public static final String APP_ID = "test-app";
    public static final String FINGERPRINT = "test-fingerprint";
    /**
     * Set lazily under the class lock in port(); once started it is never stopped or replaced.
     */
    private static HadesStubServer _server;

    public final ComponentResolver resolver = new ComponentResolver();
    /**
     * ConcurrentHashMap rejects null keys and values, so storing a null string through
     * LocalStorage throws NullPointerException.
     */
    public final Map<String, Object> storage = new ConcurrentHashMap<>();
    public final ThriftyCommunicatorImpl communicator;
    /**
     * Read by InternetConnectivity on each check, so setting it to false makes the communicator
     * see no connection from then on.
     */
    public volatile boolean online = true;
    /**
     * Returned by both AppSignature methods, so changing it lets a test present a fingerprint the
     * server was not started with.
     */
    public volatile String fingerprint = FINGERPRINT;

    public TestEnvironment() {
        this("localhost", port());
    }

    public TestEnvironment(String host, int port) {
        // getString casts the stored value, so reading a key that was written with putLong throws
        // ClassCastException.
        resolver.registerComponent(SharedComponentIdentifiers.LOCAL_STORAGE, new LocalStorage() {
            @Override public boolean contains(String key) { return storage.containsKey(key); }
            @Override public void putLong(String key, long value) { storage.put(key, value); }
            @Override public void putString(String key, String value) { storage.put(key, value); }
            @Override public String getString(String key) { return (String) storage.get(key); }
        });
        resolver.registerComponent(SharedComponentIdentifiers.SUPER_PROPERTIES, new SuperProperties() {
            @Override public String getAppName() { return "Tests"; }
            @Override public String getAppPackageName() { return "im.getsocial.tests"; }
            @Override public String getAppVersionCode() { return "1"; }
            @Override public String getAppVersionName() { return "1.0"; }
            @Override public String getSdkRuntime() { return "NATIVE"; }
            @Override public String getSdkRuntimeVersion() { return "17"; }
            @Override public String getSdkWrapperVersion() { return ""; }
            @Override public String getSdkVersion() { return "6.6.0"; }
            @Override public String getSdkLanguage() { return "java"; }
            @Override public long getLocalTime() { return 0; }
            @Override public String getTimeZone() { return "UTC"; }
            @Override public OperationSystem getOperatingSystemName() { return OperationSystem.IOS; }
            @Override public String getOperatingSystemVersion() { return "1"; }
            @Override public String getCarrier() { return ""; }
            @Override public String getDeviceLanguageCode() { return "en"; }
            @Override public String getManufacturer() { return "test"; }
            @Override public String getModel() { return "test"; }
            @Override public String getDeviceIdfa() { return ""; }
            @Override public String getDeviceIdfv() { return ""; }
        });
        resolver.registerComponent(SharedComponentIdentifiers.APP_SIGNATURE, new AppSignature() {
            @Override public String getFingerprint() { return fingerprint; }
            @Override public String getSignatureInfo() { return fingerprint; }
        });
        // Runs the runnable at once on the calling thread. Together with the immediate foreground
        // scheduler below, this is why callbacks arrive on the producing thread.
        resolver.registerComponent(SharedComponentIdentifiers.UI_THREAD_HANDLER, new UiThreadHandler() {
            @Override public void post(Runnable runnable) { runnable.run(); }
        });
        resolver.registerComponent(SharedComponentIdentifiers.FOREGROUND_SCHEDULER, Schedulers.immediate());
        // The communicator receives this holder, already filled with the repo from session(), as
        // its source of session data.
        CoreSessionRepoHolder holder = new CoreSessionRepoHolder();
        holder.set(session());
        communicator = new ThriftyCommunicatorImpl(new InternetConnectivity() {
            @Override public boolean isInternetAvailable() { return online; }
        }, new HadesConfiguration(host, port, false), holder);
        // The proxy wraps this same communicator, so the public communicator field reaches the
        // transport that funcs resolving COMMUNICATION_LAYER use.
        resolver.registerComponent(SharedComponentIdentifiers.COMMUNICATION_LAYER, new ThriftyProxyLayer(communicator));
        session().setAppId(new AppId(APP_ID));
    }

    /**
     * Synchronized, so concurrent first callers start only one server. If start throws, _server
     * stays null and the next call tries again; the IOException is rethrown unchecked.
     */
    public static synchronized int port() {
        if (_server == null) {
            try {
                _server = HadesStubServer.start(0, APP_ID, FINGERPRINT);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return _server.getPort();
    }

    public CoreSessionRepo session() {
        return resolver.getRepository(CoreSessionRepo.class);
    }

    /** Authenticates a new user through AuthenticateFunc and makes it the current one. */
    public AuthResponse signIn() {
        // await blocks until the single response arrives. use then makes it current, so later
        // calls in this environment act as this user.
        AuthResponse response = await(AuthenticateFunc.create(resolver, session()).call(null));
        use(response);
        return response;
    }

    public void use(AuthResponse user) {
        // Switching between two responses lets one environment act as two different users in turn.
        session().setSessionId(user.getSessionId());
        resolver.getRepository(UserManagementUserRepo.class).setPrivateUser(user.getPrivateUser());
    }

    public static <T> T await(Observable<T> observable) {
        // Blocks the calling thread until the observable finishes. failure() expects an error to
        // surface as a RuntimeException whose cause is the GetSocialException.
        return observable.toBlocking().single();
    }

    /** The GetSocialException the observable ends with; fails when it succeeds. */
    public static GetSocialException failure(Observable<?> observable) {
        try {
            await(observable);
        } catch (RuntimeException e) {
            // Throws ClassCastException if the cause is another type, and returns null if there is
            // no cause.
            return (GetSocialException) e.getCause();
        }
        throw new AssertionError("no error");
    }

    /** Records what one callback got. */
    public static final class Result<T> implements Callback<T>, CompletionCallback, AddAuthIdentityCallback {
        /**
         * Count of one: the first callback of any kind releases await. Later callbacks still
         * overwrite the fields.
         */
        private final CountDownLatch _done = new CountDownLatch(1);
        public volatile T value;
        public volatile boolean completed;
        public volatile GetSocialException error;
        public volatile ConflictUser conflict;

        @Override public void onSuccess(T result) { value = result; completed = true; _done.countDown(); }
        @Override public void onSuccess() { completed = true; _done.countDown(); }
        /**
         * Only the success and complete callbacks set completed. After await, a false completed
         * means a conflict or an error arrived.
         */
        @Override public void onComplete() { completed = true; _done.countDown(); }
        @Override public void onConflict(ConflictUser conflictUser) { conflict = conflictUser; _done.countDown(); }
        @Override public void onFailure(GetSocialException exception) { error = exception; _done.countDown(); }

        public Result<T> await() throws InterruptedException {
            // Waits at most ten seconds, so a missing callback fails the test instead of hanging
            // it.
            assertTrue("no callback", _done.await(10, TimeUnit.SECONDS));
            return this;
        }
    }
}
