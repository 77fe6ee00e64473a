/*
 * Checks friend lists, friend counts and suggested friends against a graph built before each test,
 * in which A's only friend is B, and C, reachable through B, is A's one suggestion. It also checks
 * that the friends and suggested-friends factories reject bad paging.
 */
package im.getsocial.sdk.socialgraph;

import im.getsocial.airx.Observable;
import im.getsocial.sdk.TestEnvironment;
import im.getsocial.sdk.socialgraph.function.GetFriendsCountFunc;
import im.getsocial.sdk.socialgraph.function.GetFriendsFunc;
import im.getsocial.sdk.socialgraph.function.GetSuggestedFriendsFunc;
import im.getsocial.sdk.socialgraph.usecase.GetSuggestedFriendsUseCase;
import im.getsocial.sdk.usermanagement.PublicUser;
import im.getsocial.sdk.usermanagement.entity.AuthResponse;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class SocialGraphTest {
    private final TestEnvironment _env = new TestEnvironment();
    private AuthResponse _a;
    private AuthResponse _b;
    private AuthResponse _c;

    /** B befriends A and C; A is the current user. */
    @Before
    public void befriend() {
        _a = _env.signIn();
        _c = _env.signIn();
        // B signs in last, so the addFriend calls below are made as B.
        _b = _env.signIn();
        TestEnvironment.await(_env.communicator.addFriend(_a.getPrivateUser().getId()));
        TestEnvironment.await(_env.communicator.addFriend(_c.getPrivateUser().getId()));
        _env.use(_a);
    }

    @Test
    public void friendsAndFriendsCount() {
        // The func is applied through flatMap on a just(null) stream, with limit 10 and offset 0.
        List<PublicUser> friends = TestEnvironment.await(Observable.just(null)
                .flatMap(GetFriendsFunc.create(_env.resolver, 10, 0)));
        assertEquals(1, friends.size());
        assertEquals(_b.getPrivateUser().getId(), friends.get(0).getId());

        int count = TestEnvironment.await(Observable.just(null).flatMap(GetFriendsCountFunc.create(_env.resolver)));
        assertEquals(1, count);
    }

    @Test
    public void suggestedFriends() throws Exception {
        // The use case reports through a callback, and Result collects it so the test can wait for
        // the value.
        TestEnvironment.Result<List<SuggestedFriend>> result = new TestEnvironment.Result<>();
        GetSuggestedFriendsUseCase.create(_env.resolver).execute(0, 10, result);
        List<SuggestedFriend> suggested = result.await().value;
        assertEquals(1, suggested.size());
        assertEquals(_c.getPrivateUser().getId(), suggested.get(0).getId());
        // B is the one friend that A and C share.
        assertEquals(1, suggested.get(0).getMutualFriendsCount());
    }

    @Test
    public void factoriesRefuseBadPaging() {
        // A zero limit and a negative offset must each be refused by both factories with
        // IllegalArgumentException.
        int[][] limitAndOffset = {{0, 0}, {10, -1}};
        for (int[] paging : limitAndOffset) {
            try {
                GetFriendsFunc.create(_env.resolver, paging[0], paging[1]);
                fail("GetFriendsFunc accepted " + paging[0] + ", " + paging[1]);
            } catch (IllegalArgumentException expected) {
                // refused
            }
            try {
                GetSuggestedFriendsFunc.create(_env.resolver, paging[0], paging[1]);
                fail("GetSuggestedFriendsFunc accepted " + paging[0] + ", " + paging[1]);
            } catch (IllegalArgumentException expected) {
                // refused
            }
        }
    }
}
