/*
 * Looks up another user's public profile, either by user id or by a login identity, and delivers
 * it to a Callback. Both overloads share one shape: run the fetch function on the io scheduler,
 * retry through the invalid-session handler, report on the foreground scheduler, and wrap errors
 * with the exception adapter. The id lookup receives a PublicUser directly. The identity lookup
 * receives a PrivateUser and reduces it to its public view before returning it.
 */
package im.getsocial.sdk.usermanagement.usecase;

import im.getsocial.airx.Observable;
import im.getsocial.airx.functions.Action1;
import im.getsocial.airx.schedulers.Schedulers;
import im.getsocial.sdk.Callback;
import im.getsocial.sdk.ErrorCode;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.core.component.ComponentResolver;
import im.getsocial.sdk.core.component.SharedComponentIdentifiers;
import im.getsocial.sdk.core.exception.GetSocialExceptionAdapter;
import im.getsocial.sdk.core.func.InvalidSessionHandlerFunc;
import im.getsocial.sdk.core.log.GsLog;
import im.getsocial.sdk.core.log.Log;
import im.getsocial.sdk.core.usecase.UseCase;
import im.getsocial.sdk.core.util.Check;
import im.getsocial.sdk.usermanagement.AuthIdentity;
import im.getsocial.sdk.usermanagement.PrivateUser;
import im.getsocial.sdk.usermanagement.PublicUser;
import im.getsocial.sdk.usermanagement.PublicUserAccessHelper;
import im.getsocial.sdk.usermanagement.function.FetchPrivateUserFunc;
import im.getsocial.sdk.usermanagement.function.FetchPublicUserFunc;

public final class FetchPublicUserUseCase implements UseCase {
    private static final Log _log = GsLog.create(FetchPublicUserUseCase.class);

    private final ComponentResolver _componentResolver;

    private FetchPublicUserUseCase(ComponentResolver componentResolver) {
        _componentResolver = componentResolver;
    }

    public static FetchPublicUserUseCase create(ComponentResolver componentResolver) {
        // A null resolver is rejected at creation rather than later, inside a running chain.
        Check.Argument.is(Check.notNull(componentResolver), "Can not create FetchPublicUserUseCase with null componentResolver");
        return new FetchPublicUserUseCase(componentResolver);
    }

    /**
     * Resolves a user by id. A missing user is reported as a failure, not as a null success.
     */
    public void execute(String userId, final Callback<PublicUser> callback) {
        Observable.just(userId)
                .flatMap(FetchPublicUserFunc.create(_componentResolver))
                .retryWhen(InvalidSessionHandlerFunc.create(_componentResolver))
                .observeOn(_componentResolver.getComponent(SharedComponentIdentifiers.FOREGROUND_SCHEDULER)).subscribeOn(Schedulers.io())
                .subscribe(
                        new Action1<PublicUser>() {
                            @Override
                            public void call(PublicUser publicUser) {
                                // A null result means no user matched the id. It is turned into an
                                // ILLEGAL_ARGUMENT failure, so callers never get onSuccess(null)
                                // from this overload.
                                if (publicUser == null) {
                                    _log.debug("FetchPublicUserUseCase callback failure, user not found");
                                    callback.onFailure(new GetSocialException(ErrorCode.ILLEGAL_ARGUMENT, "User not found"));
                                } else {
                                    _log.debug("FetchPublicUserUseCase callback success");
                                    callback.onSuccess(publicUser);
                                }
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                _log.debug("FetchPublicUserUseCase callback failure");
                                _log.debug(throwable);
                                // Errors of any type are upgraded by the adapter, so the callback
                                // sees a GetSocialException.
                                callback.onFailure(GetSocialExceptionAdapter.upgradeToGetSocialException(throwable));
                            }
                        });
    }

    /**
     * Resolves a user by identity using the private-user fetch, then hands back only a public view
     * of that user.
     */
    public void execute(AuthIdentity identity, final Callback<PublicUser> callback) {
        Observable.just(identity)
                .flatMap(FetchPrivateUserFunc.create(_componentResolver))
                .retryWhen(InvalidSessionHandlerFunc.create(_componentResolver))
                .observeOn(_componentResolver.getComponent(SharedComponentIdentifiers.FOREGROUND_SCHEDULER)).subscribeOn(Schedulers.io())
                .subscribe(
                        new Action1<PrivateUser>() {
                            @Override
                            public void call(final PrivateUser privateUser) {
                                _log.debug("FetchPublicUserUseCase callback success");
                                // The private user is converted to a PublicUser with the access
                                // helper before it reaches the callback.
                                callback.onSuccess(PublicUserAccessHelper.privateUserToPublicUser(privateUser));
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                _log.debug("FetchPublicUserUseCase callback failure");
                                _log.debug(throwable);
                                callback.onFailure(GetSocialExceptionAdapter.upgradeToGetSocialException(throwable));
                            }
                        });
    }
}
