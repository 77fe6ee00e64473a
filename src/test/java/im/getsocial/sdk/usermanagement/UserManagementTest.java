/*
 * Exercises the user-management layer through a shared TestEnvironment. Most tests sign in first,
 * drive a use case or function through the environment's resolver and session, then check both the
 * result and what UserManagementUserRepo holds afterwards. Asynchronous use cases report into a
 * TestEnvironment.Result, whose await() blocks and then exposes error, value, completed and
 * conflict. Plain functions are resolved through TestEnvironment.await or TestEnvironment.failure.
 * The last test calls ThriftyUserManagementConverter directly, with no request.
 */
package im.getsocial.sdk.usermanagement;

import im.getsocial.sdk.TestEnvironment;
import im.getsocial.sdk.generated.thrifty.THIdentity;
import im.getsocial.sdk.generated.thrifty.THPrivateUser;
import im.getsocial.sdk.generated.thrifty.THPublicUser;
import im.getsocial.sdk.generated.thrifty.THSdkAuthResponse;
import im.getsocial.sdk.imageupload.internal.NativeImageUpload;
import im.getsocial.sdk.usermanagement.entity.AuthResponse;
import im.getsocial.sdk.usermanagement.entity.UserCredentials;
import im.getsocial.sdk.usermanagement.entity.UserUpdateInternal;
import im.getsocial.sdk.usermanagement.function.AuthenticateFunc;
import im.getsocial.sdk.usermanagement.function.ValidateIdentityFunc;
import im.getsocial.sdk.usermanagement.repository.UserManagementUserRepo;
import im.getsocial.sdk.usermanagement.thrifty.ThriftyUserManagementConverter;
import im.getsocial.sdk.usermanagement.usecase.AddAuthIdentityUseCase;
import im.getsocial.sdk.usermanagement.usecase.FetchPublicUserUseCase;
import im.getsocial.sdk.usermanagement.usecase.SetUserDetailsUseCase;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class UserManagementTest {
    /**
     * JUnit builds a new instance for each test method, so every test starts from its own
     * environment, and changes such as the fingerprint do not carry into other tests.
     */
    private final TestEnvironment _env = new TestEnvironment();

    @Test
    public void authenticateGivesSessionAndKnowsReturningUser() {
        // The first sign-in on a fresh environment is expected to create the user, which is why
        // the first-session flag must be true and a password must come back for the second
        // sign-in.
        AuthResponse first = _env.signIn();
        PrivateUser user = first.getPrivateUser();
        assertNotNull(first.getSessionId());
        assertNotNull(user.getId());
        assertNotNull(user.getPassword());
        assertTrue(first.isFirstSession());

        // Signing in again with the returned id and password must resolve to the same user but
        // open a new session, and the first-session flag turns false.
        AuthResponse again = TestEnvironment.await(AuthenticateFunc.create(_env.resolver, _env.session())
                .call(new UserCredentials(user.getId(), user.getPassword())));
        assertEquals(user.getId(), again.getPrivateUser().getId());
        assertNotEquals(first.getSessionId(), again.getSessionId());
        assertFalse(again.isFirstSession());
    }

    @Test
    public void authenticateFailsOnWrongSignatureAndWithoutAppId() {
        // With the fingerprint changed, authentication with null credentials must come back as a
        // failed result with error code 210 rather than a thrown exception.
        _env.fingerprint = "wrong-fingerprint";
        assertEquals(210, TestEnvironment.failure(AuthenticateFunc.create(_env.resolver, _env.session()).call(null)).getErrorCode());

        // With no app id, call itself must throw IllegalStateException synchronously; fail is
        // reached only if call returns normally.
        _env.session().setAppId(null);
        try {
            AuthenticateFunc.create(_env.resolver, _env.session()).call(null);
            fail("no app id accepted");
        } catch (IllegalStateException expected) {
            // the app id is checked before any request
        }
    }

    @Test
    public void setUserDetailsUploadsAvatar() throws Exception {
        _env.signIn();
        // The assertion at the end downloads the avatar URL and compares it byte for byte, so the
        // upload must store these seven bytes unchanged.
        byte[] image = {1, 2, 3, 4, 5, 6, 7};
        TestEnvironment.Result<Void> result = new TestEnvironment.Result<>();
        // The display name and the image go in one update; the saved avatar URL later proves the
        // image was uploaded as part of this call.
        SetUserDetailsUseCase.create(_env.resolver, new UserUpdateInternal().withDisplayName("Ann")
                .withNativeImageUpload(new NativeImageUpload(image))).execute(result);
        // A null error together with completed true means the success callback ran.
        assertNull(result.await().error);
        assertTrue(result.completed);

        // The use case reports Void, so the locally cached private user is read to check that a
        // successful update also refreshed the repository.
        PrivateUser saved = _env.resolver.getRepository(UserManagementUserRepo.class).getPrivateUser();
        assertEquals("Ann", saved.getDisplayName());
        assertNotNull(saved.getAvatarUrl());
        assertArrayEquals(image, download(saved.getAvatarUrl()));
    }

    @Test
    public void setUserDetailsRefusesBlankDisplayName() throws Exception {
        _env.signIn();
        TestEnvironment.Result<Void> result = new TestEnvironment.Result<>();
        // A name of only spaces counts as blank; the use case must fail with 204 and never reach
        // the success callback.
        SetUserDetailsUseCase.create(_env.resolver, new UserUpdateInternal().withDisplayName("  ")
                .withNativeImageUpload(new NativeImageUpload(null))).execute(result);
        assertEquals(204, result.await().error.getErrorCode());
        assertFalse(result.completed);
    }

    @Test
    public void addAuthIdentitySavesItAndReportsConflict() throws Exception {
        AuthResponse first = _env.signIn();
        // A random provider user id keeps the first add from hitting an identity that another user
        // already holds.
        String providerUserId = UUID.randomUUID().toString();
        AuthIdentity identity = AuthIdentity.createCustomIdentity("custom", providerUserId, "token");
        TestEnvironment.Result<Void> added = new TestEnvironment.Result<>();
        AddAuthIdentityUseCase.create(_env.resolver).execute(identity, added);
        assertTrue(added.await().completed);
        // The cached private user maps the provider name to the provider user id once the add
        // succeeds.
        assertEquals(providerUserId,
                _env.resolver.getRepository(UserManagementUserRepo.class).getPrivateUser().getIdentities().get("custom"));

        // The conflict check relies on this second sign-in making another user current: the same
        // identity then belongs to someone else. The use case reports that case as a conflict,
        // with no error, no completion, and the owner's id in conflict.
        _env.signIn();
        TestEnvironment.Result<Void> conflict = new TestEnvironment.Result<>();
        AddAuthIdentityUseCase.create(_env.resolver).execute(identity, conflict);
        assertNull(conflict.await().error);
        assertFalse(conflict.completed);
        assertEquals(first.getPrivateUser().getId(), conflict.conflict.getId());
    }

    @Test
    public void validateIdentityRefusesBlankParts() {
        // Each entry breaks one rule: a blank provider, an empty provider user id, and a null
        // token.
        AuthIdentity[] invalid = {
                AuthIdentity.createCustomIdentity(" ", "user", "token"),
                AuthIdentity.createCustomIdentity("custom", "", "token"),
                AuthIdentity.createCustomIdentity("custom", "user", null)};
        // Every identity must be refused synchronously with IllegalArgumentException; if any call
        // returns, fail ends the test.
        for (AuthIdentity identity : invalid) {
            try {
                ValidateIdentityFunc.create().call(identity);
                fail("invalid identity accepted");
            } catch (IllegalArgumentException expected) {
                // refused
            }
        }
    }

    @Test
    public void fetchPublicUserByIdAndByIdentity() throws Exception {
        String id = _env.signIn().getPrivateUser().getId();
        String providerUserId = UUID.randomUUID().toString();
        // The identity is added through the communicator, outside any use case, under the session
        // of the user signed in just before.
        THIdentity identity = ThriftyUserManagementConverter.convert(
                AuthIdentity.createCustomIdentity("custom", providerUserId, "token"));
        TestEnvironment.await(_env.communicator.addIdentity(identity));
        _env.signIn();

        TestEnvironment.Result<PublicUser> byId = new TestEnvironment.Result<>();
        FetchPublicUserUseCase.create(_env.resolver).execute(id, byId);
        assertEquals(id, byId.await().value.getId());
        // A fetched public user still maps provider name to provider user id.
        assertEquals(providerUserId, byId.value.getIdentities().get("custom"));

        TestEnvironment.Result<PublicUser> byIdentity = new TestEnvironment.Result<>();
        FetchPublicUserUseCase.create(_env.resolver)
                .execute(AuthIdentity.createCustomIdentity("custom", providerUserId, "token"), byIdentity);
        assertEquals(id, byIdentity.await().value.getId());
        // Fetching by identity must not return a PrivateUser instance, even though the identity
        // belongs to a signed-in user.
        assertFalse(byIdentity.value instanceof PrivateUser);

        TestEnvironment.Result<PublicUser> unknown = new TestEnvironment.Result<>();
        FetchPublicUserUseCase.create(_env.resolver).execute("no-such-user", unknown);
        // An unknown id fails with code 204, the same code as the blank display name.
        assertEquals(204, unknown.await().error.getErrorCode());
    }

    @Test
    public void invalidSessionIsRenewedForTheSameUser() throws Exception {
        AuthResponse signedIn = _env.signIn();
        String id = signedIn.getPrivateUser().getId();
        // Overwriting the session id with an unknown value makes the next request fail for the
        // session. The fetch is still expected to succeed, so the use case must sign in again and
        // retry.
        _env.session().setSessionId("made-up-session");

        TestEnvironment.Result<PublicUser> result = new TestEnvironment.Result<>();
        FetchPublicUserUseCase.create(_env.resolver).execute(id, result);
        assertEquals(id, result.await().value.getId());

        // The renewed session differs from both the made-up value and the original. The repository
        // and the server still report the same user id, so re-authentication reused the stored
        // credentials instead of creating a user.
        String renewed = _env.session().getSessionId();
        assertNotEquals("made-up-session", renewed);
        assertNotEquals(signedIn.getSessionId(), renewed);
        assertEquals(id, _env.resolver.getRepository(UserManagementUserRepo.class).getPrivateUser().getId());
        assertEquals(id, TestEnvironment.await(_env.communicator.getPublicUserById(id)).id);
    }

    @Test
    public void converterFillsDefaults() {
        // Only the session id and user id are set; the converter must supply a disabled push
        // config with an empty sender id, a false first-session flag and an empty identity map.
        THSdkAuthResponse response = new THSdkAuthResponse();
        response.sessionId = "session";
        response.user = new THPrivateUser();
        response.user.id = "user";
        AuthResponse converted = ThriftyUserManagementConverter.convert(response);
        assertFalse(converted.getPushNotificationsConfigs().isEnabled());
        assertEquals("", converted.getPushNotificationsConfigs().getSenderId());
        assertFalse(converted.isFirstSession());
        assertTrue(converted.getPrivateUser().getIdentities().isEmpty());

        // When a provider repeats, the later entry wins: three identities collapse to two keys,
        // and custom maps to "2".
        Map<String, String> identities = ThriftyUserManagementConverter.convert(
                Arrays.asList(identity("custom", "1"), identity("other", "x"), identity("custom", "2")));
        assertEquals(2, identities.size());
        assertEquals("2", identities.get("custom"));

        THPublicUser publicUser = new THPublicUser();
        publicUser.id = "user";
        // Internal public properties are read back through PublicUserAccessHelper to check that
        // the converter copies them.
        publicUser.internalPublicProperties = Collections.singletonMap("key", "value");
        PublicUser user = ThriftyUserManagementConverter.convert(publicUser);
        assertEquals("value", new PublicUserAccessHelper(user).getInternalPublicProperty("key"));
        assertTrue(user.getIdentities().isEmpty());
    }

    /**
     * Sets only provider and providerId, which is all the identity-list conversion reads here.
     */
    private static THIdentity identity(String provider, String providerId) {
        THIdentity identity = new THIdentity();
        identity.provider = provider;
        identity.providerId = providerId;
        return identity;
    }

    /**
     * Reads the whole body in 1024-byte chunks until read returns -1; the finally block closes the
     * stream even when a read throws.
     */
    private static byte[] download(String url) throws Exception {
        InputStream in = new URL(url).openStream();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[1024];
            int read;
            while ((read = in.read(chunk)) != -1) {
                out.write(chunk, 0, read);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
