/*
 * Steers the retry of a backend chain through the error stream that retryWhen hands it. call()
 * flatMaps each error either back into that same error, which ends the chain, or into one fresh
 * authentication. The re-authentication reads the stored private user from UserManagementUserRepo
 * and authenticates with its id and password through AuthenticateFunc. On success it writes the
 * new session id into CoreSessionRepo and the returned user back into the user repo, and only then
 * emits the response.
 */
package im.getsocial.sdk.core.func;

import im.getsocial.airx.Observable;
import im.getsocial.airx.functions.Func1;
import im.getsocial.sdk.ErrorCode;
import im.getsocial.sdk.core.component.ComponentResolver;
import im.getsocial.sdk.core.exception.GetSocialExceptionAdapter;
import im.getsocial.sdk.core.log.GsLog;
import im.getsocial.sdk.core.log.Log;
import im.getsocial.sdk.core.repository.CoreSessionRepo;
import im.getsocial.sdk.core.util.Check;
import im.getsocial.sdk.usermanagement.PrivateUser;
import im.getsocial.sdk.usermanagement.entity.AuthResponse;
import im.getsocial.sdk.usermanagement.entity.UserCredentials;
import im.getsocial.sdk.usermanagement.function.AuthenticateFunc;
import im.getsocial.sdk.usermanagement.repository.UserManagementUserRepo;

/**
 * For retryWhen: when the session is no longer valid (202), authenticates again once with the
 * current user's credentials, stores the new session and user, and lets the chain run again. Any
 * other error, or a second 202, goes on to the subscriber.
 */
public final class InvalidSessionHandlerFunc implements Func1<Observable<? extends Throwable>, Observable<?>> {
    private static final Log _log = GsLog.create(InvalidSessionHandlerFunc.class);

    private final ComponentResolver _componentResolver;

    private InvalidSessionHandlerFunc(ComponentResolver componentResolver) {
        _componentResolver = componentResolver;
    }

    public static InvalidSessionHandlerFunc create(ComponentResolver componentResolver) {
        // A null resolver fails here with IllegalArgumentException instead of failing later inside
        // authenticateAgain.
        Check.Argument.is(Check.notNull(componentResolver), "Can not create InvalidSessionHandlerFunc with null componentResolver");
        return new InvalidSessionHandlerFunc(componentResolver);
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> errors) {
        return errors.flatMap(new Func1<Throwable, Observable<AuthResponse>>() {
            // There is one flag per call(errors), so one per error stream. It is never reset, so
            // after one re-authentication any later SDK_NOT_INITIALIZED on the same stream is
            // passed on.
            private boolean _authenticatedAgain;

            @Override
            public Observable<AuthResponse> call(Throwable throwable) {
                // The upgrade only serves to read a code; it is the original throwable, not the
                // upgraded one, that is re-emitted below.
                int errorCode = GetSocialExceptionAdapter.upgradeToGetSocialException(throwable).getErrorCode();
                // 202: the session id is unknown to the backend
                if (errorCode != ErrorCode.SDK_NOT_INITIALIZED || _authenticatedAgain) {
                    return Observable.error(throwable);
                }
                // The flag is set before authenticating, so whatever that attempt yields, a
                // further SDK_NOT_INITIALIZED on this stream goes to the subscriber.
                _authenticatedAgain = true;
                _log.debug("Session is invalid, authenticating again");
                return authenticateAgain();
            }
        });
    }

    private Observable<AuthResponse> authenticateAgain() {
        final CoreSessionRepo coreSessionRepo = _componentResolver.getRepository(CoreSessionRepo.class);
        final UserManagementUserRepo userRepo = _componentResolver.getRepository(UserManagementUserRepo.class);
        PrivateUser user = userRepo.getPrivateUser();
        // With no stored user the credentials are null and are handed to AuthenticateFunc as such.
        UserCredentials credentials = user == null ? null : new UserCredentials(user.getId(), user.getPassword());
        return AuthenticateFunc.create(_componentResolver, coreSessionRepo).call(credentials)
                .map(new Func1<AuthResponse, AuthResponse>() {
                    @Override
                    public AuthResponse call(AuthResponse authResponse) {
                        // The session id and the user are stored before the response is emitted,
                        // so when the chain runs again it already reads the new session.
                        coreSessionRepo.setSessionId(authResponse.getSessionId());
                        userRepo.setPrivateUser(authResponse.getPrivateUser());
                        return authResponse;
                    }
                });
    }
}
