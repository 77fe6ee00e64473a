/*
 * Fetches one page of suggested friends and reports the result through a Callback. Execute builds
 * a reactive chain in which a single placeholder item is flat-mapped into the
 * GetSuggestedFriendsFunc request. Errors go through the invalid-session retry handler. The work
 * is subscribed on the io scheduler, and results are delivered on the foreground scheduler
 * resolved at construction. Success passes the list through unchanged. Any failure is converted to
 * a GetSocialException first.
 */
package im.getsocial.sdk.socialgraph.usecase;

import im.getsocial.airx.Observable;
import im.getsocial.airx.Scheduler;
import im.getsocial.airx.functions.Action1;
import im.getsocial.airx.schedulers.Schedulers;
import im.getsocial.sdk.Callback;
import im.getsocial.sdk.core.component.ComponentResolver;
import im.getsocial.sdk.core.component.SharedComponentIdentifiers;
import im.getsocial.sdk.core.exception.GetSocialExceptionAdapter;
import im.getsocial.sdk.core.func.InvalidSessionHandlerFunc;
import im.getsocial.sdk.core.log.GsLog;
import im.getsocial.sdk.core.log.Log;
import im.getsocial.sdk.core.usecase.UseCase;
import im.getsocial.sdk.core.util.Check;
import im.getsocial.sdk.socialgraph.SuggestedFriend;
import im.getsocial.sdk.socialgraph.function.GetSuggestedFriendsFunc;

import java.util.List;

public final class GetSuggestedFriendsUseCase implements UseCase {
    private static final Log _log = GsLog.create(GetSuggestedFriendsUseCase.class);

    private final Scheduler _scheduler;
    private final ComponentResolver _componentResolver;

    /**
     * Resolves the foreground scheduler once, up front; the resolver itself is not null-checked
     * here because create does that before calling.
     */
    GetSuggestedFriendsUseCase(ComponentResolver componentResolver) {
        _scheduler = componentResolver.getComponent(SharedComponentIdentifiers.FOREGROUND_SCHEDULER);
        _componentResolver = componentResolver;
    }

    public static GetSuggestedFriendsUseCase create(ComponentResolver componentResolver) {
        Check.Argument.is(Check.notNull(componentResolver), "Can not create GetFriendsUseCase with null component resolver");
        return new GetSuggestedFriendsUseCase(componentResolver);
    }

    /**
     * Takes offset before limit, the reverse of GetSuggestedFriendsFunc.create. The Func, with its
     * limit and offset checks, is built on the calling thread while the chain is assembled, before
     * anything is subscribed.
     */
    public void execute(int offset, int limit, final Callback<List<SuggestedFriend>> callback) {
        Check.Argument.is(Check.notNull(callback), "Can not execute GetFriendsUseCase with null callback");
        _log.debug("GetFriendsUseCase execution started");

        // The null placeholder is emitted only so flatMap can swap it for the request observable.
        // retryWhen lets InvalidSessionHandlerFunc decide whether a failed attempt is
        // resubscribed. subscribeOn runs the request on the io scheduler, and observeOn moves both
        // callbacks onto the foreground scheduler.
        Observable.just((Void) null)
                .flatMap(GetSuggestedFriendsFunc.create(_componentResolver, limit, offset))
                .retryWhen(InvalidSessionHandlerFunc.create(_componentResolver))
                .observeOn(_scheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new Action1<List<SuggestedFriend>>() {
                            @Override
                            public void call(List<SuggestedFriend> response) {
                                _log.debug("GetFriendsUseCase callback success");
                                callback.onSuccess(response);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                _log.debug("GetFriendsUseCase callback failure");
                                _log.debug(e);
                                // Whatever Throwable arrives, the callback receives it upgraded to
                                // a GetSocialException.
                                callback.onFailure(GetSocialExceptionAdapter.upgradeToGetSocialException(e));
                            }
                        }
                );
    }
}
