package im.getsocial.sdk.usermanagement;

/**
 * The user that already holds an identity the current user tried to add; made by
 * ConflictUserAccessHelper.
 */
public class ConflictUser extends PrivateUser {

    ConflictUser() {
    }
}
