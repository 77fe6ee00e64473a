/*
 * Converts invites values to and from their thrift forms. A referrer source becomes a
 * THAppOpenSource, and a map of referrers keyed by source is rebuilt one entry at a time through
 * that single-value conversion. A THTokenInfo from the backend becomes ReferralData. No state is
 * held, so the methods can be called in any order.
 */
package im.getsocial.sdk.invites.thrifty;

import im.getsocial.sdk.core.util.CollectionUtils;
import im.getsocial.sdk.generated.thrifty.THAppOpenSource;
import im.getsocial.sdk.generated.thrifty.THTokenInfo;
import im.getsocial.sdk.invites.CustomReferralData;
import im.getsocial.sdk.invites.ReferralData;
import im.getsocial.sdk.invites.internal.ReferrerSource;
import im.getsocial.sdk.util.ThriftyConverterBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Static converters between the invites entities and their thrift structs.
 */
public final class InvitesThriftyConverter {
    private InvitesThriftyConverter() {
    }

    public static THAppOpenSource convert(ReferrerSource referrerSource) {
        // FACEBOOK and GOOGLE_PLAY map one to one; DEEP_LINK and any other constant fall to the
        // default and become DeepLink. A null source throws NullPointerException, as any switch on
        // a null enum does.
        switch (referrerSource) {
            case FACEBOOK:
                return THAppOpenSource.Facebook;
            case GOOGLE_PLAY:
                return THAppOpenSource.Google;
            default:
                return THAppOpenSource.DeepLink;
        }
    }

    public static Map<THAppOpenSource, String> convert(Map<ReferrerSource, String> referrers) {
        Map<THAppOpenSource, String> retValue = new HashMap<>();
        // Values are kept as they are. The three current keys map to three distinct thrift values,
        // so no entry overwrites another; a null map throws.
        for (Map.Entry<ReferrerSource, String> referrer : referrers.entrySet()) {
            retValue.put(convert(referrer.getKey()), referrer.getValue());
        }
        return retValue;
    }

    /**
     * A missing firstMatch counts as false and missing custom data as empty.
     */
    public static ReferralData convert(THTokenInfo tokenInfo) {
        return new ReferralData(tokenInfo.token,
                tokenInfo.referrerUserId,
                ThriftyConverterBase.safeUnbox(tokenInfo.firstMatch),
                new CustomReferralData(CollectionUtils.safetyMapCopy(tokenInfo.customData)));
    }
}
