/*
 * Bracketed tokens that invite subject and text strings may contain, kept as constants; the
 * private constructor stops this class from ever being instantiated.
 */
package im.getsocial.sdk.invites.internal;

public final class InternalInviteTextPlaceholders {

    public static final String PLACEHOLDER_USER_DISPLAY_NAME = "[USER_NAME]";

    public static final String PLACEHOLDER_APP_PACKAGE_NAME = "[APP_PACKAGE_NAME]";
    public static final String PLACEHOLDER_APP_INVITE_SUBJECT = "[APP_INVITE_SUBJECT]";
    public static final String PLACEHOLDER_APP_INVITE_TEXT = "[APP_INVITE_TEXT]";

    private InternalInviteTextPlaceholders() {
    }
}
