package im.getsocial.sdk;

/**
 * The exception the SDK hands to its callbacks. The error code is one of {@link ErrorCode}'s values.
 */
public class GetSocialException extends Exception {
    private final int _errorCode;

    public GetSocialException(int errorCode, String message) {
        super(message);
        _errorCode = errorCode;
    }

    public int getErrorCode() {
        return _errorCode;
    }
}
