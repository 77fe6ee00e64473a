/*
 * Checks, against the backend reached through TestEnvironment, that a post can be reported and
 * deleted by its author, that another user's delete fails with error code 207, and that after
 * deletion the post is gone from the global feed and a second delete fails with 207 too.
 */
package im.getsocial.sdk.activities;

import im.getsocial.sdk.TestEnvironment;
import im.getsocial.sdk.activities.function.DeleteActivityFunc;
import im.getsocial.sdk.activities.function.ReportActivityFunc;
import im.getsocial.sdk.functional.Tuple;
import im.getsocial.sdk.generated.thrifty.THActivitiesQuery;
import im.getsocial.sdk.generated.thrifty.THActivityPost;
import im.getsocial.sdk.generated.thrifty.THActivityPostContent;
import im.getsocial.sdk.usermanagement.entity.AuthResponse;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class ActivitiesTest {

    @Test
    public void authorReportsAndDeletesOwnPostAndOnlyTheAuthorCanDeleteIt() {
        TestEnvironment env = new TestEnvironment();
        AuthResponse author = env.signIn();
        THActivityPostContent content = new THActivityPostContent();
        content.text = "Hello feed";
        String id = TestEnvironment.await(env.communicator.postActivity("g-global", content)).id;

        // A second sign-in makes another user current, and env.use(author) further down switches
        // back to the author.
        env.signIn();
        assertEquals(207, TestEnvironment.failure(DeleteActivityFunc.create(env.resolver).call(id)).getErrorCode());

        env.use(author);
        TestEnvironment.await(ReportActivityFunc.create(env.resolver).call(Tuple.tupleFrom(id, ReportingReason.INAPPROPRIATE_CONTENT)));
        TestEnvironment.await(DeleteActivityFunc.create(env.resolver).call(id));
        for (THActivityPost post : TestEnvironment.await(env.communicator.getActivities("g-global", new THActivitiesQuery()))) {
            assertFalse("deleted post still in the feed", id.equals(post.id));
        }
        // Deleting a post that is already deleted gives the same 207 as a non-author's delete.
        assertEquals(207, TestEnvironment.failure(DeleteActivityFunc.create(env.resolver).call(id)).getErrorCode());
    }
}
