/*
 * Turns a pending push notification into the list of NotificationAction objects the app's listener
 * receives. Each pending action is matched on its type constant, and a fresh action of the
 * matching class is filled from that action's params.
 */
package im.getsocial.sdk.pushnotifications;

import im.getsocial.sdk.pushnotifications.entity.PendingPushNotification;

import java.util.ArrayList;
import java.util.List;

public final class NotificationActionAccessHelper {
    private NotificationActionAccessHelper() {
    }

    /**
     * One action per known action type of the notification, in order; other types are skipped.
     */
    public static List<NotificationAction> createFromPendingNotification(PendingPushNotification pendingPushNotification) {
        List<NotificationAction> actions = new ArrayList<>();
        for (PendingPushNotification.Action action : pendingPushNotification.getActions()) {
            // Example: pending types open-profile, unknown, open-activity give [OpenProfileAction,
            // OpenActivityAction]. A notification with no actions gives an empty list, never null.
            switch (action.getActionType()) {
                case PendingPushNotification.PENDING_ACTION_OPEN_PROFILE:
                    actions.add(new OpenProfileAction().withParams(action.getParams()));
                    break;
                case PendingPushNotification.PENDING_ACTION_OPEN_ACTIVITY:
                    actions.add(new OpenActivityAction().withParams(action.getParams()));
                    break;
                default:
                    break;
            }
        }
        return actions;
    }
}
