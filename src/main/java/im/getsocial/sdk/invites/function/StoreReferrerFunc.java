/*
 * Persists a referrer string in local storage, under a key chosen by the referrer's source, from a
 * (source, referrer) tuple. create pulls the LocalStorage component from the resolver. callVoid
 * checks the tuple and both of its parts, then writes the value. keyForSource maps each handled
 * ReferrerSource to a fixed key, so each source keeps its own stored referrer.
 */
package im.getsocial.sdk.invites.function;

import im.getsocial.sdk.core.LocalStorage;
import im.getsocial.sdk.core.component.ComponentResolver;
import im.getsocial.sdk.core.component.SharedComponentIdentifiers;
import im.getsocial.sdk.core.util.Check;
import im.getsocial.sdk.functional.Tuple;
import im.getsocial.sdk.functional.VoidFunc1;
import im.getsocial.sdk.invites.internal.ReferrerSource;

public class StoreReferrerFunc extends VoidFunc1<Tuple<ReferrerSource, String>> {
    private final LocalStorage _localStorage;

    /*package*/ StoreReferrerFunc(LocalStorage localStorage) {
        _localStorage = localStorage;
    }

    public static StoreReferrerFunc create(ComponentResolver componentResolver) {
        Check.Argument.is(Check.notNull(componentResolver), "Can not StoreReferrerFunc with null componentResolver");

        LocalStorage localStorage = componentResolver.getComponent(SharedComponentIdentifiers.LOCAL_STORAGE);
        return new StoreReferrerFunc(localStorage);
    }

    @Override
    protected void callVoid(Tuple<ReferrerSource, String> tuple) {
        // The tuple is checked before its parts are read, so a null tuple fails with an argument
        // error instead of a null dereference.
        Check.Argument.is(Check.notNull(tuple), "Can not call StoreReferrerFunc without parameters");
        ReferrerSource referrerSource = tuple.first();
        String referrer = tuple.second();

        Check.Argument.is(Check.notNull(referrer), "Can not call StoreReferrerFunc with null referrer");
        Check.Argument.is(Check.notNull(referrerSource), "Can not call StoreReferrerFunc with null referrerSource");

        // A second referrer from the same source overwrites the first. Referrers from different
        // sources go to separate keys and are all kept.
        this._localStorage.putString(keyForSource(referrerSource), referrer);
    }

    /*package*/ static String keyForSource(final ReferrerSource referrerSource) {
        switch (referrerSource) {
            case FACEBOOK:
                return "facebook_referrer";
            case GOOGLE_PLAY:
                return "google_referrer";
            case DEEP_LINK:
                return "deep_link_referrer";
            default:
                // A source without a key here throws before anything is written.
                throw new IllegalArgumentException();
        }
    }
}
