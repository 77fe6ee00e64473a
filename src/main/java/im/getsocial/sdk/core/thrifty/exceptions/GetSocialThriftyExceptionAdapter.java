/*
 * Converts a server error bundle into one SDK exception. adapt walks each THError in order,
 * translates its code through mapErrorCode into an ErrorCode constant, and pairs that code with
 * the error's message and context in an ApiError. The first ApiError supplies the exception's own
 * code and message, while the whole list travels inside the GetSocialApiException.
 */
package im.getsocial.sdk.core.thrifty.exceptions;

import im.getsocial.sdk.ErrorCode;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.core.communication.exception.GetSocialApiException;
import im.getsocial.sdk.generated.thrifty.THError;
import im.getsocial.sdk.generated.thrifty.THErrorCode;
import im.getsocial.sdk.generated.thrifty.THErrors;

import java.util.ArrayList;
import java.util.List;

public final class GetSocialThriftyExceptionAdapter {

    private GetSocialThriftyExceptionAdapter() {
    }

    public static GetSocialException adapt(final THErrors thErrors) {

        final List<GetSocialApiException.ApiError> apiErrors = new ArrayList<>();
        for (final THError thError : thErrors.errors) {
            final GetSocialApiException.ApiError apiError = new GetSocialApiException.ApiError(mapErrorCode(thError.errorCode),
                    thError.errorMsg,
                    thError.context);
            apiErrors.add(apiError);
        }

        // Reads element 0, so an empty errors list throws IndexOutOfBoundsException here; with
        // errors [EMNotFound, MissingFields] the exception's code is ILLEGAL_ARGUMENT.
        return new GetSocialApiException(apiErrors.get(0).getErrorCode(),
                apiErrors.get(0).getMessage(),
                apiErrors);
    }

    static int mapErrorCode(final THErrorCode thErrorCode) {
        // Several server codes collapse onto one SDK code; any constant without a case reaches
        // default and becomes UNKNOWN, and a null code makes the switch throw
        // NullPointerException.
        switch (thErrorCode) {
            // Authentication
            case EMUnauthorized:
                return ErrorCode.ILLEGAL_STATE;
            case InvalidSession:
                return ErrorCode.SDK_NOT_INITIALIZED;
            case PlatformNotEnabled:
                return ErrorCode.PLATFORM_DISABLED;
            case AppSignatureMismatch:
                return ErrorCode.APP_SIGNATURE_MISMATCH;

            // App open without a matching token
            case SIErrProcessAppOpenNoMatch:
                return ErrorCode.NO_REFERRER_MATCH;

            // App Activity
            case AFAuthorActivityNotFound: // fallthrough;
            case AFActivityNotFound:
                return ErrorCode.NOT_FOUND;
            case AFBanForbidden:
                return ErrorCode.USER_IS_BANNED;

            // Invalid data
            case AFInvalidImageUrl:
            // Every label down to MissingFields shares one return, so EMNotFound yields
            // ILLEGAL_ARGUMENT rather than NOT_FOUND.
            case InvalidUserOrPassword:  // fallthrough;
            case EMNotFound:  // fallthrough;
            case EMInvalidEnumGiven:  // fallthrough;
            case EMFieldMismatch:  // fallthrough;
            case EMFieldHasInvalidLength:  // fallthrough;
            case EMFieldCannotBeNull:  // fallthrough;
            case EMInvalidProperties:  // fallthrough;
            case AFOlderXorNewer:  // fallthrough;
            case AFInvalidNewer:  // fallthrough;
            case AFInvalidLanguage:  // fallthrough;
            case AFInvalidOlder:
            case MissingFields:
                return ErrorCode.ILLEGAL_ARGUMENT;

            // Identity is already set to other user
            case IdentityAlreadyExists:
            // Both already-exists cases return USER_CONFLICT.
            case EMResourceAlreadyExists:
                return ErrorCode.USER_CONFLICT;
            default:
                return ErrorCode.UNKNOWN;
        }
    }
}
