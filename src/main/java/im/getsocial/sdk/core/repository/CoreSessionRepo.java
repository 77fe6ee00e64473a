/*
 * Holds the app id and the current session id, each null until set. Both fields are volatile, so a
 * value set on one thread is seen by readers on any other.
 */
package im.getsocial.sdk.core.repository;

import im.getsocial.sdk.core.AppId;

import javax.annotation.Nullable;

/**
 * The app id and the current session id.
 */
public class CoreSessionRepo {
    @Nullable
    private volatile AppId _appId;
    @Nullable
    private volatile String _sessionId;

    @Nullable
    public AppId getAppId() {
        return _appId;
    }

    public void setAppId(@Nullable AppId appId) {
        _appId = appId;
    }

    @Nullable
    public String getSessionId() {
        return _sessionId;
    }

    public void setSessionId(@Nullable String sessionId) {
        _sessionId = sessionId;
    }
}
