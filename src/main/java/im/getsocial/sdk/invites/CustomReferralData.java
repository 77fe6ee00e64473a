/*
 * A string-to-string map of custom referral values, created empty or as a copy of another map's
 * entries.
 */
package im.getsocial.sdk.invites;

import java.util.HashMap;
import java.util.Map;

public class CustomReferralData extends HashMap<String, String> {

    public CustomReferralData(Map<String, String> customReferralData) {
        super(customReferralData);
    }

    /**
     * Creates empty custom referral data object
     */
    public CustomReferralData() {
    }
}
