package im.getsocial.sdk.usermanagement.repository;

import im.getsocial.sdk.usermanagement.PrivateUser;

import javax.annotation.Nullable;

/**
 * Holds the signed-in user; null until the SDK has authenticated.
 */
public class UserManagementUserRepo {
    @Nullable
    private volatile PrivateUser _privateUser;

    @Nullable
    public PrivateUser getPrivateUser() {
        return _privateUser;
    }

    public void setPrivateUser(@Nullable PrivateUser privateUser) {
        _privateUser = privateUser;
    }
}
