/*
 * Mutable holder for the fields of an SDK authentication request. AuthenticateFunc fills in the
 * app id, the app signature fingerprint and the shared super properties, adds a user id and
 * password when credentials are given, and then passes the object to the communication layer.
 */
package im.getsocial.sdk.usermanagement.entity;

import im.getsocial.sdk.core.SuperProperties;

import javax.annotation.Nullable;

public class AuthRequest {
    private String _appId;

    /**
     * Stays null when the request is built without user credentials, because AuthenticateFunc only
     * calls setUserId and setPassword when credentials are present.
     */
    @Nullable
    private String _userId;

    @Nullable
    private String _password;

    private SuperProperties _superProperties;

    /**
     * Filled from the app signature's fingerprint on every request AuthenticateFunc builds.
     */
    private String _appSignatureFingerprint;

    public String getAppId() {
        return _appId;
    }

    public void setAppId(String appId) {
        _appId = appId;
    }

    @Nullable
    public String getUserId() {
        return _userId;
    }

    public void setUserId(String userId) {
        _userId = userId;
    }

    @Nullable
    public String getPassword() {
        return _password;
    }

    public void setPassword(String password) {
        _password = password;
    }

    public SuperProperties getSuperProperties() {
        return _superProperties;
    }

    public void setSuperProperties(SuperProperties superProperties) {
        _superProperties = superProperties;
    }

    public String getAppSignatureFingerprint() {
        return _appSignatureFingerprint;
    }

    public void setAppSignatureFingerprint(String appSignatureFingerprint) {
        _appSignatureFingerprint = appSignatureFingerprint;
    }
}
