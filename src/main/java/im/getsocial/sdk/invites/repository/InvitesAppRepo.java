package im.getsocial.sdk.invites.repository;

import im.getsocial.sdk.invites.ReferralData;

import javax.annotation.Nullable;

/**
 * Holds the referral data found when the app was opened; null when there was none.
 */
public class InvitesAppRepo {
    @Nullable
    private volatile ReferralData _referralData;

    @Nullable
    public ReferralData getReferralData() {
        return _referralData;
    }

    public void setReferralData(@Nullable ReferralData referralData) {
        _referralData = referralData;
    }
}
