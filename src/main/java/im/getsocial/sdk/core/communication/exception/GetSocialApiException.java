/*
 * Extends the SDK exception with the full list of errors the backend returned for one call.
 * Callers check for a specific code with contains, not just the one top-level error code.
 */
package im.getsocial.sdk.core.communication.exception;

import im.getsocial.sdk.GetSocialException;

import java.util.List;

/**
 * A GetSocialException that carries every error the backend returned for one call.
 */
public class GetSocialApiException extends GetSocialException {
    /**
     * Kept as passed in; contains iterates it, so a null list makes contains throw
     * NullPointerException.
     */
    private final List<ApiError> _errors;

    /**
     * The top-level code and message go to GetSocialException; the list may hold other codes.
     */
    public GetSocialApiException(int errorCode, String message, List<ApiError> errors) {
        super(errorCode, message);
        _errors = errors;
    }

    /**
     * True when any of the returned errors has the given code.
     */
    public boolean contains(int errorCode) {
        // A linear scan; an empty list returns false, and duplicate codes change nothing.
        for (ApiError error : _errors) {
            if (error.getErrorCode() == errorCode) {
                return true;
            }
        }
        return false;
    }

    /**
     * The context is only shown by toString; it has no getter.
     */
    public static class ApiError {
        private final int _errorCode;
        private final String _message;
        private final String _context;

        public ApiError(int errorCode, String message, String context) {
            _errorCode = errorCode;
            _message = message;
            _context = context;
        }

        public int getErrorCode() {
            return _errorCode;
        }

        public String getMessage() {
            return _message;
        }

        @Override
        public String toString() {
            return "ApiError{code=" + _errorCode + ", message=" + _message + ", context=" + _context + "}";
        }
    }
}
