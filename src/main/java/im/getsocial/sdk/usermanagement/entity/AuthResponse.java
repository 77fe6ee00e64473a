/*
 * Carries one authentication answer: session id, server time, signed-in PrivateUser, push
 * configuration and the first-session flag. Every field starts as null or false and is filled only
 * through its setter, with no checks. Readers must therefore handle missing values;
 * TestEnvironment.use, for one, reads the session id and user as they are.
 */
package im.getsocial.sdk.usermanagement.entity;

import im.getsocial.sdk.pushnotifications.entity.PushNotificationsConfig;
import im.getsocial.sdk.usermanagement.PrivateUser;

/**
 * Plain holder for what the backend answers to an authentication.
 */
public class AuthResponse {
    private String _sessionId;
    /**
     * Boxed, so it stays null when never set; unboxing it to a long without a check throws
     * NullPointerException.
     */
    private Long _serverTime;
    private PrivateUser _privateUser;
    private PushNotificationsConfig _pushNotificationsConfigs;
    private boolean _isFirstSession;

    public String getSessionId() {
        return _sessionId;
    }

    public void setSessionId(String sessionId) {
        _sessionId = sessionId;
    }

    public Long getServerTime() {
        return _serverTime;
    }

    public void setServerTime(Long serverTime) {
        _serverTime = serverTime;
    }

    public PrivateUser getPrivateUser() {
        return _privateUser;
    }

    public void setPrivateUser(PrivateUser privateUser) {
        _privateUser = privateUser;
    }

    public PushNotificationsConfig getPushNotificationsConfigs() {
        return _pushNotificationsConfigs;
    }

    public void setPushNotificationsConfigs(PushNotificationsConfig pushNotificationsConfigs) {
        _pushNotificationsConfigs = pushNotificationsConfigs;
    }

    public boolean isFirstSession() {
        return _isFirstSession;
    }

    public void setIsFirstSession(boolean isFirstSession) {
        _isFirstSession = isFirstSession;
    }
}
