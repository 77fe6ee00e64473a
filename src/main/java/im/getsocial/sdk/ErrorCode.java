/*
 * Shared integer error codes for the SDK, grouped into numeric bands by kind of failure: unknown,
 * generic communication, SDK misuse or denied actions, invite and referral outcomes, and network
 * transport. The class holds only constants, so callers compare a failure's code against these
 * values.
 */
package im.getsocial.sdk;

public final class ErrorCode {
    // Unknown error
    public final static int UNKNOWN = 0;

    // 1-100
    public final static int GENERIC_COMMUNICATION_ERROR = 1;

    // 200-299: misuse of the SDK or a denied action
    public final static int ACTION_DENIED = 201;
    public final static int SDK_NOT_INITIALIZED = 202;
    public final static int SDK_INITIALIZATION_FAILED = 203;
    public final static int ILLEGAL_ARGUMENT = 204;
    public final static int ILLEGAL_STATE = 205;
    public final static int NULL_POINTER = 206;
    public final static int NOT_FOUND = 207;
    public final static int USER_IS_BANNED = 208;
    public final static int PLATFORM_DISABLED = 209;
    public final static int APP_SIGNATURE_MISMATCH = 210;

    // 100-199: outcomes of invite and referral flows
    public final static int INVITE_CANCELLED = 100;
    /**
     * Codes in each band are numbered from the band's start, so new codes should take the next
     * free number inside the matching band.
     */
    public final static int USER_CONFLICT = 101;
    public final static int NO_REFERRER_MATCH = 102;

    // 700-799: network and transport failures
    public final static int CONNECTION_TIMEOUT = 701;
    public final static int NO_INTERNET = 702;
    public final static int TRANSPORT_CLOSED = 703;
}
