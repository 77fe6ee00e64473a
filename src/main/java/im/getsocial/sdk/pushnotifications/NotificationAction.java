package im.getsocial.sdk.pushnotifications;

import java.util.List;

/**
 * What the app should do when the user opens a push notification. Subclasses add the data each
 * action needs.
 */
public abstract class NotificationAction {

    public enum Type {
        OPEN_ACTIVITY,
        OPEN_PROFILE
    }

    NotificationAction() {
    }

    /**
     * Fills the action from the notification's params and returns it.
     */
    abstract NotificationAction withParams(List<String> params);

    public abstract Type getAction();
}
