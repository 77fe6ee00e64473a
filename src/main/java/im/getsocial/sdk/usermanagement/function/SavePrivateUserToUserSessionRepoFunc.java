/*
 * Writes the given user into UserManagementUserRepo, replacing whatever user was there. create
 * fetches the repository once, so every call on one instance writes to that same repo. A null user
 * is rejected with IllegalArgumentException, so this func cannot clear the repo.
 */
package im.getsocial.sdk.usermanagement.function;

import im.getsocial.sdk.core.component.ComponentResolver;
import im.getsocial.sdk.core.util.Check;
import im.getsocial.sdk.functional.VoidFunc1;
import im.getsocial.sdk.usermanagement.PrivateUser;
import im.getsocial.sdk.usermanagement.repository.UserManagementUserRepo;

/**
 * Stores the given user as the signed-in user in UserManagementUserRepo.
 */
public class SavePrivateUserToUserSessionRepoFunc extends VoidFunc1<PrivateUser> {
    private final UserManagementUserRepo _userRepo;

    /*package*/ SavePrivateUserToUserSessionRepoFunc(UserManagementUserRepo userRepo) {
        _userRepo = userRepo;
    }

    public static SavePrivateUserToUserSessionRepoFunc create(ComponentResolver componentResolver) {
        Check.Argument.is(Check.notNull(componentResolver), "Can not create SavePrivateUserToUserSessionRepoFunc with null componentResolver");

        return new SavePrivateUserToUserSessionRepoFunc(componentResolver.getRepository(UserManagementUserRepo.class));
    }

    @Override
    protected void callVoid(PrivateUser privateUser) {
        Check.Argument.is(Check.notNull(privateUser), "Can not call SavePrivateUserToUserSessionRepoFunc with null privateUser");

        _userRepo.setPrivateUser(privateUser);
    }
}
