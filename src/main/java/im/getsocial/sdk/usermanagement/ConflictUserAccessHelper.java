package im.getsocial.sdk.usermanagement;

/**
 * Builds a ConflictUser by creating an empty one and letting the given PrivateUser copy its
 * private-user fields into it.
 */
public final class ConflictUserAccessHelper {
    private ConflictUserAccessHelper() {
    }

    public static ConflictUser privateUserToConflictUser(PrivateUser user) {
        ConflictUser conflictUser = new ConflictUser();
        user.copyToPrivateUser(conflictUser);
        return conflictUser;
    }
}
