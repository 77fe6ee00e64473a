/*
 * Drives ThriftyCommunicatorImpl end to end against the backend behind a TestEnvironment. One test
 * walks through posts, comments, likes, invites, tracking, friends, identities and echo, and
 * checks that the answers convert into the expected structs. The other checks that failures
 * surface as GetSocialException error codes. Calls run as whoever signed in last on the shared
 * environment. The helpers build post content and turn post lists into space-separated id strings,
 * so an ordering can be compared in one assert.
 */
package im.getsocial.sdk.core.thrifty;

import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.TestEnvironment;
import im.getsocial.sdk.core.communication.exception.GetSocialApiException;
import im.getsocial.sdk.generated.thrifty.THActivitiesQuery;
import im.getsocial.sdk.generated.thrifty.THActivityPost;
import im.getsocial.sdk.generated.thrifty.THActivityPostContent;
import im.getsocial.sdk.generated.thrifty.THAnalyticsEvent;
import im.getsocial.sdk.generated.thrifty.THCreateTokenRequest;
import im.getsocial.sdk.generated.thrifty.THCreateTokenResponse;
import im.getsocial.sdk.generated.thrifty.THFingerprint;
import im.getsocial.sdk.generated.thrifty.THIdentity;
import im.getsocial.sdk.generated.thrifty.THPostAuthor;
import im.getsocial.sdk.generated.thrifty.THPushTarget;
import im.getsocial.sdk.usermanagement.entity.AuthResponse;

import org.junit.Test;

import java.net.ServerSocket;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import static im.getsocial.sdk.TestEnvironment.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class ThriftyCommunicatorImplTest {
    private final TestEnvironment _env = new TestEnvironment();
    private final ThriftyCommunicatorImpl _communicator = _env.communicator;

    @Test
    public void callsReachTheBackendAndAnswersConvert() {
        AuthResponse other = _env.signIn();
        // The last sign-in becomes the current user, so every call below runs as me; other exists
        // only to be befriended.
        AuthResponse me = _env.signIn();
        String myId = me.getPrivateUser().getId();
        // A random feed name keeps posts from earlier runs out of the list comparisons below.
        String feed = "feed-" + UUID.randomUUID();

        THActivityPost first = await(_communicator.postActivity(feed, content("first")));
        assertEquals(feed, first.feedId);
        assertEquals(myId, first.author.id);
        THActivityPost second = await(_communicator.postActivity(feed, content("second")));
        THActivityPost comment = await(_communicator.postComment(first.id, content("comment")));
        assertEquals("comment", comment.content.text);
        THActivityPost fetched = await(_communicator.getActivity(first.id));
        assertEquals("first", fetched.content.text);
        // Only the first comment exists at this point; the newer one is posted after this fetch.
        assertEquals(1, fetched.commentsCount.intValue());
        THActivityPost newerComment = await(_communicator.postComment(first.id, content("newer")));
        // Feeds and comment lists come back newest first, so second comes before first and
        // newerComment before comment.
        assertEquals(ids(second, first), ids(await(_communicator.getActivities(feed, new THActivitiesQuery()))));
        assertEquals(ids(newerComment, comment), ids(await(_communicator.getComments(first.id, new THActivitiesQuery()))));

        THActivityPost liked = await(_communicator.likeActivity(first.id, true));
        assertEquals(1, liked.likesCount.intValue());
        assertTrue(liked.likedByMe);
        List<THPostAuthor> likers = await(_communicator.getActivityLikers(first.id, 0, 10));
        assertEquals(1, likers.size());
        assertEquals(myId, likers.get(0).id);
        // Nothing in this fresh feed was made sticky, so the list is empty.
        assertTrue(await(_communicator.getStickyActivities(feed)).isEmpty());

        THCreateTokenRequest tokenRequest = new THCreateTokenRequest();
        tokenRequest.customData = Collections.singletonMap("key", "value");
        THCreateTokenResponse invite = await(_communicator.createInviteUrl(tokenRequest));
        assertTrue(invite.url.contains(invite.token));
        assertNotNull(await(_communicator.getInviteProviders()));
        THFingerprint fingerprint = new THFingerprint();
        fingerprint.osName = "iOS";
        assertNotNull(await(_communicator.trackInstall(fingerprint, "referrer")));
        THAnalyticsEvent event = new THAnalyticsEvent();
        event.name = "event";
        assertTrue(await(_communicator.trackAnalyticsEvent(me.getSessionId(), event)));
        await(_communicator.registerPushTarget(new THPushTarget()));

        String otherId = other.getPrivateUser().getId();
        // addFriend and removeFriend answer with an integer that is 1 after adding the only friend
        // and 0 after removing them, and isFriend follows each change.
        assertEquals(1, await(_communicator.addFriend(otherId)).intValue());
        assertTrue(await(_communicator.isFriend(otherId)));
        assertEquals(0, await(_communicator.removeFriend(otherId)).intValue());
        assertFalse(await(_communicator.isFriend(otherId)));

        THIdentity identity = new THIdentity();
        identity.provider = "custom";
        // A random providerId avoids clashing with identities added by earlier runs; the identity
        // list grows to one and is empty again after removal.
        identity.providerId = UUID.randomUUID().toString();
        identity.accessToken = "token";
        assertEquals(1, await(_communicator.addIdentity(identity)).identities.size());
        assertTrue(await(_communicator.removeIdentity(identity)).identities.isEmpty());

        assertEquals("ping", await(_communicator.echo("ping")));
    }

    @Test
    public void errorsMapToCodes() throws Exception {
        _env.signIn();
        // An unknown activity id maps to 207, the same code a non-author gets when deleting a
        // post.
        assertEquals(207, TestEnvironment.failure(_communicator.deleteActivity("no-such-activity")).getErrorCode());

        // With a session id the backend never issued, the next call fails as a
        // GetSocialApiException with code 202.
        _env.session().setSessionId("made-up-session");
        GetSocialException invalidSession = TestEnvironment.failure(_communicator.getFriendsCount());
        assertTrue(invalidSession instanceof GetSocialApiException);
        assertEquals(202, invalidSession.getErrorCode());

        // With the environment marked offline, a call fails with 702.
        _env.online = false;
        assertEquals(702, TestEnvironment.failure(_communicator.echo("offline")).getErrorCode());

        // The communicator puts a client back in its shared pool just after the answer; a host change
        // clears the pool, so let the earlier calls' clients get back first.
        Thread.sleep(300);
        // Binding port 0 gets a port the system considers free, and closing it right away leaves a
        // localhost port with nothing listening, so the call cannot connect and yields 701.
        ServerSocket socket = new ServerSocket(0);
        int freePort = socket.getLocalPort();
        socket.close();
        TestEnvironment nowhere = new TestEnvironment("localhost", freePort);
        assertEquals(701, TestEnvironment.failure(nowhere.communicator.echo("nowhere")).getErrorCode());
    }

    private static THActivityPostContent content(String text) {
        THActivityPostContent content = new THActivityPostContent();
        content.text = text;
        return content;
    }

    /**
     * Each id is followed by one space, so posts "a" and "b" give "a b " and the list order
     * matters.
     */
    private static String ids(THActivityPost... posts) {
        StringBuilder ids = new StringBuilder();
        for (THActivityPost post : posts) {
            ids.append(post.id).append(' ');
        }
        return ids.toString();
    }

    /**
     * Goes through the array form, so lists from the communicator and posts named in the test
     * build identical strings.
     */
    private static String ids(List<THActivityPost> posts) {
        return ids(posts.toArray(new THActivityPost[0]));
    }
}
