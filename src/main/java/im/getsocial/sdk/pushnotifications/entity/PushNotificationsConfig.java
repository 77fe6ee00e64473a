package im.getsocial.sdk.pushnotifications.entity;

/**
 * Whether push notifications are enabled for the app, and the sender id to register with.
 */
public class PushNotificationsConfig {
    private final boolean _enabled;
    private final String _senderId;

    public PushNotificationsConfig(boolean enabled, String senderId) {
        _enabled = enabled;
        _senderId = senderId;
    }

    public boolean isEnabled() {
        return _enabled;
    }

    public String getSenderId() {
        return _senderId;
    }
}
