package im.getsocial.sdk.pushnotifications;

/**
 * Receives the actions of opened push notifications on the UI thread.
 */
public interface NotificationActionListener {
    /**
     * @return true when the action was handled, so the default handling is skipped.
     */
    boolean onActionReceived(NotificationAction action);
}
