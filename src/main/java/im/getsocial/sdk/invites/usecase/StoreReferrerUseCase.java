/*
 * Stores a referrer string together with the source it came from, by passing the pair to
 * StoreReferrerFunc built from the shared component resolver. The work runs on the io scheduler,
 * so execute returns at once, and the only result is a debug log line.
 */
package im.getsocial.sdk.invites.usecase;

import im.getsocial.airx.Observable;
import im.getsocial.airx.functions.Action1;
import im.getsocial.airx.schedulers.Schedulers;
import im.getsocial.sdk.core.component.ComponentResolver;
import im.getsocial.sdk.core.log.GsLog;
import im.getsocial.sdk.core.log.Log;
import im.getsocial.sdk.core.usecase.UseCase;
import im.getsocial.sdk.core.util.Check;
import im.getsocial.sdk.functional.Tuple;
import im.getsocial.sdk.invites.function.StoreReferrerFunc;
import im.getsocial.sdk.invites.internal.ReferrerSource;

/**
 * Store referrer.
 */
public final class StoreReferrerUseCase implements UseCase {

    private static final Log _log = GsLog.create(StoreReferrerUseCase.class);
    private final ComponentResolver _componentResolver;

    private StoreReferrerUseCase(final ComponentResolver componentResolver) {
        // Fails with the given message when componentResolver is null, so later executions never
        // look up components through null.
        Check.Argument.is(Check.notNull(componentResolver), "Can not create StoreReferrerUseCase with null componentResolver");
        _componentResolver = componentResolver;
    }

    public static StoreReferrerUseCase create(final ComponentResolver componentResolver) {
        return new StoreReferrerUseCase(componentResolver);
    }

    /**
     * Fire-and-forget: nothing is returned to the caller, and failures only reach the error
     * callback below.
     */
    public void execute(ReferrerSource referrerSource, String referrer) {
        // The pair travels as one Tuple so that StoreReferrerFunc receives the source and the
        // referrer together in a single map step.
        Observable.just(Tuple.tupleFrom(referrerSource, referrer))
            .map(StoreReferrerFunc.create(_componentResolver))
            .subscribeOn(Schedulers.io())
             .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void ignore) {
                            _log.debug("StoreReferrerUseCase callback success");
                        }
                    },
                    new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Errors are logged at debug level and not rethrown, so a failed store
                            // leaves no visible trace outside the log.
                            _log.debug("StoreReferrerUseCase callback fail");
                            _log.debug(throwable);
                        }
                    });
    }
}
