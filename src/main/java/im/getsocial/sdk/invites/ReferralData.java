package im.getsocial.sdk.invites;

/**
 * What the invite that brought the user to the app carried: its token, the inviting user and the
 * custom data attached to it.
 */
public class ReferralData {
    private final String _token;
    private final String _referrerUserId;
    private final boolean _isFirstMatch;
    private final CustomReferralData _customReferralData;

    public ReferralData(String token, String referrerUserId, boolean isFirstMatch, CustomReferralData customReferralData) {
        _token = token;
        _referrerUserId = referrerUserId;
        _isFirstMatch = isFirstMatch;
        _customReferralData = customReferralData;
    }

    public String getToken() {
        return _token;
    }

    public String getReferrerUserId() {
        return _referrerUserId;
    }

    /**
     * True only the first time this invite is matched to the install.
     */
    public boolean isFirstMatch() {
        return _isFirstMatch;
    }

    public CustomReferralData getCustomReferralData() {
        return _customReferralData;
    }

    @Override
    public String toString() {
        return "ReferralData{token='" + _token + "', referrerUserId='" + _referrerUserId
                + "', isFirstMatch=" + _isFirstMatch + ", customReferralData=" + _customReferralData + "}";
    }
}
