package im.getsocial.sdk.usermanagement;

import im.getsocial.sdk.GetSocialException;

/**
 * Receives the outcome of adding an auth identity: completion, failure, or a conflicting user.
 */
public interface AddAuthIdentityCallback {
    void onComplete();

    void onFailure(GetSocialException exception);

    void onConflict(ConflictUser conflictUser);
}
