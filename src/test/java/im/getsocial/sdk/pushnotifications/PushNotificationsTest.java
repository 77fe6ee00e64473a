/*
 * Tests how a push notification's action string becomes actions and reaches listeners.
 * PendingPushNotification.create parses an array of alternating action types and parameter lists.
 * PushNotificationClickActionUseCase passes the known actions to the listener in
 * PushNotificationsStateAppRepo only when the notification is addressed to the signed-in user. The
 * default listener gets an action only when the app's listener returns false.
 */
package im.getsocial.sdk.pushnotifications;

import im.getsocial.sdk.TestEnvironment;
import im.getsocial.sdk.pushnotifications.entity.PendingPushNotification;
import im.getsocial.sdk.pushnotifications.repository.PushNotificationsStateAppRepo;
import im.getsocial.sdk.pushnotifications.usecase.PushNotificationClickActionUseCase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PushNotificationsTest {

    /**
     * Holds two actions: type 1 with parameter u1, then type 2 with a1 and c1; the first test
     * expects an OpenProfileAction and an OpenActivityAction from them.
     */
    private static final String ACTIONS = "[1,[\"u1\"],2,[\"a1\",\"c1\"]]";

    @Test
    public void clickOnNotificationForSignedInUserReachesTheListener() {
        TestEnvironment env = new TestEnvironment();
        String userId = env.signIn().getPrivateUser().getId();
        List<NotificationAction> received = new ArrayList<>();
        repo(env).setListener(recorder(received, true));
        PushNotificationClickActionUseCase useCase = PushNotificationClickActionUseCase.create(env.resolver);

        useCase.execute(PendingPushNotification.create("n1", "Hi", userId, ACTIONS));
        // Both actions are already recorded when execute returns.
        assertEquals(2, received.size());
        assertEquals("u1", ((OpenProfileAction) received.get(0)).getUserId());
        OpenActivityAction openActivity = (OpenActivityAction) received.get(1);
        assertEquals("a1", openActivity.getActivityId());
        assertEquals("c1", openActivity.getCommentId());

        // This notification is addressed to another user id, so nothing reaches the listener and
        // the count stays at 2.
        useCase.execute(PendingPushNotification.create("n2", "Hi", userId + "-other", ACTIONS));
        assertEquals(2, received.size());
    }

    @Test
    public void defaultListenerGetsOnlyWhatTheAppsListenerDoesNotHandle() {
        TestEnvironment env = new TestEnvironment();
        String userId = env.signIn().getPrivateUser().getId();
        List<NotificationAction> byDefault = new ArrayList<>();
        repo(env).setDefaultListener(recorder(byDefault, true));
        PendingPushNotification notification = PendingPushNotification.create("n1", "Hi", userId, "[1,[\"u1\"]]");

        // The app's listener returns false here, which leaves the action to the default listener.
        repo(env).setListener(recorder(new ArrayList<NotificationAction>(), false));
        PushNotificationClickActionUseCase.create(env.resolver).execute(notification);
        assertEquals(1, byDefault.size());

        // Now the app's listener handles the action, so the default count stays at 1.
        repo(env).setListener(recorder(new ArrayList<NotificationAction>(), true));
        PushNotificationClickActionUseCase.create(env.resolver).execute(notification);
        assertEquals(1, byDefault.size());
    }

    @Test
    public void parsesActionsInOrderAndKeepsThoseBeforeAFault() {
        // Blank and truncated action strings give no actions rather than throwing.
        assertTrue(PendingPushNotification.create("n", "m", "u", " ").getActions().isEmpty());
        assertTrue(PendingPushNotification.create("n", "m", "u", "[1,[\"u1\"").getActions().isEmpty());

        // Type 3 is kept by the parser, but createFromPendingNotification below returns only the
        // two actions of types 1 and 2.
        PendingPushNotification several = PendingPushNotification.create("n", "m", "u", "[1,[\"u1\"],3,[\"chat\"],2,[\"a1\"]]");
        assertEquals(3, several.getActions().size());
        assertEquals(3, several.getActions().get(1).getActionType());
        assertEquals(Arrays.asList("a1"), several.getActions().get(2).getParams());
        List<NotificationAction> known = NotificationActionAccessHelper.createFromPendingNotification(several);
        assertEquals(2, known.size());
        assertEquals(NotificationAction.Type.OPEN_PROFILE, known.get(0).getAction());
        assertEquals(NotificationAction.Type.OPEN_ACTIVITY, known.get(1).getAction());

        // Type 2 without its parameter list is a fault, and the action parsed before it is kept.
        List<PendingPushNotification.Action> beforeFault = PendingPushNotification.create("n", "m", "u", "[1,[\"u1\"],2]").getActions();
        assertEquals(1, beforeFault.size());
        assertEquals(Arrays.asList("u1"), beforeFault.get(0).getParams());
    }

    private static PushNotificationsStateAppRepo repo(TestEnvironment env) {
        return env.resolver.getRepository(PushNotificationsStateAppRepo.class);
    }

    /**
     * Records every action and answers with the fixed handled flag, which decides whether the
     * default listener is called.
     */
    private static NotificationActionListener recorder(final List<NotificationAction> received, final boolean handled) {
        return new NotificationActionListener() {
            @Override
            public boolean onActionReceived(NotificationAction action) {
                received.add(action);
                return handled;
            }
        };
    }
}
