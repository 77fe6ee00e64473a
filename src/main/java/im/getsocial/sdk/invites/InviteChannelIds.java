/*
 * Holds the invite channel identifiers as public string constants, so callers pass or compare
 * channel ids by name instead of repeating literals. Every value is a single lowercase word with
 * no separators or spaces.
 */
package im.getsocial.sdk.invites;

public class InviteChannelIds {
    public static final String GENERIC = "generic";
    public static final String SMS = "sms";
    public static final String EMAIL = "email";
    public static final String FACEBOOK = "facebook";
    public static final String FACEBOOK_MESSENGER = "facebookmessenger";
    public static final String GOOGLE_PLUS = "googleplus";
    public static final String TWITTER = "twitter";
    public static final String KIK = "kik";
    public static final String KAKAO = "kakao";
    public static final String WHATSAPP = "whatsapp";
    public static final String NATIVE_SHARE = "nativeshare";
    public static final String LINE = "line";
}
