package im.getsocial.sdk.invites;

import im.getsocial.sdk.GetSocialException;

import javax.annotation.Nullable;

/**
 * Delivers the result of fetching onboarding referral data; onSuccess may receive null, so check
 * before use.
 */
public interface FetchReferralDataCallback {
    /**
     * This callback method is called when the referral data has been fetched.
     * @param referralData Provides the referral data included in the user onboarding process.
     */
    void onSuccess(@Nullable ReferralData referralData);

    /**
     * This callback method is called in case of a failure while fetching referral data for user onboarding.
     */
    void onFailure(GetSocialException exception);
}
