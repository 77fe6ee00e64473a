package im.getsocial.sdk.usermanagement.entity;

/**
 * The user id and password the SDK authenticates with.
 */
public class UserCredentials {
    private final String _userId;
    private final String _password;

    public UserCredentials(String userId, String password) {
        _userId = userId;
        _password = password;
    }

    public String getUserId() {
        return _userId;
    }

    public String getPassword() {
        return _password;
    }
}
