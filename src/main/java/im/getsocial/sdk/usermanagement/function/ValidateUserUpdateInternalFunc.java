package im.getsocial.sdk.usermanagement.function;

import im.getsocial.airx.functions.Func1;
import im.getsocial.sdk.core.util.Check;
import im.getsocial.sdk.core.util.TextUtils;
import im.getsocial.sdk.usermanagement.entity.UserUpdateInternal;

/**
 * Passes the update on unchanged. A display name that is not set (null) is fine; one that is set
 * must not be blank.
 */
public final class ValidateUserUpdateInternalFunc implements Func1<UserUpdateInternal, UserUpdateInternal> {

    ValidateUserUpdateInternalFunc() {
    }

    public static ValidateUserUpdateInternalFunc create() {
        return new ValidateUserUpdateInternalFunc();
    }

    @Override
    public UserUpdateInternal call(UserUpdateInternal userUpdate) {
        Check.Argument.is(Check.notNull(userUpdate), "Can not call ValidateUserUpdateInternalFunc with null userUpdate");

        String displayName = userUpdate.getDisplayName();
        Check.Argument.is(displayName == null || !TextUtils.isEmptyTrimmed(displayName), "Display name can not be empty");

        return userUpdate;
    }
}
