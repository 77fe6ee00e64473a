/*
 * Sends one app-open request: it collects every referrer value found in local storage under the
 * per-source keys, adds the deep link given at creation, and passes both with the install flag to
 * the communication layer. A session must already exist when call runs, or a state check fails
 * before any storage read. The backend error for "no referrer match" is turned into a null
 * emission. Every other error is passed on unchanged, so subscribers see either referral data,
 * null, or a real failure.
 */
package im.getsocial.sdk.invites.function;

import im.getsocial.airx.Observable;
import im.getsocial.airx.functions.Func1;
import im.getsocial.sdk.ErrorCode;
import im.getsocial.sdk.core.LocalStorage;
import im.getsocial.sdk.core.communication.CommunicationLayer;
import im.getsocial.sdk.core.component.ComponentResolver;
import im.getsocial.sdk.core.component.SharedComponentIdentifiers;
import im.getsocial.sdk.core.exception.GetSocialExceptionAdapter;
import im.getsocial.sdk.core.repository.CoreSessionRepo;
import im.getsocial.sdk.core.util.Check;
import im.getsocial.sdk.invites.ReferralData;
import im.getsocial.sdk.invites.internal.ReferrerSource;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Takes whether this is a new install and reports the app open to the backend, with the referrers
 * StoreReferrerFunc stored and the deep link the app was opened with. Emits the matching referral
 * data, or null when the backend finds no match (error 102).
 */
public final class ProcessAppOpenFunc implements Func1<Boolean, Observable<ReferralData>> {
    private final CommunicationLayer _communicationLayer;
    private final LocalStorage _localStorage;
    private final CoreSessionRepo _coreSessionRepo;
    @Nullable
    private final String _deepLinkUrl;

    /**
     * Only the deep link may be null; the three collaborators are checked and rejected if null.
     */
    ProcessAppOpenFunc(CommunicationLayer communicationLayer, LocalStorage localStorage, CoreSessionRepo coreSessionRepo, @Nullable String deepLinkUrl) {
        Check.Argument.is(Check.notNull(communicationLayer), "Can not create ProcessAppOpenFunc with null communicationLayer");
        Check.Argument.is(Check.notNull(localStorage), "Can not create ProcessAppOpenFunc with null localStorage");
        Check.Argument.is(Check.notNull(coreSessionRepo), "Can not create ProcessAppOpenFunc with null coreSessionRepo");

        _communicationLayer = communicationLayer;
        _localStorage = localStorage;
        _coreSessionRepo = coreSessionRepo;
        _deepLinkUrl = deepLinkUrl;
    }

    public static ProcessAppOpenFunc create(ComponentResolver componentResolver, CoreSessionRepo coreSessionRepo, @Nullable String deepLinkUrl) {
        Check.Argument.is(Check.notNull(componentResolver), "Can not create ProcessAppOpenFunc with null componentResolver");

        CommunicationLayer communicationLayer = componentResolver.getComponent(SharedComponentIdentifiers.COMMUNICATION_LAYER);
        LocalStorage localStorage = componentResolver.getComponent(SharedComponentIdentifiers.LOCAL_STORAGE);
        return new ProcessAppOpenFunc(communicationLayer, localStorage, coreSessionRepo, deepLinkUrl);
    }

    @Override
    public Observable<ReferralData> call(Boolean isNewInstall) {
        // A precondition: calling this before a session is set up fails at once instead of sending
        // a request.
        Check.State.is(Check.notNull(_coreSessionRepo.getSessionId()), "Can not call ProcessAppOpenFunc without a session");

        // Read under the keys StoreReferrerFunc writes; the given deep link wins over a stored one.
        Map<ReferrerSource, String> referrers = new HashMap<>();
        // Covers every ReferrerSource constant, so a newly added source is picked up without
        // changes here.
        for (ReferrerSource source : ReferrerSource.values()) {
            String key = StoreReferrerFunc.keyForSource(source);
            // The contains check keeps sources with no stored value out of the map entirely rather
            // than mapping them to null.
            if (_localStorage.contains(key)) {
                referrers.put(source, _localStorage.getString(key));
            }
        }
        if (_deepLinkUrl != null) {
            referrers.put(ReferrerSource.DEEP_LINK, _deepLinkUrl);
        }

        // isNewInstall is forwarded as received, even if null; this function does not interpret
        // it.
        return _communicationLayer.processAppOpen(isNewInstall, referrers)
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends ReferralData>>() {
                    @Override
                    public Observable<? extends ReferralData> call(Throwable throwable) {
                        // The throwable is upgraded only to read its error code. For example, a
                        // NO_REFERRER_MATCH failure becomes a null emission, while any other code
                        // takes the branch below.
                        if (GetSocialExceptionAdapter.upgradeToGetSocialException(throwable).getErrorCode() == ErrorCode.NO_REFERRER_MATCH) {
                            return Observable.just(null);
                        }
                        // The original throwable is re-emitted, not the upgraded one.
                        return Observable.error(throwable);
                    }
                });
    }
}
