/*
 * Handles an opened deep link in the background on the io scheduler. It first reads from local
 * storage whether this is the first app open, and passes that flag, the URL and the session repo
 * to ProcessAppOpenFunc. That function yields a stream of ReferralData, and each item is saved
 * into InvitesAppRepo. The session repo and local storage are resolved once in create and then
 * reused by every execute call, while InvitesAppRepo is looked up afresh for each item.
 */
package im.getsocial.sdk.invites.usecase;

import im.getsocial.airx.Observable;
import im.getsocial.airx.schedulers.Schedulers;
import im.getsocial.sdk.core.LocalStorage;
import im.getsocial.sdk.core.component.ComponentResolver;
import im.getsocial.sdk.core.component.SharedComponentIdentifiers;
import im.getsocial.sdk.core.repository.CoreSessionRepo;
import im.getsocial.sdk.core.usecase.UseCase;
import im.getsocial.sdk.core.util.Check;
import im.getsocial.sdk.core.util.SdkUtils;
import im.getsocial.sdk.functional.VoidFunc1;
import im.getsocial.sdk.invites.ReferralData;
import im.getsocial.sdk.invites.function.ProcessAppOpenFunc;
import im.getsocial.sdk.invites.repository.InvitesAppRepo;

public final class TrackInviteLinkClickUseCase implements UseCase {

    private final ComponentResolver _componentResolver;
    private final CoreSessionRepo _coreSessionRepo;
    private final LocalStorage _localStorage;

    /**
     * Does no null checks of its own, so instances should come from create, which checks the
     * resolver first.
     */
    private TrackInviteLinkClickUseCase(final ComponentResolver componentResolver, final CoreSessionRepo coreSessionRepo, final LocalStorage localStorage) {
        _componentResolver = componentResolver;
        _coreSessionRepo = coreSessionRepo;
        _localStorage = localStorage;
    }

    public static TrackInviteLinkClickUseCase create(final ComponentResolver componentResolver) {
        // The resolver is checked before it is used for the two lookups below.
        Check.Argument.is(Check.notNull(componentResolver), "Can not create TrackInviteLinkClickUseCase with null componentResolver");
        final CoreSessionRepo coreSessionRepo = componentResolver.getRepository(CoreSessionRepo.class);
        LocalStorage localStorage = componentResolver.getComponent(SharedComponentIdentifiers.LOCAL_STORAGE);
        return new TrackInviteLinkClickUseCase(componentResolver, coreSessionRepo, localStorage);
    }

    /**
     * Returns at once; no result or error callback is given to the caller.
     */
    public void execute(String deepLinkUrl) {
        // The first-open flag is read before ProcessAppOpenFunc runs, so the function sees the
        // state from before this open is handled.
        Observable.just(SdkUtils.isFirstAppOpen(_localStorage))
                .flatMap(ProcessAppOpenFunc.create(_componentResolver, _coreSessionRepo, deepLinkUrl))
                .map(new VoidFunc1<ReferralData>() {
                    @Override
                    public void callVoid(ReferralData referralData) {
                        // Each emitted ReferralData replaces whatever the repo held, so the last
                        // item wins.
                        _componentResolver.getRepository(InvitesAppRepo.class)
                                .setReferralData(referralData);
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe();
    }
}
