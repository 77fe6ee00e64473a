/*
 * Maps any throwable to a GetSocialException so callers can branch on a single error code. An
 * existing GetSocialException passes through unchanged. Any other throwable gets a code chosen by
 * its runtime type, with UNKNOWN as the fallback, and keeps only its message.
 */
package im.getsocial.sdk.core.exception;

import im.getsocial.sdk.ErrorCode;
import im.getsocial.sdk.GetSocialException;

/**
 * Turns any throwable into a GetSocialException, keeping its message.
 */
public final class GetSocialExceptionAdapter {
    private GetSocialExceptionAdapter() {
    }

    public static GetSocialException upgradeToGetSocialException(Throwable throwable) {
        if (throwable instanceof GetSocialException) {
            return (GetSocialException) throwable;
        }
        int errorCode = ErrorCode.UNKNOWN;
        // The tests use instanceof, so subclasses match too: a NumberFormatException extends
        // IllegalArgumentException and gets ILLEGAL_ARGUMENT, while an IOException matches none
        // and stays UNKNOWN.
        if (throwable instanceof IllegalArgumentException) {
            errorCode = ErrorCode.ILLEGAL_ARGUMENT;
        } else if (throwable instanceof IllegalStateException) {
            errorCode = ErrorCode.ILLEGAL_STATE;
        } else if (throwable instanceof NullPointerException) {
            errorCode = ErrorCode.NULL_POINTER;
        }
        return new GetSocialException(errorCode, throwable.getMessage());
    }
}
