package im.getsocial.sdk.pushnotifications.repository;

import im.getsocial.sdk.pushnotifications.NotificationActionListener;

import javax.annotation.Nullable;

/**
 * The app's notification action listener and the SDK's default one; the default runs when the
 * app's listener is missing or does not handle the action.
 */
public class PushNotificationsStateAppRepo {
    @Nullable
    private volatile NotificationActionListener _listener;
    @Nullable
    private volatile NotificationActionListener _defaultListener;

    @Nullable
    public NotificationActionListener getListener() {
        return _listener;
    }

    public void setListener(@Nullable NotificationActionListener listener) {
        _listener = listener;
    }

    @Nullable
    public NotificationActionListener getDefaultListener() {
        return _defaultListener;
    }

    public void setDefaultListener(@Nullable NotificationActionListener defaultListener) {
        _defaultListener = defaultListener;
    }
}
