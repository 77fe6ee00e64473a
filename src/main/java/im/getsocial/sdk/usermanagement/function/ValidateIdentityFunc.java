/*
 * Reads the three fields through IdentityAccessHelper, because the getters of AuthIdentity are
 * package-private. It checks them in a fixed order and returns the very same object it was given.
 */
package im.getsocial.sdk.usermanagement.function;

import im.getsocial.airx.functions.Func1;
import im.getsocial.sdk.core.util.Check;
import im.getsocial.sdk.core.util.TextUtils;
import im.getsocial.sdk.usermanagement.AuthIdentity;
import im.getsocial.sdk.usermanagement.IdentityAccessHelper;

/**
 * Passes the identity on unchanged when its provider id, provider user id and access token are
 * all non-blank; otherwise throws IllegalArgumentException.
 */
public final class ValidateIdentityFunc implements Func1<AuthIdentity, AuthIdentity> {

    ValidateIdentityFunc() {
    }

    public static ValidateIdentityFunc create() {
        return new ValidateIdentityFunc();
    }

    @Override
    public AuthIdentity call(AuthIdentity authIdentity) {
        Check.Argument.is(Check.notNull(authIdentity), "Can not call ValidateIdentityFunc with null authIdentity");

        IdentityAccessHelper accessHelper = new IdentityAccessHelper(authIdentity);
        // The first blank field decides the message. Example: providerId "fb", userId "  " and an
        // empty token fail on the user id, not the token.
        Check.Argument.is(!TextUtils.isEmptyTrimmed(accessHelper.getProviderId()), "AuthIdentity providerId can not be empty");
        Check.Argument.is(!TextUtils.isEmptyTrimmed(accessHelper.getProviderUserId()), "AuthIdentity userId can not be empty");
        Check.Argument.is(!TextUtils.isEmptyTrimmed(accessHelper.getAccessToken()), "AuthIdentity accessToken can not be empty");

        return authIdentity;
    }
}
