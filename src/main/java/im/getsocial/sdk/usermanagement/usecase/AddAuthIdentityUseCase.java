/*
 * Attaches a new login identity to the current user and reports one of three outcomes through the
 * callback: complete, conflict or failure. execute validates the identity, sends it, stores the
 * returned private user in the session repository and retries through the invalid-session handler.
 * The work runs on the io scheduler, and the callback is invoked on the foreground scheduler. When
 * the server reports USER_CONFLICT, fetchConflictUser runs a second chain that loads the user
 * already owning that identity and passes it to onConflict. The resolver is the only shared state
 * and supplies the functions, the scheduler and the session handling.
 */
package im.getsocial.sdk.usermanagement.usecase;

import im.getsocial.airx.Observable;
import im.getsocial.airx.functions.Action1;
import im.getsocial.airx.functions.Func1;
import im.getsocial.airx.schedulers.Schedulers;
import im.getsocial.sdk.ErrorCode;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.core.communication.exception.GetSocialApiException;
import im.getsocial.sdk.core.component.ComponentResolver;
import im.getsocial.sdk.core.component.SharedComponentIdentifiers;
import im.getsocial.sdk.core.exception.GetSocialExceptionAdapter;
import im.getsocial.sdk.core.func.InvalidSessionHandlerFunc;
import im.getsocial.sdk.core.log.GsLog;
import im.getsocial.sdk.core.log.Log;
import im.getsocial.sdk.core.usecase.UseCase;
import im.getsocial.sdk.core.util.Check;
import im.getsocial.sdk.usermanagement.AddAuthIdentityCallback;
import im.getsocial.sdk.usermanagement.AuthIdentity;
import im.getsocial.sdk.usermanagement.ConflictUser;
import im.getsocial.sdk.usermanagement.ConflictUserAccessHelper;
import im.getsocial.sdk.usermanagement.PrivateUser;
import im.getsocial.sdk.usermanagement.function.AddAuthIdentityFunc;
import im.getsocial.sdk.usermanagement.function.FetchPrivateUserFunc;
import im.getsocial.sdk.usermanagement.function.SavePrivateUserToUserSessionRepoFunc;
import im.getsocial.sdk.usermanagement.function.ValidateIdentityFunc;

public final class AddAuthIdentityUseCase implements UseCase {
    private static final Log _log = GsLog.create(AddAuthIdentityUseCase.class);

    private final ComponentResolver _componentResolver;

    private AddAuthIdentityUseCase(ComponentResolver componentResolver) {
        _componentResolver = componentResolver;
    }

    public static AddAuthIdentityUseCase create(ComponentResolver componentResolver) {
        // Rejects a null resolver up front, since every step of both chains resolves its
        // dependencies through it.
        Check.Argument.is(Check.notNull(componentResolver), "Can not create AddAuthIdentityUseCase with null componentResolver");
        return new AddAuthIdentityUseCase(componentResolver);
    }

    public void execute(final AuthIdentity authIdentity, final AddAuthIdentityCallback callback) {
        _log.debug("AddUserIdentityUseCase execution started");
        // Order matters here: validation runs before any request, and the save step only sees a
        // successful add. retryWhen sits after the save, so the invalid-session handler covers
        // failures from every step above it.
        Observable.just(authIdentity)
                .map(ValidateIdentityFunc.create())
                .flatMap(AddAuthIdentityFunc.create(_componentResolver))
                .map(SavePrivateUserToUserSessionRepoFunc.create(_componentResolver))
                .retryWhen(InvalidSessionHandlerFunc.create(_componentResolver))
                .observeOn(_componentResolver.getComponent(SharedComponentIdentifiers.FOREGROUND_SCHEDULER))
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new Action1<Void>() {
                            @Override
                            public void call(Void param) {
                                _log.debug("AddAuthIdentityUseCase callback success");
                                callback.onComplete();
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                _log.debug("AddUserIdentityUseCase failed");
                                // An API exception can hold several errors, so a conflict is
                                // detected with contains() over all of them rather than with a
                                // single error code.
                                if (throwable instanceof GetSocialApiException) { //if multiload error
                                    GetSocialApiException compositeException = (GetSocialApiException) throwable;

                                    // 101: the identity already belongs to another user
                                    if (compositeException.contains(ErrorCode.USER_CONFLICT)) {
                                        _log.debug("AddUserIdentityUseCase let's fetch conflict user");
                                        // Instead of failing, the same identity is reused to look
                                        // up the user who owns it.
                                        fetchConflictUser(authIdentity, callback);
                                    } else {
                                        // A non-conflict API error is passed on as it is, without
                                        // going through the exception adapter.
                                        callback.onFailure(compositeException);
                                    }
                                } else if (throwable instanceof GetSocialException) {
                                    GetSocialException error = (GetSocialException) throwable;
                                    // A plain GetSocialException counts as a conflict only when
                                    // its single code is USER_CONFLICT.
                                    if (error.getErrorCode() == ErrorCode.USER_CONFLICT) {
                                        _log.debug("AddUserIdentityUseCase let's fetch conflict user");
                                        fetchConflictUser(authIdentity, callback);
                                    } else {
                                        callback.onFailure(GetSocialExceptionAdapter.upgradeToGetSocialException(throwable));
                                    }

                                } else {
                                    // Any other throwable is wrapped by the adapter, so the
                                    // callback receives a GetSocialException.
                                    callback.onFailure(GetSocialExceptionAdapter.upgradeToGetSocialException(throwable));
                                }
                            }
                        });
    }

    /**
     * Second chain for the conflict case: it loads the private user bound to the identity and
     * narrows it to a ConflictUser. It has no retryWhen, so any failure here, including an invalid
     * session, goes straight to onFailure, and onComplete is never called on this path.
     */
    private void fetchConflictUser(final AuthIdentity authIdentity, final AddAuthIdentityCallback callback) {
        Observable.just(authIdentity)
                .flatMap(FetchPrivateUserFunc.create(_componentResolver))
                .map(new Func1<PrivateUser, ConflictUser>() {
                    @Override
                    public ConflictUser call(PrivateUser privateUser) {
                        return ConflictUserAccessHelper.privateUserToConflictUser(privateUser);
                    }
                })
                .observeOn(_componentResolver.getComponent(SharedComponentIdentifiers.FOREGROUND_SCHEDULER))
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new Action1<ConflictUser>() {
                            @Override
                            public void call(ConflictUser conflictUser) {
                                _log.debug("AddAuthIdentityUseCase callback conflict");
                                callback.onConflict(conflictUser);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                _log.debug("AddAuthIdentityUseCase callback failure");
                                _log.debug(throwable);
                                callback.onFailure(GetSocialExceptionAdapter.upgradeToGetSocialException(throwable));
                            }
                        });
    }
}
